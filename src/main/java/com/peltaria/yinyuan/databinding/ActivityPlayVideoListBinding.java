/*
 * Binds the activity_play_video_list layout, whose single required child is the VerticalViewPager
 * vvp: inflate builds the tree and calls bind, which returns a holder for the ConstraintLayout
 * root and vvp, or throws a NullPointerException naming vvp when it is absent.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.ui.view.VerticalViewPager;

public final class ActivityPlayVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalViewPager vvp;

  private ActivityPlayVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalViewPager vvp) {
    this.rootView = rootView;
    this.vvp = vvp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching afterwards keeps the inflated root, not
    // parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.activity_play_video_list, parent, false);
    // With attachToParent true, parent must be non-null despite its annotation, or addView throws
    // a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.vvp;
      VerticalViewPager vvp = rootView.findViewById(id);
      if (vvp == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view error.
      return new ActivityPlayVideoListBinding((ConstraintLayout) rootView, vvp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
