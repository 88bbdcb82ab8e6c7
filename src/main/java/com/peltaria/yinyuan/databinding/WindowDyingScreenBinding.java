/*
 * Binds the window_dying_screen layout: a LinearLayout root with one ImageView (iv_img) and one
 * TextView (tv_display_text). inflate builds the tree and always passes its root to bind. bind
 * resolves both ids in order and returns the binding, or throws with the name of the first id that
 * was not found.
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
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;

public final class WindowDyingScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id iv_img. Assigning it to ImageView fails with ClassCastException if that id belongs
   * to a view of another type.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDisplayText;

  private WindowDyingScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvDisplayText) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDisplayText = tvDisplayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowDyingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowDyingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, because false stops the inflater from attaching. A
    // true attachToParent attaches by hand next, so parent must then be non-null.
    View root = inflater.inflate(R.layout.window_dying_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowDyingScreenBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // With iv_img present but tv_display_text absent, id equals R.id.tv_display_text at the break,
    // and that name goes into the exception message.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_display_text;
      TextView tvDisplayText = rootView.findViewById(id);
      if (tvDisplayText == null) {
        break missingId;
      }

      // The root is cast last. A non-LinearLayout root that contains both views throws
      // ClassCastException here instead of the missing-view error.
      return new WindowDyingScreenBinding((LinearLayout) rootView, ivImg, tvDisplayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
