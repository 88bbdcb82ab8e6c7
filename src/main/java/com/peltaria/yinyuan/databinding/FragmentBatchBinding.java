/*
 * Gives typed access to the fragment_batch layout: its root plus three children found by id. Both
 * inflate overloads end in bind, which checks the children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The root LinearLayout is stored twice,
 * as the private rootView returned by getRoot and as the public refreshLayout, so both fields
 * refer to one object.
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
import androidx.viewpager.widget.ViewPager;

import com.peltaria.yinyuan.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a child lookup: bind fills it with the root view itself.
   */
  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final ViewPager vpFragment;

  private FragmentBatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout refreshLayout, @NonNull TabLayout tabLayout, @NonNull TextView tvAdd,
      @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvAdd = tvAdd;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params that fit that parent, while attaching is left
    // to addView below. If attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.fragment_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchBinding bind(@NonNull View rootView) {
    // The cast runs before any id lookup. A root that is not a LinearLayout therefore throws
    // ClassCastException before a missing child can be reported.
    LinearLayout refreshLayout = (LinearLayout) rootView;

    int id;
    // id is reassigned before each lookup, so a break leaves it holding the failing id. For
    // example, if tab_layout is found but tv_add is not, the message names tv_add and vp_fragment
    // is never searched.
    missingId: {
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

      return new FragmentBatchBinding((LinearLayout) rootView, refreshLayout, tabLayout, tvAdd,
          vpFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
