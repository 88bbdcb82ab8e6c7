/*
 * Typed view holder for activity_heir_ask. inflate builds the layout and passes the root to bind,
 * which checks that the toolbar is there and wraps it with the root, or throws naming the missing
 * id.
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
import com.lina.baselibs.view.LinaToolBar;

/**
 * Binds activity_heir_ask, where the toolbar is the only required child view.
 */
public final class ActivityHeirAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinaToolBar toolbar;

  private ActivityHeirAskBinding(@NonNull LinearLayout rootView, @NonNull LinaToolBar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeirAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeirAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params. Attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_heir_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeirAskBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // There is only one lookup, so the only id a break can leave here is R.id.toolbar.
    missingId: {
      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityHeirAskBinding((LinearLayout) rootView, toolbar);
    }
    // The thrown message carries the full resource name, such as package:id/toolbar, rather than
    // the bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
