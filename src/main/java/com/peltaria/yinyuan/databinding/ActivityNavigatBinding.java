/*
 * Gives typed access to the views of the activity_navigat layout: seven DrawableCenterTextView
 * buttons, six ImageViews and a LinaToolBar under a LinearLayout root. Both inflate overloads
 * build the tree from that layout and pass its root to bind. bind looks each child up by ID in a
 * fixed order and throws on the first one that is absent. Only when all fourteen are found does
 * bind call the private constructor, so a binding never holds a null field.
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
 * Instances come only from bind because the constructor is private, and the final fields keep
 * pointing at the views they were built with.
 */
public final class ActivityNavigatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableCenterTextView btnDown;

  @NonNull
  public final DrawableCenterTextView btnPeople;

  @NonNull
  public final DrawableCenterTextView btnPhone;

  @NonNull
  public final DrawableCenterTextView btnPhoto;

  @NonNull
  public final DrawableCenterTextView btnSaveXy;

  @NonNull
  public final DrawableCenterTextView btnSelect;

  @NonNull
  public final DrawableCenterTextView btnVideo;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivProfessional;

  @NonNull
  public final ImageView ivSaveXy;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinaToolBar toolbar;

  private ActivityNavigatBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableCenterTextView btnDown, @NonNull DrawableCenterTextView btnPeople,
      @NonNull DrawableCenterTextView btnPhone, @NonNull DrawableCenterTextView btnPhoto,
      @NonNull DrawableCenterTextView btnSaveXy, @NonNull DrawableCenterTextView btnSelect,
      @NonNull DrawableCenterTextView btnVideo, @NonNull ImageView ivPeople,
      @NonNull ImageView ivPhone, @NonNull ImageView ivProfessional, @NonNull ImageView ivSaveXy,
      @NonNull ImageView ivSelect, @NonNull ImageView ivVideo, @NonNull LinaToolBar toolbar) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.btnPeople = btnPeople;
    this.btnPhone = btnPhone;
    this.btnPhoto = btnPhoto;
    this.btnSaveXy = btnSaveXy;
    this.btnSelect = btnSelect;
    this.btnVideo = btnVideo;
    this.ivPeople = ivPeople;
    this.ivPhone = ivPhone;
    this.ivProfessional = ivProfessional;
    this.ivSaveXy = ivSaveXy;
    this.ivSelect = ivSelect;
    this.ivVideo = ivVideo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root's layout_ attributes have no
   * container to turn them into layout params, and the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityNavigatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout params for the root, and false
    // stops the inflater from adding the view; adding happens on the next lines, and only when
    // asked.
    View root = inflater.inflate(R.layout.activity_navigat, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException; the one-argument overload never reaches it because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all fourteen IDs, not only one made by inflate;
   * findViewById also checks rootView itself.
   */
  @NonNull
  public static ActivityNavigatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step writes the ID into id before searching, so after a break id names the view that
    // was missing, and the block exits normally only through the return. Example: with both
    // btn_down and toolbar absent, the error names btn_down because it is checked first.
    missingId: {
      id = R.id.btn_down;
      // findViewById is generic, so its result is cast to the declared type here; a view with this
      // ID but an unrelated class throws ClassCastException instead of yielding null.
      DrawableCenterTextView btnDown = rootView.findViewById(id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_people;
      DrawableCenterTextView btnPeople = rootView.findViewById(id);
      if (btnPeople == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      DrawableCenterTextView btnPhone = rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      DrawableCenterTextView btnPhoto = rootView.findViewById(id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btn_save_xy;
      DrawableCenterTextView btnSaveXy = rootView.findViewById(id);
      if (btnSaveXy == null) {
        break missingId;
      }

      id = R.id.btn_select;
      DrawableCenterTextView btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.btn_video;
      DrawableCenterTextView btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.iv_people;
      ImageView ivPeople = rootView.findViewById(id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_professional;
      ImageView ivProfessional = rootView.findViewById(id);
      if (ivProfessional == null) {
        break missingId;
      }

      id = R.id.iv_save_xy;
      ImageView ivSaveXy = rootView.findViewById(id);
      if (ivSaveXy == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast is checked only after every child was
      // found, so a wrong root type surfaces as ClassCastException rather than the missing-view
      // error.
      return new ActivityNavigatBinding((LinearLayout) rootView, btnDown, btnPeople, btnPhone,
          btnPhoto, btnSaveXy, btnSelect, btnVideo, ivPeople, ivPhone, ivProfessional, ivSaveXy,
          ivSelect, ivVideo, toolbar);
    }
    // Only reached through a break; the message carries the full resource name of the missing
    // view, e.g. "com.peltaria.yinyuan:id/btn_down".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
