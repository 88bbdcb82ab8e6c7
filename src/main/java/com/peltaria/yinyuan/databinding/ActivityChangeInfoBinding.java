/*
 * Wraps the activity_change_info layout as a set of typed view references. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up fifteen child views by
 * id and passes them, with the root, to the private constructor. The fields are final and set once
 * there, so a binding never changes which views it points to. bind is the only place that checks
 * the tree: it throws on the first id it cannot find, and otherwise returns a binding whose
 * getRoot is the same view it was given.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityChangeInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed only through getRoot, and typed as
   * LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddPeople;

  @NonNull
  public final Button btnPutProof;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSaveS;

  @NonNull
  public final LinearLayout llProofDetail;

  /**
   * Only the RecyclerView itself is held; nothing here sets an adapter or layout manager, so
   * whoever uses the binding must supply them.
   */
  @NonNull
  public final RecyclerView rvPeopleGive;

  @NonNull
  public final RecyclerView rvPeopleLegal;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvPeopel;

  @NonNull
  public final TextView tvPeopleGive;

  @NonNull
  public final TextView tvPeopleLegal;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvReceivedTop;

  @NonNull
  public final TextView tvSaveInfo;

  @NonNull
  public final TextView tvSaveInfoTop;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, and every
   * argument has already been checked for null before it arrives here.
   */
  private ActivityChangeInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddPeople,
      @NonNull Button btnPutProof, @NonNull Button btnSave, @NonNull Button btnSaveS,
      @NonNull LinearLayout llProofDetail, @NonNull RecyclerView rvPeopleGive,
      @NonNull RecyclerView rvPeopleLegal, @NonNull LinaToolBar toolbar, @NonNull TextView tvPeopel,
      @NonNull TextView tvPeopleGive, @NonNull TextView tvPeopleLegal, @NonNull TextView tvReceived,
      @NonNull TextView tvReceivedTop, @NonNull TextView tvSaveInfo,
      @NonNull TextView tvSaveInfoTop) {
    this.rootView = rootView;
    this.btnAddPeople = btnAddPeople;
    this.btnPutProof = btnPutProof;
    this.btnSave = btnSave;
    this.btnSaveS = btnSaveS;
    this.llProofDetail = llProofDetail;
    this.rvPeopleGive = rvPeopleGive;
    this.rvPeopleLegal = rvPeopleLegal;
    this.toolbar = toolbar;
    this.tvPeopel = tvPeopel;
    this.tvPeopleGive = tvPeopleGive;
    this.tvPeopleLegal = tvPeopleLegal;
    this.tvReceived = tvReceived;
    this.tvReceivedTop = tvReceivedTop;
    this.tvSaveInfo = tvSaveInfo;
    this.tvSaveInfoTop = tvSaveInfoTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build layout params for the root from it.
   */
  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.activity_change_info, parent, false);
    // Asking to attach with a null parent throws NullPointerException here, so a parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order, and the first lookup that returns null ends the labelled
   * block and falls through to the throw below, so only that id is reported. For example, if both
   * btn_save and toolbar were absent, the message names btn_save, since it is checked first.
   */
  @NonNull
  public static ActivityChangeInfoBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_add_people;
      // findViewById searches rootView and its descendants. If the view found has a type other
      // than Button, the assignment's cast throws ClassCastException instead of the missing-view
      // error.
      Button btnAddPeople = rootView.findViewById(id);
      if (btnAddPeople == null) {
        break missingId;
      }

      id = R.id.btn_put_proof;
      Button btnPutProof = rootView.findViewById(id);
      if (btnPutProof == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_save_s;
      Button btnSaveS = rootView.findViewById(id);
      if (btnSaveS == null) {
        break missingId;
      }

      id = R.id.ll_proof_detail;
      LinearLayout llProofDetail = rootView.findViewById(id);
      if (llProofDetail == null) {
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

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityChangeInfoBinding((LinearLayout) rootView, btnAddPeople, btnPutProof,
          btnSave, btnSaveS, llProofDetail, rvPeopleGive, rvPeopleLegal, toolbar, tvPeopel,
          tvPeopleGive, tvPeopleLegal, tvReceived, tvReceivedTop, tvSaveInfo, tvSaveInfoTop);
    }
    // getResourceName turns the numeric id back into its resource name so the exception text says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
