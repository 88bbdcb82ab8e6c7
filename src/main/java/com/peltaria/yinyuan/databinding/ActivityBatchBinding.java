/*
 * View binding for the activity_batch layout: bind collects a tab strip, a pager, a text view and
 * an image view by id under a LinearLayout root. refreshLayout is not looked up; it is the root
 * view itself, so it and getRoot return the same object. A missing child stops binding with a
 * NullPointerException that names the absent id.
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

public final class ActivityBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set from the root cast in bind.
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

  private ActivityBatchBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always starts from the layout's own root. The parent, if
    // given, only supplies layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.activity_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails here with
      // ClassCastException rather than with the missing-view message.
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

      // The four lookups run in order, so a missing y_iv_left, for example, is reported only after
      // the other three were found.
      id = R.id.y_iv_left;
      ImageView yIvLeft = rootView.findViewById(id);
      if (yIvLeft == null) {
        break missingId;
      }

      return new ActivityBatchBinding((LinearLayout) rootView, refreshLayout, tabLayout, tvAdd,
          vpFragment, yIvLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
