/*
 * Binds the activity_video_play layout: the root LinearLayout, a toolbar and a video view. bind
 * looks up the toolbar and the video view by ID and builds the holder, and both inflate overloads
 * end in bind.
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
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llPresent is the root view itself, not a separate child, so it and getRoot return the same
   * object.
   */
  @NonNull
  public final LinearLayout llPresent;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final BaseVideoView vv;

  private ActivityVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPresent, @NonNull LinaToolBar toolbar, @NonNull BaseVideoView vv) {
    this.rootView = rootView;
    this.llPresent = llPresent;
    this.toolbar = toolbar;
    this.vv = vv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout llPresent = (LinearLayout) rootView;

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vv;
      BaseVideoView vv = rootView.findViewById(id);
      if (vv == null) {
        break missingId;
      }

      return new ActivityVideoPlayBinding((LinearLayout) rootView, llPresent, toolbar, vv);
    }
    // The message names whichever of toolbar and vv was missing first; if both are absent, only
    // toolbar is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
