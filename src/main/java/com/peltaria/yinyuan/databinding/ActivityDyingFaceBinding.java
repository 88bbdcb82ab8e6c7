/*
 * Binds R.layout.activity_dying_face to a start button, an image view, a LinaToolBar and two text
 * views under a LinearLayout root. inflate builds the tree and calls bind. bind finds btn_start,
 * iv_face, toolbar, tv_confirm and tv_info in that order and either returns a filled binding or
 * throws naming the first missing id. The only button here is bound from btn_start, so this layout
 * does not need a btn_submit id.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityDyingFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private; only bind constructs instances, after every view has been found.
   */
  private ActivityDyingFaceBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull ImageView ivFace, @NonNull LinaToolBar toolbar, @NonNull TextView tvConfirm,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivFace = ivFace;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDyingFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDyingFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root, which bind needs; when
    // attachToParent is true the addView below attaches it.
    View root = inflater.inflate(R.layout.activity_dying_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDyingFaceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.btn_start;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      // The generic findViewById takes its type from this assignment, so a non-ImageView with id
      // iv_face throws ClassCastException rather than reaching the missing-id path.
      id = R.id.iv_face;
      ImageView ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ActivityDyingFaceBinding((LinearLayout) rootView, btnStart, ivFace, toolbar,
          tvConfirm, tvInfo);
    }
    // For example, a layout lacking both tv_confirm and tv_info reports only tv_confirm, since the
    // lookup stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
