/*
 * Binds the dialog_pay layout: two check boxes, two icons, two RelativeLayout rows, a bottom
 * LinearLayout and five text views under a LinearLayout root. Both inflate overloads build the
 * tree and pass its root to bind, which resolves the twelve ids in the order of the checks below.
 * It calls the private constructor only when every lookup succeeds, so each public field is
 * non-null on any returned binding. Otherwise it throws with the resource name of the first id not
 * found.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAli;

  @NonNull
  public final CheckBox cbChat;

  @NonNull
  public final ImageView ivIconAli;

  @NonNull
  public final ImageView ivIconWeixin;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlAli;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * Argument order matches field order; bind passes the twelve views in exactly this sequence.
   */
  private DialogPayBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAli,
      @NonNull CheckBox cbChat, @NonNull ImageView ivIconAli, @NonNull ImageView ivIconWeixin,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlAli, @NonNull RelativeLayout rlChat,
      @NonNull TextView tvMoney, @NonNull TextView tvNo, @NonNull TextView tvText,
      @NonNull TextView tvTitle, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.cbAli = cbAli;
    this.cbChat = cbChat;
    this.ivIconAli = ivIconAli;
    this.ivIconWeixin = ivIconWeixin;
    this.llBottom = llBottom;
    this.rlAli = rlAli;
    this.rlChat = rlChat;
    this.tvMoney = tvMoney;
    this.tvNo = tvNo;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to addView so
    // the inflater returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_ali;
      CheckBox cbAli = rootView.findViewById(id);
      // Checks run from cb_ali through tv_yes; the first null breaks out, so later views are never
      // searched.
      if (cbAli == null) {
        break missingId;
      }

      id = R.id.cb_chat;
      CheckBox cbChat = rootView.findViewById(id);
      if (cbChat == null) {
        break missingId;
      }

      id = R.id.iv_icon_ali;
      ImageView ivIconAli = rootView.findViewById(id);
      if (ivIconAli == null) {
        break missingId;
      }

      id = R.id.iv_icon_weixin;
      ImageView ivIconWeixin = rootView.findViewById(id);
      if (ivIconWeixin == null) {
        break missingId;
      }

      // The id is ll_bottom, not ll_bottom_sign as in the edit dialogs, so this layout must use
      // that exact id.
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_ali;
      RelativeLayout rlAli = rootView.findViewById(id);
      if (rlAli == null) {
        break missingId;
      }

      id = R.id.rl_chat;
      RelativeLayout rlChat = rootView.findViewById(id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new DialogPayBinding((LinearLayout) rootView, cbAli, cbChat, ivIconAli, ivIconWeixin,
          llBottom, rlAli, rlChat, tvMoney, tvNo, tvText, tvTitle, tvYes);
    }
    // For example, if cb_ali and cb_chat exist but iv_icon_ali does not, id is R.id.iv_icon_ali
    // and the message ends with package:id/iv_icon_ali.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
