/*
 * View binding for the activity_batch_manager layout: bind finds a submit button, a no-data
 * container, a RecyclerView, a SmartRefreshLayout and a toolbar inside a LinearLayout root, and
 * keeps them in final fields. Lookups run in that order and stop at the first id that finds
 * nothing, throwing a NullPointerException with the resource name, so a built binding never holds
 * a null view.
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

public final class ActivityBatchManagerBinding implements ViewBinding {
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

  /**
   * Called only from bind, after all five views were found.
   */
  private ActivityBatchManagerBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvList,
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
  public static ActivityBatchManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here, so bind works on it directly. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_batch_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if rv_list is absent, btn_submit and ll_no_data are found first, and id is
    // R.id.rv_list when the break fires.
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
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      // findViewById searches the whole tree under the root, so this view may be nested at any
      // depth.
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match the return type of getRoot.
      return new ActivityBatchManagerBinding((LinearLayout) rootView, btnSubmit, llNoData, rvList,
          srlRefresh, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
