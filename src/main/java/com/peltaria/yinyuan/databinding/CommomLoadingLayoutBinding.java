/*
 * Binds the commom_loading_layout layout, whose LinearLayout root holds an ImageView, a
 * ProgressBar and a TextView. inflate produces the view tree and bind wraps it. The three child
 * fields are fixed at creation, so repeated use of one binding always works on the same view
 * objects. bind resolves the three ids in order and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;

/**
 * A view binding for layout file commom_loading_layout.
 */
public final class CommomLoadingLayoutBinding implements ViewBinding {
  /**
   * Root view.
   * Type: {@link LinearLayout}
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image view.
   * Type: {@link ImageView}
   * Source ID: iv_load_result
   */
  @NonNull
  public final ImageView ivLoadResult;

  /**
   * Progress bar.
   * Type: {@link ProgressBar}
   * Source ID: pb_loading
   */
  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Text view.
   * Type: {@link TextView}
   * Source ID: tv_load
   */
  @NonNull
  public final TextView tvLoad;

  /**
   * This only receives views that bind has already found. It is private, so no instance can hold a
   * null child.
   */
  private CommomLoadingLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoadResult,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvLoad) {
    this.rootView = rootView;
    this.ivLoadResult = ivLoadResult;
    this.pbLoading = pbLoading;
    this.tvLoad = tvLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params suited
    // to that parent, without attaching it yet.
    View root = inflater.inflate(R.layout.commom_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommomLoadingLayoutBinding bind(@NonNull View rootView) {
    // This holds the id currently being looked up. For example, when pb_loading is missing,
    // iv_load_result is found first, the second check breaks out, and id is R.id.pb_loading.
    int id;
    missingId: {
      id = R.id.iv_load_result;
      ImageView ivLoadResult = rootView.findViewById(id);
      if (ivLoadResult == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_load;
      TextView tvLoad = rootView.findViewById(id);
      if (tvLoad == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root is not a LinearLayout, even when all
      // three children were found.
      return new CommomLoadingLayoutBinding((LinearLayout) rootView, ivLoadResult, pbLoading,
          tvLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
