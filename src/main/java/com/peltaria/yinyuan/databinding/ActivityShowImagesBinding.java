/*
 * Binds the activity_show_images layout, exposing one image view and the toolbar under a
 * LinearLayout root. inflate builds the views from the layout resource and hands them to bind.
 * bind checks both IDs in turn and throws, naming the first one absent.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityShowImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinaToolBar toolbar;

  /**
   * Reached only from bind with both views found, so neither public field is null.
   */
  private ActivityShowImagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinaToolBar toolbar) {
    this.rootView = rootView;
    this.iv = iv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params, while attaching is left to the flag below.
    View root = inflater.inflate(R.layout.activity_show_images, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowImagesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If iv is missing, the block is left at once and toolbar is never looked up, so only iv
    // appears in the message.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = (LinaToolBar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityShowImagesBinding((LinearLayout) rootView, iv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
