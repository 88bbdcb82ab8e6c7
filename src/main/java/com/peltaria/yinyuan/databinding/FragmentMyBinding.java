/*
 * Gives typed access to the eighteen views of the fragment_my layout: three images, the ll_version
 * container, the SmartRefreshLayout container and thirteen text views. inflate builds the layout
 * and passes its root to bind. bind resolves every id in a fixed order and builds the binding only
 * when all are found, so each public field is non-null afterwards.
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

import com.peltaria.yinyuan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_my: the refresh layout, the user header with its badges, the menu rows and the
 * version row.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * Holds the root as the LinearLayout that bind cast it to, and getRoot returns it. The fields
   * below are views found under this root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivHead, ivOpenService and ivRealName are the three image views. Like every field here, they
   * are final and set only by the constructor.
   */
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivOpenService;

  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final LinearLayout llVersion;

  /**
   * Typed as the library's SmartRefreshLayout, so the layout must declare that class under
   * srl_refresh, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvChangePsw;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvExitApp;

  @NonNull
  public final TextView tvFileLog;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInvert;

  @NonNull
  public final TextView tvLeftSpace;

  @NonNull
  public final TextView tvLoginLog;

  @NonNull
  public final TextView tvMoneyDec;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvServe;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters match the fields one to one, in the same order bind passes them. Adding a view
   * means changing the field list, this signature and the call in bind together.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivOpenService, @NonNull ImageView ivRealName,
      @NonNull LinearLayout llVersion, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvAboutUs, @NonNull TextView tvChangePsw, @NonNull TextView tvExit,
      @NonNull TextView tvExitApp, @NonNull TextView tvFileLog, @NonNull TextView tvId,
      @NonNull TextView tvInvert, @NonNull TextView tvLeftSpace, @NonNull TextView tvLoginLog,
      @NonNull TextView tvMoneyDec, @NonNull TextView tvName, @NonNull TextView tvServe,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivOpenService = ivOpenService;
    this.ivRealName = ivRealName;
    this.llVersion = llVersion;
    this.srlRefresh = srlRefresh;
    this.tvAboutUs = tvAboutUs;
    this.tvChangePsw = tvChangePsw;
    this.tvExit = tvExit;
    this.tvExitApp = tvExitApp;
    this.tvFileLog = tvFileLog;
    this.tvId = tvId;
    this.tvInvert = tvInvert;
    this.tvLeftSpace = tvLeftSpace;
    this.tvLoginLog = tvLoginLog;
    this.tvMoneyDec = tvMoneyDec;
    this.tvName = tvName;
    this.tvServe = tvServe;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false and attached by addView only when attachToParent
   * is true. parent still shapes the root's layout params, and it must be non-null when attaching.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById works on any root, but the final cast demands a LinearLayout.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // There are eighteen lookups in field order: the images, ll_version, srl_refresh, then the
    // text views alphabetically. If tv_money_dec is absent, fourteen lookups succeed and tv_name
    // and later ids are not searched. The exception then names tv_money_dec.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_open_service;
      ImageView ivOpenService = rootView.findViewById(id);
      if (ivOpenService == null) {
        break missingId;
      }

      id = R.id.iv_real_name;
      ImageView ivRealName = rootView.findViewById(id);
      if (ivRealName == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = rootView.findViewById(id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = rootView.findViewById(id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_change_psw;
      TextView tvChangePsw = rootView.findViewById(id);
      if (tvChangePsw == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_exit_app;
      TextView tvExitApp = rootView.findViewById(id);
      if (tvExitApp == null) {
        break missingId;
      }

      id = R.id.tv_file_log;
      TextView tvFileLog = rootView.findViewById(id);
      if (tvFileLog == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_invert;
      TextView tvInvert = rootView.findViewById(id);
      if (tvInvert == null) {
        break missingId;
      }

      id = R.id.tv_left_space;
      TextView tvLeftSpace = rootView.findViewById(id);
      if (tvLeftSpace == null) {
        break missingId;
      }

      id = R.id.tv_login_log;
      TextView tvLoginLog = rootView.findViewById(id);
      if (tvLoginLog == null) {
        break missingId;
      }

      id = R.id.tv_money_dec;
      TextView tvMoneyDec = rootView.findViewById(id);
      if (tvMoneyDec == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_serve;
      TextView tvServe = rootView.findViewById(id);
      if (tvServe == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Arguments are passed in constructor order. Swapping two TextViews here would still compile
      // but would bind the wrong views.
      return new FragmentMyBinding((LinearLayout) rootView, ivHead, ivOpenService, ivRealName,
          llVersion, srlRefresh, tvAboutUs, tvChangePsw, tvExit, tvExitApp, tvFileLog, tvId,
          tvInvert, tvLeftSpace, tvLoginLog, tvMoneyDec, tvName, tvServe, tvVersion);
    }
    // getResourceName gives the full resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
