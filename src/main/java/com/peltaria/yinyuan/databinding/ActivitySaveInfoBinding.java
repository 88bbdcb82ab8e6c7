/*
 * Links the activity_save_info layout to typed fields. inflate builds the view tree from the
 * layout resource and passes it to bind. bind looks up eleven child views by ID under the root and
 * hands them, with the root, to a private constructor. An instance exists only when every lookup
 * succeeded; otherwise bind throws and returns nothing. getRoot gives the top LinearLayout, and
 * the public fields reach the children without further lookups.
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
import com.peltaria.yinyuan.ui.view.DrawableCenterTextView;
import com.lina.baselibs.view.LinaToolBar;

/**
 * Holds references only: every field is final and set once in the constructor, so an instance
 * points at the same view objects for its whole life.
 */
public final class ActivitySaveInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableCenterTextView btnDown;

  @NonNull
  public final DrawableCenterTextView btnProfessional;

  @NonNull
  public final DrawableCenterTextView btnReceiver;

  @NonNull
  public final DrawableCenterTextView btnSave;

  @NonNull
  public final DrawableCenterTextView btnSaveXy;

  @NonNull
  public final ImageView ivProfessional;

  @NonNull
  public final ImageView ivReceiver;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivSaveXy;

  @NonNull
  public final LinearLayout llProfessional;

  @NonNull
  public final LinaToolBar toolbar;

  /**
   * Private, so bind is the only way to create an instance, and each argument has passed a null
   * check before it arrives here.
   */
  private ActivitySaveInfoBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableCenterTextView btnDown, @NonNull DrawableCenterTextView btnProfessional,
      @NonNull DrawableCenterTextView btnReceiver, @NonNull DrawableCenterTextView btnSave,
      @NonNull DrawableCenterTextView btnSaveXy, @NonNull ImageView ivProfessional,
      @NonNull ImageView ivReceiver, @NonNull ImageView ivSave, @NonNull ImageView ivSaveXy,
      @NonNull LinearLayout llProfessional, @NonNull LinaToolBar toolbar) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.btnProfessional = btnProfessional;
    this.btnReceiver = btnReceiver;
    this.btnSave = btnSave;
    this.btnSaveXy = btnSaveXy;
    this.ivProfessional = ivProfessional;
    this.ivReceiver = ivReceiver;
    this.ivSave = ivSave;
    this.ivSaveXy = ivSaveXy;
    this.llProfessional = llProfessional;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivitySaveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have no parent to turn them into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout params suited to it, while false
    // keeps it from attaching; attaching happens below, only under the caller's flag.
    View root = inflater.inflate(R.layout.activity_save_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is checked the same way whether or not it was attached, so a missing child still
    // throws here.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all eleven IDs, but the root itself must be a
   * LinearLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivitySaveInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried;
    // only a full run of lookups reaches the return inside.
    missingId: {
      // Lookups run in field order: if btn_down and btn_professional are found but btn_receiver is
      // not, id stays at R.id.btn_receiver and the message names that entry.
      id = R.id.btn_down;
      // If a view with this ID exists but is not a DrawableCenterTextView, the cast throws
      // ClassCastException before the null check.
      DrawableCenterTextView btnDown = (DrawableCenterTextView) rootView.findViewById(id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_professional;
      DrawableCenterTextView btnProfessional = (DrawableCenterTextView) rootView.findViewById(id);
      if (btnProfessional == null) {
        break missingId;
      }

      id = R.id.btn_receiver;
      DrawableCenterTextView btnReceiver = (DrawableCenterTextView) rootView.findViewById(id);
      if (btnReceiver == null) {
        break missingId;
      }

      id = R.id.btn_save;
      DrawableCenterTextView btnSave = (DrawableCenterTextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_save_xy;
      DrawableCenterTextView btnSaveXy = (DrawableCenterTextView) rootView.findViewById(id);
      if (btnSaveXy == null) {
        break missingId;
      }

      id = R.id.iv_professional;
      ImageView ivProfessional = (ImageView) rootView.findViewById(id);
      if (ivProfessional == null) {
        break missingId;
      }

      id = R.id.iv_receiver;
      ImageView ivReceiver = (ImageView) rootView.findViewById(id);
      if (ivReceiver == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = (ImageView) rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_save_xy;
      ImageView ivSaveXy = (ImageView) rootView.findViewById(id);
      if (ivSaveXy == null) {
        break missingId;
      }

      id = R.id.ll_professional;
      LinearLayout llProfessional = (LinearLayout) rootView.findViewById(id);
      if (llProfessional == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = (LinaToolBar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySaveInfoBinding((LinearLayout) rootView, btnDown, btnProfessional,
          btnReceiver, btnSave, btnSaveXy, ivProfessional, ivReceiver, ivSave, ivSaveXy,
          llProfessional, toolbar);
    }
    // getResourceName yields the package:type/entry form, so the message names the exact missing
    // entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
