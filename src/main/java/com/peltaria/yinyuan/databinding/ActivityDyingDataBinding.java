/*
 * Binds R.layout.activity_dying_data to a submit button, three RecyclerViews and a LinaToolBar
 * under a LinearLayout root. inflate creates the tree and calls bind, which checks the five ids in
 * alphabetical order, stops at the first missing one and throws with its name. bind only finds the
 * lists and sets no adapter or layout manager on rvInfo, rvMoney or rvNo.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityDyingDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final RecyclerView rvNo;

  @NonNull
  public final LinaToolBar toolbar;

  /**
   * Private; bind calls it only after all five views were found.
   */
  private ActivityDyingDataBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull RecyclerView rvInfo, @NonNull RecyclerView rvMoney, @NonNull RecyclerView rvNo,
      @NonNull LinaToolBar toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.rvInfo = rvInfo;
    this.rvMoney = rvMoney;
    this.rvNo = rvNo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDyingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDyingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root, not parent; the optional addView
    // below attaches it.
    View root = inflater.inflate(R.layout.activity_dying_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDyingDataBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The field type is the androidx RecyclerView, so a view under rv_info of any other class
      // fails the assignment with ClassCastException.
      id = R.id.rv_info;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.rv_money;
      RecyclerView rvMoney = rootView.findViewById(id);
      if (rvMoney == null) {
        break missingId;
      }

      id = R.id.rv_no;
      RecyclerView rvNo = rootView.findViewById(id);
      if (rvNo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after every lookup; a different root type throws
      // ClassCastException here.
      return new ActivityDyingDataBinding((LinearLayout) rootView, btnSubmit, rvInfo, rvMoney,
          rvNo, toolbar);
    }
    // If several lists are missing, the message names only the first in order, for example rv_info
    // before rv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
