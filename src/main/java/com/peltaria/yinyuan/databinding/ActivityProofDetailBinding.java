/*
 * Binds the activity_proof_detail screen: a LinearLayout root with thirty-four required children,
 * among them five buttons, a CardView, four LinearLayout sections, two ImageViews, seven
 * RecyclerViews, fourteen TextViews and a LinaToolBar. Both inflate overloads create the tree from
 * the layout resource and pass its root to bind, and bind can also wrap a tree inflated elsewhere.
 * bind resolves the children one id at a time in a fixed order and only calls the private
 * constructor after all are found, so a holder never contains a null view. The first absent id
 * ends binding with a NullPointerException carrying that id's resource name.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityProofDetailBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Five buttons are bound, but this class attaches no click listeners to any of them; that wiring
   * has to come from the code using the binding.
   */
  @NonNull
  public final Button btnAddPeople;

  @NonNull
  public final Button btnProfessional;

  @NonNull
  public final Button btnPutProof;

  @NonNull
  public final Button btnSavePeople;

  @NonNull
  public final Button btnSaveS;

  @NonNull
  public final CardView cv;

  /**
   * Held as a LinearLayout, so the view with id cv_file must be a LinearLayout or a subclass; any
   * other type makes bind throw ClassCastException at that lookup instead of the missing-view
   * error.
   */
  @NonNull
  public final LinearLayout cvFile;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final LinearLayout llProfessional;

  @NonNull
  public final LinearLayout llProofDetail;

  /**
   * This and the other six RecyclerView fields are bound without an adapter or layout manager;
   * this class sets none, so each must be configured elsewhere before it can show items.
   */
  @NonNull
  public final RecyclerView rvImgMoney;

  @NonNull
  public final RecyclerView rvImgOld;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final RecyclerView rvPeopleGive;

  @NonNull
  public final RecyclerView rvPeopleLegal;

  @NonNull
  public final RecyclerView rvPreImg;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvDyingContentFile;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvFileProve;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPeopel;

  @NonNull
  public final TextView tvPeopleGive;

  @NonNull
  public final TextView tvPeopleLegal;

  @NonNull
  public final TextView tvProfessional;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvReceivedTop;

  @NonNull
  public final TextView tvSaveInfo;

  @NonNull
  public final TextView tvSaveInfoTop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus thirty-four children in the same order bind finds them; being private, it
   * is reached only after every lookup succeeded and performs no checks itself.
   */
  private ActivityProofDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddPeople,
      @NonNull Button btnProfessional, @NonNull Button btnPutProof, @NonNull Button btnSavePeople,
      @NonNull Button btnSaveS, @NonNull CardView cv, @NonNull LinearLayout cvFile,
      @NonNull ImageView ivImg, @NonNull ImageView ivState, @NonNull LinearLayout llFile,
      @NonNull LinearLayout llProfessional, @NonNull LinearLayout llProofDetail,
      @NonNull RecyclerView rvImgMoney, @NonNull RecyclerView rvImgOld,
      @NonNull RecyclerView rvPeople, @NonNull RecyclerView rvPeopleGive,
      @NonNull RecyclerView rvPeopleLegal, @NonNull RecyclerView rvPreImg,
      @NonNull RecyclerView rvVideo, @NonNull LinaToolBar toolbar,
      @NonNull TextView tvDyingContentFile, @NonNull TextView tvFile, @NonNull TextView tvFileProve,
      @NonNull TextView tvOrder, @NonNull TextView tvPeopel, @NonNull TextView tvPeopleGive,
      @NonNull TextView tvPeopleLegal, @NonNull TextView tvProfessional,
      @NonNull TextView tvReceived, @NonNull TextView tvReceivedTop, @NonNull TextView tvSaveInfo,
      @NonNull TextView tvSaveInfoTop, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    // Assigned once here; every field is final, so the binding cannot be repointed to another
    // tree, and a new view tree needs a new bind call.
    this.rootView = rootView;
    this.btnAddPeople = btnAddPeople;
    this.btnProfessional = btnProfessional;
    this.btnPutProof = btnPutProof;
    this.btnSavePeople = btnSavePeople;
    this.btnSaveS = btnSaveS;
    this.cv = cv;
    this.cvFile = cvFile;
    this.ivImg = ivImg;
    this.ivState = ivState;
    this.llFile = llFile;
    this.llProfessional = llProfessional;
    this.llProofDetail = llProofDetail;
    this.rvImgMoney = rvImgMoney;
    this.rvImgOld = rvImgOld;
    this.rvPeople = rvPeople;
    this.rvPeopleGive = rvPeopleGive;
    this.rvPeopleLegal = rvPeopleLegal;
    this.rvPreImg = rvPreImg;
    this.rvVideo = rvVideo;
    this.toolbar = toolbar;
    this.tvDyingContentFile = tvDyingContentFile;
    this.tvFile = tvFile;
    this.tvFileProve = tvFileProve;
    this.tvOrder = tvOrder;
    this.tvPeopel = tvPeopel;
    this.tvPeopleGive = tvPeopleGive;
    this.tvPeopleLegal = tvPeopleLegal;
    this.tvProfessional = tvProfessional;
    this.tvReceived = tvReceived;
    this.tvReceivedTop = tvReceivedTop;
    this.tvSaveInfo = tvSaveInfo;
    this.tvSaveInfoTop = tvSaveInfoTop;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The covariant return narrows ViewBinding's View to LinearLayout, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout params for the root from its layout_
   * attributes, and the root is left detached for the caller to place.
   */
  @NonNull
  public static ActivityProofDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProofDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so inflate returns this layout's root rather than parent; parent is
    // still used to create the root's layout params.
    View root = inflater.inflate(R.layout.activity_proof_detail, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws a NullPointerException before
    // bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProofDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block is a forward jump: each failed lookup breaks out with id still holding its
    // value, while success returns from within, so the code after the block runs only on failure.
    missingId: {
      // Lookups follow the field order, so with several views missing the message names the
      // earliest; for example, if rv_video and tv_title are both absent, only rv_video is
      // reported.
      id = R.id.btn_add_people;
      Button btnAddPeople = rootView.findViewById(id);
      if (btnAddPeople == null) {
        break missingId;
      }

      id = R.id.btn_professional;
      Button btnProfessional = rootView.findViewById(id);
      if (btnProfessional == null) {
        break missingId;
      }

      id = R.id.btn_put_proof;
      Button btnPutProof = rootView.findViewById(id);
      if (btnPutProof == null) {
        break missingId;
      }

      id = R.id.btn_save_people;
      Button btnSavePeople = rootView.findViewById(id);
      if (btnSavePeople == null) {
        break missingId;
      }

      id = R.id.btn_save_s;
      Button btnSaveS = rootView.findViewById(id);
      if (btnSaveS == null) {
        break missingId;
      }

      // findViewById searches rootView and its whole subtree; if an id appears twice, the first
      // match in that depth-first search is bound and the other is ignored.
      id = R.id.cv;
      CardView cv = rootView.findViewById(id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.cv_file;
      LinearLayout cvFile = rootView.findViewById(id);
      if (cvFile == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ll_file;
      LinearLayout llFile = rootView.findViewById(id);
      if (llFile == null) {
        break missingId;
      }

      id = R.id.ll_professional;
      LinearLayout llProfessional = rootView.findViewById(id);
      if (llProfessional == null) {
        break missingId;
      }

      id = R.id.ll_proof_detail;
      LinearLayout llProofDetail = rootView.findViewById(id);
      if (llProofDetail == null) {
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

      // The view under this id must be a LinaToolBar; a view of another type here would throw
      // ClassCastException at this assignment.
      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_dying_content_file;
      TextView tvDyingContentFile = rootView.findViewById(id);
      if (tvDyingContentFile == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = rootView.findViewById(id);
      if (tvFile == null) {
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

      id = R.id.tv_peopel;
      TextView tvPeopel = rootView.findViewById(id);
      if (tvPeopel == null) {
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

      id = R.id.tv_received_top;
      TextView tvReceivedTop = rootView.findViewById(id);
      if (tvReceivedTop == null) {
        break missingId;
      }

      id = R.id.tv_save_info;
      TextView tvSaveInfo = rootView.findViewById(id);
      if (tvSaveInfo == null) {
        break missingId;
      }

      id = R.id.tv_save_info_top;
      TextView tvSaveInfoTop = rootView.findViewById(id);
      if (tvSaveInfoTop == null) {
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

      // The root cast assumes the layout starts with a LinearLayout; any other root type throws
      // ClassCastException here even though all thirty-four lookups passed.
      return new ActivityProofDetailBinding((LinearLayout) rootView, btnAddPeople, btnProfessional,
          btnPutProof, btnSavePeople, btnSaveS, cv, cvFile, ivImg, ivState, llFile, llProfessional,
          llProofDetail, rvImgMoney, rvImgOld, rvPeople, rvPeopleGive, rvPeopleLegal, rvPreImg,
          rvVideo, toolbar, tvDyingContentFile, tvFile, tvFileProve, tvOrder, tvPeopel,
          tvPeopleGive, tvPeopleLegal, tvProfessional, tvReceived, tvReceivedTop, tvSaveInfo,
          tvSaveInfoTop, tvTime, tvTitle);
    }
    // id still names the lookup that failed; getResourceName turns it into the package:type/entry
    // form, for example a name ending in id/tv_order when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
