/*
 * Typed view holder for activity_put_proof_detail. inflate builds the layout and passes its root
 * to bind. bind looks up the twenty-five required child views in order and wraps them with the
 * root in one object, or throws a NullPointerException naming the first id it could not find.
 * Callers fill the lists and labels through the public final fields and show getRoot().
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;

/**
 * Binds activity_put_proof_detail: its own header (back icon, title, change link), the will's
 * details, media lists, signed files and the action button.
 */
public final class ActivityPutProofDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPutProof;

  /**
   * Held as a LinearLayout, so the view with id cv_file_sign_sh in the layout must be a
   * LinearLayout, or bind throws ClassCastException when it assigns it.
   */
  @NonNull
  public final LinearLayout cvFileSignSh;

  /**
   * Container view, kept apart from the tvProfessional label so the two can be handled separately.
   */
  @NonNull
  public final LinearLayout llProfessional;

  @NonNull
  public final RecyclerView rvFileSign;

  @NonNull
  public final RecyclerView rvFileSignSh;

  @NonNull
  public final RecyclerView rvImgMoney;

  @NonNull
  public final RecyclerView rvImgOld;

  @NonNull
  public final RecyclerView rvPeople;

  /**
   * Each people list has a matching label field, tvPeopleGive and tvPeopleLegal, bound from its
   * own id.
   */
  @NonNull
  public final RecyclerView rvPeopleGive;

  @NonNull
  public final RecyclerView rvPeopleLegal;

  @NonNull
  public final RecyclerView rvPreImg;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvFileProve;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPeopleGive;

  @NonNull
  public final TextView tvPeopleLegal;

  @NonNull
  public final TextView tvProfessional;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvSaveInfo;

  @NonNull
  public final TextView tvSaveZhengshu;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * yIvLeft and yTv are the back icon and title of the layout's own header, not of a toolbar view.
   */
  @NonNull
  public final ImageView yIvLeft;

  @NonNull
  public final TextView yTv;

  /**
   * Private: only bind creates instances. Many parameters share a type, so a call with two
   * RecyclerView or TextView arguments swapped would still compile and would store each view in
   * the wrong field.
   */
  private ActivityPutProofDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnPutProof,
      @NonNull LinearLayout cvFileSignSh, @NonNull LinearLayout llProfessional,
      @NonNull RecyclerView rvFileSign, @NonNull RecyclerView rvFileSignSh,
      @NonNull RecyclerView rvImgMoney, @NonNull RecyclerView rvImgOld,
      @NonNull RecyclerView rvPeople, @NonNull RecyclerView rvPeopleGive,
      @NonNull RecyclerView rvPeopleLegal, @NonNull RecyclerView rvPreImg,
      @NonNull RecyclerView rvVideo, @NonNull TextView tvChange, @NonNull TextView tvFileProve,
      @NonNull TextView tvOrder, @NonNull TextView tvPeopleGive, @NonNull TextView tvPeopleLegal,
      @NonNull TextView tvProfessional, @NonNull TextView tvReceived, @NonNull TextView tvSaveInfo,
      @NonNull TextView tvSaveZhengshu, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull ImageView yIvLeft, @NonNull TextView yTv) {
    this.rootView = rootView;
    this.btnPutProof = btnPutProof;
    this.cvFileSignSh = cvFileSignSh;
    this.llProfessional = llProfessional;
    this.rvFileSign = rvFileSign;
    this.rvFileSignSh = rvFileSignSh;
    this.rvImgMoney = rvImgMoney;
    this.rvImgOld = rvImgOld;
    this.rvPeople = rvPeople;
    this.rvPeopleGive = rvPeopleGive;
    this.rvPeopleLegal = rvPeopleLegal;
    this.rvPreImg = rvPreImg;
    this.rvVideo = rvVideo;
    this.tvChange = tvChange;
    this.tvFileProve = tvFileProve;
    this.tvOrder = tvOrder;
    this.tvPeopleGive = tvPeopleGive;
    this.tvPeopleLegal = tvPeopleLegal;
    this.tvProfessional = tvProfessional;
    this.tvReceived = tvReceived;
    this.tvSaveInfo = tvSaveInfo;
    this.tvSaveZhengshu = tvSaveZhengshu;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.yIvLeft = yIvLeft;
    this.yTv = yTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPutProofDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPutProofDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, while false keeps the inflater from
    // attaching the root.
    View root = inflater.inflate(R.layout.activity_put_proof_detail, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null one this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPutProofDetailBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // id is set before each search, so a break out of this block leaves it at the first view not
    // found. The twenty-five lookups run in id order and stop at the first miss.
    missingId: {
      id = R.id.btn_put_proof;
      // findViewById searches the whole tree under rootView, and the result is cast to the
      // declared local type.
      Button btnPutProof = rootView.findViewById(id);
      if (btnPutProof == null) {
        break missingId;
      }

      id = R.id.cv_file_sign_sh;
      LinearLayout cvFileSignSh = rootView.findViewById(id);
      if (cvFileSignSh == null) {
        break missingId;
      }

      id = R.id.ll_professional;
      LinearLayout llProfessional = rootView.findViewById(id);
      if (llProfessional == null) {
        break missingId;
      }

      id = R.id.rv_file_sign;
      RecyclerView rvFileSign = rootView.findViewById(id);
      if (rvFileSign == null) {
        break missingId;
      }

      id = R.id.rv_file_sign_sh;
      RecyclerView rvFileSignSh = rootView.findViewById(id);
      if (rvFileSignSh == null) {
        break missingId;
      }

      id = R.id.rv_img_money;
      RecyclerView rvImgMoney = rootView.findViewById(id);
      if (rvImgMoney == null) {
        break missingId;
      }

      id = R.id.rv_img_old;
      RecyclerView rvImgOld = rootView.findViewById(id);
      if (rvImgOld == null) {
        break missingId;
      }

      id = R.id.rv_people;
      RecyclerView rvPeople = rootView.findViewById(id);
      if (rvPeople == null) {
        break missingId;
      }

      id = R.id.rv_people_give;
      RecyclerView rvPeopleGive = rootView.findViewById(id);
      if (rvPeopleGive == null) {
        break missingId;
      }

      id = R.id.rv_people_legal;
      RecyclerView rvPeopleLegal = rootView.findViewById(id);
      if (rvPeopleLegal == null) {
        break missingId;
      }

      id = R.id.rv_pre_img;
      RecyclerView rvPreImg = rootView.findViewById(id);
      if (rvPreImg == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      // For example, if tv_change is absent, the twelve lookups before it have passed, this break
      // fires, and the message names tv_change.
      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_file_prove;
      TextView tvFileProve = rootView.findViewById(id);
      if (tvFileProve == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_people_give;
      TextView tvPeopleGive = rootView.findViewById(id);
      if (tvPeopleGive == null) {
        break missingId;
      }

      id = R.id.tv_people_legal;
      TextView tvPeopleLegal = rootView.findViewById(id);
      if (tvPeopleLegal == null) {
        break missingId;
      }

      id = R.id.tv_professional;
      TextView tvProfessional = rootView.findViewById(id);
      if (tvProfessional == null) {
        break missingId;
      }

      id = R.id.tv_received;
      TextView tvReceived = rootView.findViewById(id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tv_save_info;
      TextView tvSaveInfo = rootView.findViewById(id);
      if (tvSaveInfo == null) {
        break missingId;
      }

      id = R.id.tv_save_zhengshu;
      TextView tvSaveZhengshu = rootView.findViewById(id);
      if (tvSaveZhengshu == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.y_iv_left;
      ImageView yIvLeft = rootView.findViewById(id);
      if (yIvLeft == null) {
        break missingId;
      }

      id = R.id.y_tv;
      TextView yTv = rootView.findViewById(id);
      if (yTv == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed. The root must be a LinearLayout for
      // this cast, and the arguments must stay in the constructor's parameter order.
      return new ActivityPutProofDetailBinding((LinearLayout) rootView, btnPutProof, cvFileSignSh,
          llProfessional, rvFileSign, rvFileSignSh, rvImgMoney, rvImgOld, rvPeople, rvPeopleGive,
          rvPeopleLegal, rvPreImg, rvVideo, tvChange, tvFileProve, tvOrder, tvPeopleGive,
          tvPeopleLegal, tvProfessional, tvReceived, tvSaveInfo, tvSaveZhengshu, tvTime, tvTitle,
          yIvLeft, yTv);
    }
    // getResourceName turns the numeric id into its full name, such as package:id/tv_change, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
