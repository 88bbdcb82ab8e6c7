/*
 * Binds the activity_web_dying layout, exposing its toolbar and a WebViewSlide from the app's
 * ui.view package alongside the LinearLayout root. Both inflate overloads end in bind, which finds
 * the two views by ID and either builds the holder or throws.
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
import com.peltaria.yinyuan.ui.view.WebViewSlide;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityWebDyingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final WebViewSlide wv;

  private ActivityWebDyingBinding(@NonNull LinearLayout rootView, @NonNull LinaToolBar toolbar,
      @NonNull WebViewSlide wv) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebDyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebDyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_dying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebDyingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wv;
      // The lookup is typed as WebViewSlide, so if wv resolves to a view of another class, the
      // assignment throws ClassCastException instead of returning null.
      WebViewSlide wv = rootView.findViewById(id);
      if (wv == null) {
        break missingId;
      }

      // Both fields are non-null at this point; the LinearLayout cast is the last check that can
      // fail.
      return new ActivityWebDyingBinding((LinearLayout) rootView, toolbar, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
