/*
 * Holds typed references to the views of the fragment_put_proof layout: inflate builds the view
 * tree and hands its root to bind, which looks up each required child by id and stops at the first
 * one it cannot find. The root is a LinearLayout and is stored twice, once as the private root and
 * once as refreshLayout, so both fields name the same object.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPutProofBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Not looked up by id: bind assigns the root view here, so this is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentPutProofBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPutProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPutProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from parent without attaching it. The return value is therefore the layout's own root and
    // not parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_put_proof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPutProofBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      LinearLayout refreshLayout = (LinearLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      return new FragmentPutProofBinding((LinearLayout) rootView, llNoData, refreshLayout, rvList,
          srlRefresh);
    }
    // id still holds the resource whose lookup returned null, and its full resource name goes into
    // the message. For example, if ll_no_data was found but rv_list was not, id is R.id.rv_list
    // and srl_refresh is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
