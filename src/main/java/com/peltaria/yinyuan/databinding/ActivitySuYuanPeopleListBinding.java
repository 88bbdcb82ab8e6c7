/*
 * Binds the activity_su_yuan_people_list layout: a LinearLayout root with a back image, a bar
 * LinearLayout, a RecyclerView and two text views. inflate builds the tree from the layout
 * resource and passes it to bind. bind looks up the five IDs in order, throws naming the first
 * absent one, and otherwise builds the binding through the private constructor.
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
 * Fields are final and assigned once, so each always refers to the view found during bind.
 */
public final class ActivitySuYuanPeopleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llToolBar;

  /**
   * Only the view is bound here; giving it a layout manager and adapter is left to the code that
   * uses this binding.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView yTv;

  /**
   * Private; only bind calls it, and only after each of the five views was found.
   */
  private ActivitySuYuanPeopleListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeft, @NonNull LinearLayout llToolBar, @NonNull RecyclerView rvList,
      @NonNull TextView tvAdd, @NonNull TextView yTv) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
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
  public static ActivitySuYuanPeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuYuanPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the flag check below decides attaching alone.
    View root = inflater.inflate(R.layout.activity_su_yuan_people_list, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuYuanPeopleListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the ID of the step that broke out. For example, if iv_left is found but
    // ll_tool_bar is not, the message names ll_tool_bar and rv_list is never searched.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = (ImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_tool_bar;
      LinearLayout llToolBar = (LinearLayout) rootView.findViewById(id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The cast throws ClassCastException if the view under rv_list is not a RecyclerView.
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // y_tv is the last lookup; reaching past this check means all five views exist.
      id = R.id.y_tv;
      TextView yTv = (TextView) rootView.findViewById(id);
      if (yTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySuYuanPeopleListBinding((LinearLayout) rootView, ivLeft, llToolBar, rvList,
          tvAdd, yTv);
    }
    // The resource name is in package:type/entry form, so the exception text identifies the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
