/*
 * Collects the views of the activity_work_list layout, whose LinearLayout root holds two
 * LinearLayout containers, an ImageView, a RecyclerView and two text views. Unlike the other
 * screen bindings shown, it references no LinaToolBar. Callers either inflate or bind. bind fills
 * the six final fields in one pass, or throws before construction if any id is absent.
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

/**
 * A view binding for layout file activity_work_list.
 */
public final class ActivityWorkListBinding implements ViewBinding {
  /**
   * Root view.
   * Type: {@link LinearLayout}
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image view.
   * Type: {@link ImageView}
   * Source ID: iv_left
   */
  @NonNull
  public final ImageView ivLeft;

  /**
   * Container layout.
   * Type: {@link LinearLayout}
   * Source ID: ll_no_data
   */
  @NonNull
  public final LinearLayout llNoData;

  /**
   * Container layout.
   * Type: {@link LinearLayout}
   * Source ID: ll_tool_bar
   */
  @NonNull
  public final LinearLayout llToolBar;

  /**
   * List view.
   * Type: {@link RecyclerView}
   * Source ID: rv_list
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Text view.
   * Type: {@link TextView}
   * Source ID: tv_add
   */
  @NonNull
  public final TextView tvAdd;

  /**
   * Text view.
   * Type: {@link TextView}
   * Source ID: y_tv
   */
  @NonNull
  public final TextView yTv;

  /**
   * Only bind calls this. The root is passed separately from the six children because getRoot must
   * return it with its LinearLayout type.
   */
  private ActivityWorkListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llToolBar,
      @NonNull RecyclerView rvList, @NonNull TextView tvAdd, @NonNull TextView yTv) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.llNoData = llNoData;
    this.llToolBar = llToolBar;
    this.rvList = rvList;
    this.tvAdd = tvAdd;
    this.yTv = yTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument stays false so the call returns the inflated layout itself, which bind
    // needs. Attaching is done by the addView below, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkListBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so the exception can name the view that was missing. If
    // y_tv alone is absent, the first five lookups succeed and id ends as R.id.y_tv.
    int id;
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

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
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

      // The root itself is never searched for. It is only cast, so a root that is not a
      // LinearLayout fails with ClassCastException.
      return new ActivityWorkListBinding((LinearLayout) rootView, ivLeft, llNoData, llToolBar,
          rvList, tvAdd, yTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
