/*
 * Gives typed access to the nine child views of the activity_video layout: two image buttons, two
 * image views, a camera live view, an info row, a toolbar and two text views. inflate builds the
 * tree and hands it to bind, which finds every child by ID and passes them to the private
 * constructor. A binding therefore only exists when all nine were found. getRoot returns the
 * LinearLayout the layout was inflated into.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.laifeng.sopcastsdk.ui.CameraLivingView;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnChange;

  @NonNull
  public final ImageButton btnRecord;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivSeal;

  @NonNull
  public final CameraLivingView liveView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  private ActivityVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnChange,
      @NonNull ImageButton btnRecord, @NonNull ImageView ivMark, @NonNull ImageView ivSeal,
      @NonNull CameraLivingView liveView, @NonNull LinearLayout llInfo,
      @NonNull LinaToolBar toolbar, @NonNull TextView tvInfo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnRecord = btnRecord;
    this.ivMark = ivMark;
    this.ivSeal = ivSeal;
    this.liveView = liveView;
    this.llInfo = llInfo;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When the one-argument overload supplies a null parent, the inflater has no parent to build
    // layout params from, so the root's layout_ attributes are not applied until the root is added
    // to a container.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must come from activity_video and its root must be a LinearLayout.
   * Otherwise the cast at the end throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. When several IDs are absent, the
      // exception reports only the earliest one in this sequence, starting with btnChange.
      id = R.id.btnChange;
      ImageButton btnChange = rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      ImageButton btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_seal;
      ImageView ivSeal = rootView.findViewById(id);
      if (ivSeal == null) {
        break missingId;
      }

      id = R.id.liveView;
      CameraLivingView liveView = rootView.findViewById(id);
      if (liveView == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityVideoBinding((LinearLayout) rootView, btnChange, btnRecord, ivMark, ivSeal,
          liveView, llInfo, toolbar, tvInfo, tvTime);
    }
    // Reached only by a break. id holds the ID whose lookup returned null, and getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
