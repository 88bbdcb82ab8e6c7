package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;

/**
 * A view binding for layout file common_item.
 */
public final class CommonItemBinding implements ViewBinding {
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
   * Image view.
   * Type: {@link ImageView}
   * Source ID: iv_yes
   */
  @NonNull
  public final ImageView ivYes;

  /**
   * Container layout, the root view itself.
   * Type: {@link LinearLayout}
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * Container layout.
   * Type: {@link LinearLayout}
   * Source ID: ll_title
   */
  @NonNull
  public final LinearLayout llTitle;

  /**
   * Text view.
   * Type: {@link TextView}
   * Source ID: tv_detail
   */
  @NonNull
  public final TextView tvDetail;

  /**
   * Text view.
   * Type: {@link TextView}
   * Source ID: tv_title
   */
  @NonNull
  public final TextView tvTitle;

  private CommonItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivYes, @NonNull LinearLayout llContent, @NonNull LinearLayout llTitle,
      @NonNull TextView tvDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivYes = ivYes;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set only for the five looked-up views. llContent never sets it, so it can never be the
    // view named as missing.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_yes;
      ImageView ivYes = rootView.findViewById(id);
      if (ivYes == null) {
        break missingId;
      }

      // llContent is the root itself rather than a looked-up child. It needs no id check and is
      // the same object getRoot returns.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as llContent, and both fields refer to one view.
      return new CommonItemBinding((LinearLayout) rootView, ivLeft, ivYes, llContent, llTitle,
          tvDetail, tvTitle);
    }
    // The message names the first missing view, for example com.peltaria.yinyuan:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
