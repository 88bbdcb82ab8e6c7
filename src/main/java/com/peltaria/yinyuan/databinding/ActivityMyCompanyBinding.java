/*
 * Binds the activity_my_company layout. inflate builds it, and bind finds fourteen views beneath
 * the LinearLayout root: four image views, a toolbar container, a tab layout, a view pager and
 * seven text views. bind then passes them to the private constructor. Lookups run in field order
 * from iv_bg to y_tv, and the first absent ID stops the search and is named in a
 * NullPointerException. Once built, the object keeps those references for its whole life, so
 * callers read them as fields instead of calling findViewById again.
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

public final class ActivityMyCompanyBinding implements ViewBinding {
  /**
   * The top LinearLayout is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShare;

  /**
   * Unlike the root, this LinearLayout is a child found by its own ID.
   */
  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewPager vpFragment;

  @NonNull
  public final TextView yTv;

  /**
   * Parameter order must match the call in bind. Seven TextView parameters sit close together, so
   * swapping two would compile but bind the wrong views.
   */
  private ActivityMyCompanyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivLeft, @NonNull ImageView ivLogo, @NonNull ImageView ivShare,
      @NonNull LinearLayout llToolBar, @NonNull TabLayout tabLayout, @NonNull TextView tvAdd,
      @NonNull TextView tvGoodNum, @NonNull TextView tvName, @NonNull TextView tvPlayNum,
      @NonNull TextView tvShareNum, @NonNull TextView tvUserName, @NonNull ViewPager vpFragment,
      @NonNull TextView yTv) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLeft = ivLeft;
    this.ivLogo = ivLogo;
    this.ivShare = ivShare;
    this.llToolBar = llToolBar;
    this.tabLayout = tabLayout;
    this.tvAdd = tvAdd;
    this.tvGoodNum = tvGoodNum;
    this.tvName = tvName;
    this.tvPlayNum = tvPlayNum;
    this.tvShareNum = tvShareNum;
    this.tvUserName = tvUserName;
    this.vpFragment = vpFragment;
    this.yTv = yTv;
  }

  /**
   * Returns the root passed to the constructor, the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied, and the caller attaches the
    // result itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. Otherwise it would return the parent instead of the
    // new root, and bind would search the wrong tree. The addView below performs any requested
    // attachment.
    View root = inflater.inflate(R.layout.activity_my_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCompanyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    // For example, if the tree has every view up to tv_add but lacks tv_good_num, eight lookups
    // succeed and the jump happens at tv_good_num. id still holds that ID when the message is
    // built, and later IDs such as tv_name are never checked.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_tool_bar;
      LinearLayout llToolBar = rootView.findViewById(id);
      if (llToolBar == null) {
        break missingId;
      }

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

      id = R.id.tv_good_num;
      TextView tvGoodNum = rootView.findViewById(id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_play_num;
      TextView tvPlayNum = rootView.findViewById(id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = rootView.findViewById(id);
      if (tvShareNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vp_fragment;
      ViewPager vpFragment = rootView.findViewById(id);
      if (vpFragment == null) {
        break missingId;
      }

      id = R.id.y_tv;
      TextView yTv = rootView.findViewById(id);
      if (yTv == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all fourteen lookups pass, so a root of another
      // type throws ClassCastException, not the missing-view error.
      return new ActivityMyCompanyBinding((LinearLayout) rootView, ivBg, ivLeft, ivLogo, ivShare,
          llToolBar, tabLayout, tvAdd, tvGoodNum, tvName, tvPlayNum, tvShareNum, tvUserName,
          vpFragment, yTv);
    }
    // getResourceName maps the failed integer to a name like com.peltaria.yinyuan:id/tv_good_num
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at binding time, so no caller can later read one of the fields as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
