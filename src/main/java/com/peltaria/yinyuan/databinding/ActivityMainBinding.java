/*
 * Binds the activity_main layout, whose root is a FrameLayout, to two required children: a
 * navigation bar and an image view. inflate creates the tree and hands it to bind. bind looks up
 * both IDs under the root and builds the object only when both are found, and the fields then stay
 * fixed for the binding's life.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaNavigationBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinaNavigationBar navigation;

  @NonNull
  public final ImageView yIvLeft;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull LinaNavigationBar navigation, @NonNull ImageView yIvLeft) {
    this.rootView = rootView;
    this.navigation = navigation;
    this.yIvLeft = yIvLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so root stays the inflated
    // layout itself and bind receives it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      // Lookups run navigation first, then y_iv_left; if both are missing, only navigation is
      // named.
      id = R.id.navigation;
      LinaNavigationBar navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.y_iv_left;
      ImageView yIvLeft = rootView.findViewById(id);
      if (yIvLeft == null) {
        break missingId;
      }

      // The FrameLayout cast is the last step, so a root of another type with both IDs present
      // throws ClassCastException, not the missing-view error.
      return new ActivityMainBinding((FrameLayout) rootView, navigation, yIvLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
