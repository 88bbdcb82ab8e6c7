/*
 * Gives typed access to the fragment_tech_show layout: inflate creates the tree, and bind resolves
 * seven child ids in a fixed order, failing with the name of the first one that is missing. Only
 * after every lookup succeeds does bind call the private constructor, so a returned binding never
 * has a null field. The root LinearLayout is exposed both through getRoot and as refreshLayout.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTechShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView yTv;

  /**
   * bind is the only caller, and it calls this only after every lookup has succeeded.
   */
  private FragmentTechShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llToolBar,
      @NonNull LinearLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvAdd, @NonNull TextView yTv) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.llNoData = llNoData;
    this.llToolBar = llToolBar;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvAdd = tvAdd;
    this.yTv = yTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than parent, which is
    // what bind expects. The addView call below then gives the same attached result when
    // attachment is asked for.
    View root = inflater.inflate(R.layout.fragment_tech_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechShowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters only for the error. For example, if both tv_add and y_tv are absent, checking
    // stops at tv_add and only that name is reported.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_tool_bar;
      LinearLayout llToolBar = rootView.findViewById(id);
      if (llToolBar == null) {
        break missingId;
      }

      // There is no findViewById here: refreshLayout is the root itself, so this step cannot break
      // out. A root that is not a LinearLayout fails with ClassCastException instead.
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

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.y_tv;
      TextView yTv = rootView.findViewById(id);
      if (yTv == null) {
        break missingId;
      }

      return new FragmentTechShowBinding((LinearLayout) rootView, ivLeft, llNoData, llToolBar,
          refreshLayout, rvList, srlRefresh, tvAdd, yTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example ending in
    // id/iv_left when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
