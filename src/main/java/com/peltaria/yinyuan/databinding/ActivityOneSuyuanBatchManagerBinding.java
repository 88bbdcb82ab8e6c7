/*
 * Binds the activity_one_suyuan_batch_manager layout: a LinearLayout root whose tree holds a
 * Button, a LinearLayout named llNoData, a RecyclerView, a SmartRefreshLayout and a LinaToolBar.
 * inflate builds the tree and calls bind. bind looks the five children up by ID in order and
 * throws NullPointerException naming the first one missing; otherwise the private constructor
 * stores them.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOneSuyuanBatchManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final LinaToolBar toolbar;

  private ActivityOneSuyuanBatchManagerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull LinearLayout llNoData, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull LinaToolBar toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llNoData = llNoData;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneSuyuanBatchManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneSuyuanBatchManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is done
    // separately below, so the same bind call serves both cases.
    View root = inflater.inflate(R.layout.activity_one_suyuan_batch_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneSuyuanBatchManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The generic findViewById cast succeeds only if the inflated view under rv_list is a
      // RecyclerView or a subclass of it; any other class throws ClassCastException here.
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, and the cast requires the root
      // itself to be a LinearLayout.
      return new ActivityOneSuyuanBatchManagerBinding((LinearLayout) rootView, btnSubmit, llNoData,
          rvList, srlRefresh, toolbar);
    }
    // id keeps the value from the step that broke out, so the message names that view, for example
    // com.peltaria.yinyuan:id/rv_list when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
