/*
 * Binds the dialog_ping_net layout: two buttons, a result row, two text views and a ProgressBar
 * named ycp under a LinearLayout root. inflate builds the tree, and bind looks up the six children
 * by id. It constructs the binding only if none is missing.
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

public final class DialogPingNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView tvNetPing;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final ProgressBar ycp;

  /**
   * Private; bind calls it only once all six views are found.
   */
  private DialogPingNetBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull LinearLayout llResult, @NonNull TextView tvNetPing,
      @NonNull TextView tvResult, @NonNull ProgressBar ycp) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.llResult = llResult;
    this.tvNetPing = tvNetPing;
    this.tvResult = tvResult;
    this.ycp = ycp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPingNetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes yield no layout params until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPingNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root; with true it would return the parent, and bind
    // would search the parent instead.
    View root = inflater.inflate(R.layout.dialog_ping_net, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPingNetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_no;
      Button btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.tv_net_ping;
      TextView tvNetPing = rootView.findViewById(id);
      if (tvNetPing == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.ycp;
      ProgressBar ycp = rootView.findViewById(id);
      if (ycp == null) {
        // ycp is the last lookup, so its absence is reported only if the other five were all
        // found.
        break missingId;
      }

      // The cast assumes the root element is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new DialogPingNetBinding((LinearLayout) rootView, btnNo, btnYes, llResult, tvNetPing,
          tvResult, ycp);
    }
    // If ll_result is missing, id is R.id.ll_result and the message ends with
    // package:id/ll_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
