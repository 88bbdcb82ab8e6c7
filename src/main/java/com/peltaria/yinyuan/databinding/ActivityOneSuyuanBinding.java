/*
 * Binds the activity_one_suyuan layout: a LinearLayout root with a TabLayout, a TextView, a
 * ViewPager and an ImageView. bind finds those four by ID in order and throws on the first one
 * missing. The refreshLayout field needs no lookup because it is the root view itself.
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

public final class ActivityOneSuyuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ActivityOneSuyuanBinding(@NonNull LinearLayout rootView,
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
  public static ActivityOneSuyuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneSuyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand after inflating with false, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_one_suyuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneSuyuanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // refreshLayout is taken straight from rootView, so it is the same object getRoot returns
      // and can never be the missing view. The cast throws ClassCastException at once if the root
      // is not a LinearLayout.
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

      // rootView is passed both as the root and as refreshLayout, so these two fields refer to the
      // same LinearLayout.
      return new ActivityOneSuyuanBinding((LinearLayout) rootView, refreshLayout, tabLayout, tvAdd,
          vpFragment, yIvLeft);
    }
    // Only reached through a break; id is the first of tab_layout, tv_add, vp_fragment or
    // y_iv_left that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
