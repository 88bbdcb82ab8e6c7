/*
 * Binds the activity_msg_list layout: a LinearLayout root with a no-data container, a RecyclerView
 * and the toolbar. inflate builds the tree, bind finds ll_no_data, rv_list and toolbar in that
 * order beneath the root, and the private constructor stores them as final fields. This class sets
 * no visibility, adapter or data; it only holds the views.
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
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityMsgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * bind returns this view exactly as inflated, without configuring it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinaToolBar toolbar;

  private ActivityMsgListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView rvList, @NonNull LinaToolBar toolbar) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; the addView below does any attaching, so root stays the
    // inflated layout.
    View root = inflater.inflate(R.layout.activity_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      // With ll_no_data and rv_list both absent, the jump happens here and ll_no_data is the only
      // name reported.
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

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast follows the lookups; a root of another type throws ClassCastException.
      return new ActivityMsgListBinding((LinearLayout) rootView, llNoData, rvList, toolbar);
    }
    // getResourceName gives the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
