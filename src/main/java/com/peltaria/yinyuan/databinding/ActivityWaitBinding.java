/*
 * Binds the activity_wait layout: a tab layout, a toolbar and a view pager under a LinearLayout
 * root. bind collects them by ID and passes them to the constructor. The inflate overloads create
 * the view tree and delegate to bind.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.peltaria.yinyuan.R;
import com.google.android.material.tabs.TabLayout;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set in bind to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final ViewPager vpFragment;

  private ActivityWaitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout refreshLayout, @NonNull TabLayout tabLayout,
      @NonNull LinaToolBar toolbar, @NonNull ViewPager vpFragment) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vpFragment = vpFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This field needs no lookup, so no ID is recorded for it and it can never cause the
      // missing-view exception.
      LinearLayout refreshLayout = (LinearLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // vp_fragment is checked last, so the exception names it only when tab_layout and toolbar
      // were both found.
      id = R.id.vp_fragment;
      ViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      return new ActivityWaitBinding((LinearLayout) rootView, refreshLayout, tabLayout, toolbar,
          vpFragment);
    }
    // The NullPointerException carries the resource name of the missing ID, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
