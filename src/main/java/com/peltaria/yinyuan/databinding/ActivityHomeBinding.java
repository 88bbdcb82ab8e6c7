/*
 * Typed view holder for activity_home. inflate builds the layout and passes its root to bind. bind
 * finds the three tiles and the switch-account text by id and returns them together with the root,
 * or throws a NullPointerException naming the first id it did not find.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;

/**
 * Binds activity_home: the three service tiles and the switch-account link.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llDying;

  @NonNull
  public final LinearLayout llSuyuan;

  @NonNull
  public final TextView tvChange;

  /**
   * Private: only bind creates instances, after checking that each view is present.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llDying, @NonNull LinearLayout llSuyuan, @NonNull TextView tvChange) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.llDying = llDying;
    this.llSuyuan = llSuyuan;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run in the order ll_all, ll_dying, ll_suyuan, tv_change. id holds the one being
    // searched, so a break reports the first view that is missing.
    missingId: {
      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_dying;
      LinearLayout llDying = rootView.findViewById(id);
      if (llDying == null) {
        break missingId;
      }

      id = R.id.ll_suyuan;
      LinearLayout llSuyuan = rootView.findViewById(id);
      if (llSuyuan == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new ActivityHomeBinding((LinearLayout) rootView, llAll, llDying, llSuyuan, tvChange);
    }
    // Converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
