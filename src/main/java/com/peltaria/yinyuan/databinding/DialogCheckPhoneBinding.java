/*
 * Connects the device-check dialog layout to sixteen typed final fields plus its root. inflate
 * parses the layout and passes the root to bind. bind looks up each child by id in field order and
 * constructs the binding only once all sixteen are found. A missing id stops the lookups and
 * raises a NullPointerException naming that id, so a returned binding never holds a null view.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;

/**
 * Binds dialog_check_phone: the progress bar, one row per device check, the summary and the
 * three buttons.
 */
public final class DialogCheckPhoneBinding implements ViewBinding {
  /**
   * The binding's own root, separate from llRoot. It is private and handed out only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnYes;

  /**
   * The adb, net, pro, root, vpn and result rows each pair a LinearLayout with a TextView of the
   * same suffix. Both views of a pair must exist in the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout llAdb;

  @NonNull
  public final LinearLayout llNet;

  @NonNull
  public final LinearLayout llPro;

  @NonNull
  public final LinearLayout llResult;

  /**
   * A child row found by the id ll_root, and not the dialog's root view, which is kept in rootView
   * and returned by getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llVpn;

  @NonNull
  public final TextView tvAdb;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvRoot;

  @NonNull
  public final TextView tvVpn;

  @NonNull
  public final ProgressBar ycp;

  /**
   * Stores sixteen views and the root without further checks, relying on bind. Private, so bind is
   * the only way to construct one.
   */
  private DialogCheckPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnSubmit, @NonNull Button btnYes, @NonNull LinearLayout llAdb,
      @NonNull LinearLayout llNet, @NonNull LinearLayout llPro, @NonNull LinearLayout llResult,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llVpn, @NonNull TextView tvAdb,
      @NonNull TextView tvNet, @NonNull TextView tvPro, @NonNull TextView tvResult,
      @NonNull TextView tvRoot, @NonNull TextView tvVpn, @NonNull ProgressBar ycp) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnSubmit = btnSubmit;
    this.btnYes = btnYes;
    this.llAdb = llAdb;
    this.llNet = llNet;
    this.llPro = llPro;
    this.llResult = llResult;
    this.llRoot = llRoot;
    this.llVpn = llVpn;
    this.tvAdb = tvAdb;
    this.tvNet = tvNet;
    this.tvPro = tvPro;
    this.tvResult = tvResult;
    this.tvRoot = tvRoot;
    this.tvVpn = tvVpn;
    this.ycp = ycp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps this layout's root as the return value. A non-null parent still provides layout
    // params, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.dialog_check_phone, parent, false);
    // attachToParent true demands a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckPhoneBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Buttons are searched first, then the row containers, then the labels, and the progress bar
    // last. With ll_vpn and tv_vpn both absent, ll_vpn is the one reported.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.ll_adb;
      LinearLayout llAdb = rootView.findViewById(id);
      if (llAdb == null) {
        break missingId;
      }

      id = R.id.ll_net;
      LinearLayout llNet = rootView.findViewById(id);
      if (llNet == null) {
        break missingId;
      }

      id = R.id.ll_pro;
      LinearLayout llPro = rootView.findViewById(id);
      if (llPro == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_vpn;
      LinearLayout llVpn = rootView.findViewById(id);
      if (llVpn == null) {
        break missingId;
      }

      id = R.id.tv_adb;
      TextView tvAdb = rootView.findViewById(id);
      if (tvAdb == null) {
        break missingId;
      }

      id = R.id.tv_net;
      TextView tvNet = rootView.findViewById(id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = rootView.findViewById(id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_root;
      TextView tvRoot = rootView.findViewById(id);
      if (tvRoot == null) {
        break missingId;
      }

      id = R.id.tv_vpn;
      TextView tvVpn = rootView.findViewById(id);
      if (tvVpn == null) {
        break missingId;
      }

      id = R.id.ycp;
      ProgressBar ycp = rootView.findViewById(id);
      if (ycp == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups returned views. The cast throws ClassCastException if
      // the view passed to bind is not itself a LinearLayout.
      return new DialogCheckPhoneBinding((LinearLayout) rootView, btnNo, btnSubmit, btnYes, llAdb,
          llNet, llPro, llResult, llRoot, llVpn, tvAdb, tvNet, tvPro, tvResult, tvRoot, tvVpn, ycp);
    }
    // Example: if every child exists except ycp, the last check fails, id holds R.id.ycp, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
