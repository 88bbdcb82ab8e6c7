/*
 * View binding for the activity_call_us layout, which needs only a toolbar under a LinearLayout
 * root. inflate loads the layout, and bind finds the toolbar by id or throws a
 * NullPointerException naming it.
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

public final class ActivityCallUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinaToolBar toolbar;

  /**
   * Only bind calls this, after the toolbar lookup succeeded.
   */
  private ActivityCallUsBinding(@NonNull LinearLayout rootView, @NonNull LinaToolBar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params. The root is attached only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_call_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // With a single lookup, id can only hold R.id.toolbar when the failure path below runs.
      return new ActivityCallUsBinding((LinearLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
