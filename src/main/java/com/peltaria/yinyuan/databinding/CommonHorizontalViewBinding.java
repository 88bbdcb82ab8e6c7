/*
 * Wraps the common_horizontal_view layout, which exposes no child views, so the binding only holds
 * and returns its LinearLayout root. inflate builds the view and bind checks only that it is
 * non-null and a LinearLayout.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;

import java.util.Objects;

/**
 * A view binding for layout file common_horizontal_view.
 */
public final class CommonHorizontalViewBinding implements ViewBinding {
  /**
   * Root view.
   * Type: {@link LinearLayout}
   */
  @NonNull
  private final LinearLayout rootView;

  private CommonHorizontalViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonHorizontalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonHorizontalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even with no children to look up, this path still needs a non-null parent when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.common_horizontal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonHorizontalViewBinding bind(@NonNull View rootView) {
    // With no child ids to check, this null check is the only validation. It throws a
    // NullPointerException whose message is rootView. The cast on the next line then requires the
    // root to be a LinearLayout.
    Objects.requireNonNull(rootView, "rootView");
    return new CommonHorizontalViewBinding((LinearLayout) rootView);
  }
}
