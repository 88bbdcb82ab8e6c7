/*
 * Gives typed access to the fragment_home layout: a LinearLayout root and twelve children. These
 * are an XBanner, four ImageViews, two LinearLayouts, two RecyclerViews, a SmartRefreshLayout and
 * two TextViews. The two inflate overloads create the tree and pass it to bind, which can also
 * wrap a tree inflated elsewhere. bind resolves the twelve ids one by one and stops at the first
 * null, so a layout missing several views reports only the earliest in that order.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivOpenServe;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout rlMsg;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final RecyclerView rvHelp;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull XBanner banner,
      @NonNull ImageView ivHead, @NonNull ImageView ivMsg, @NonNull ImageView ivOpenServe,
      @NonNull ImageView ivScan, @NonNull LinearLayout llTop, @NonNull LinearLayout rlMsg,
      @NonNull RecyclerView rvFunction, @NonNull RecyclerView rvHelp,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvName, @NonNull TextView tvNum) {
    // The constructor is private, so instances come only from bind after every lookup succeeded.
    // rootView is the same object that was passed to bind.
    this.rootView = rootView;
    this.banner = banner;
    this.ivHead = ivHead;
    this.ivMsg = ivMsg;
    this.ivOpenServe = ivOpenServe;
    this.ivScan = ivScan;
    this.llTop = llTop;
    this.rlMsg = rlMsg;
    this.rvFunction = rvFunction;
    this.rvHelp = rvHelp;
    this.srlRefresh = srlRefresh;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params. The
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the root's layout_ attributes take effect. Attaching goes through addView,
    // so both paths return a binding built the same way.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the constructor call with id holding the failed id. For example,
    // if banner and iv_head exist but iv_msg does not, the nine later lookups are skipped and the
    // message names iv_msg.
    missingId: {
      id = R.id.banner;
      // findViewById is generic, so each assignment casts its result. A view of the wrong class
      // under the id throws ClassCastException instead of taking the missing-id path.
      XBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_open_serve;
      ImageView ivOpenServe = rootView.findViewById(id);
      if (ivOpenServe == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      LinearLayout rlMsg = rootView.findViewById(id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rv_function;
      RecyclerView rvFunction = rootView.findViewById(id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.rv_help;
      RecyclerView rvHelp = rootView.findViewById(id);
      if (rvHelp == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, banner, ivHead, ivMsg, ivOpenServe,
          ivScan, llTop, rlMsg, rvFunction, rvHelp, srlRefresh, tvName, tvNum);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message shows
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
