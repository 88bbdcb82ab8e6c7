/*
 * Binds the activity_module layout. inflate builds the tree, and bind collects a tab layout, a
 * text view, a view pager and an image view from beneath the root. The refreshLayout field is not
 * looked up by ID: it is the root LinearLayout itself, so refreshLayout and getRoot() return the
 * same object. Only the four lookups can fail, and the first missing ID in the order tab_layout,
 * tv_add, vp_fragment, y_iv_left is the one reported.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.peltaria.yinyuan.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, so changes made through it apply to the whole layout's
   * root.
   */
  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final ViewPager vpFragment;

  @NonNull
  public final ImageView yIvLeft;

  private ActivityModuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout refreshLayout, @NonNull TabLayout tabLayout, @NonNull TextView tvAdd,
      @NonNull ViewPager vpFragment, @NonNull ImageView yIvLeft) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvAdd = tvAdd;
    this.vpFragment = vpFragment;
    this.yIvLeft = yIvLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens through addView, so bind always
    // gets the new root.
    View root = inflater.inflate(R.layout.activity_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModuleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      // The cast runs before any ID check, so a root that is not a LinearLayout throws
      // ClassCastException even when child views are also missing. No lookup is needed because
      // this view is the tree's top.
      LinearLayout refreshLayout = (LinearLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      ViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      id = R.id.y_iv_left;
      ImageView yIvLeft = rootView.findViewById(id);
      if (yIvLeft == null) {
        break missingId;
      }

      return new ActivityModuleBinding((LinearLayout) rootView, refreshLayout, tabLayout, tvAdd,
          vpFragment, yIvLeft);
    }
    // The failed integer ID is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
