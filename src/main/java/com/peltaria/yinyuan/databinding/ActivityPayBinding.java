/*
 * Gives typed, final access to the views of the activity_pay layout, whose root is a LinearLayout.
 * Both inflate overloads build the tree from that layout and end in bind. A caller that already
 * holds an inflated root can call bind directly. bind looks up seventeen child views by id in a
 * fixed order and passes them to the private constructor only when all are found, so a built
 * instance has every field set. When any lookup fails, no instance is made and bind throws a
 * NullPointerException naming that id's resource.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityPayBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view that bind searched, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cb100;

  @NonNull
  public final CheckBox cb1000;

  @NonNull
  public final CheckBox cb120;

  @NonNull
  public final CheckBox cb500;

  @NonNull
  public final CheckBox cbAli;

  @NonNull
  public final CheckBox cbChat;

  @NonNull
  public final CheckBox cbOther;

  @NonNull
  public final EditText etNumOther;

  @NonNull
  public final ImageView ivIconAli;

  @NonNull
  public final ImageView ivIconWeixin;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llFixed;

  @NonNull
  public final RelativeLayout rlAli;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvFixed;

  /**
   * Private, so bind is the only way in, and bind calls this only after every lookup has passed
   * its null check.
   */
  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox cb100, @NonNull CheckBox cb1000, @NonNull CheckBox cb120,
      @NonNull CheckBox cb500, @NonNull CheckBox cbAli, @NonNull CheckBox cbChat,
      @NonNull CheckBox cbOther, @NonNull EditText etNumOther, @NonNull ImageView ivIconAli,
      @NonNull ImageView ivIconWeixin, @NonNull LinearLayout llChoose,
      @NonNull LinearLayout llFixed, @NonNull RelativeLayout rlAli, @NonNull RelativeLayout rlChat,
      @NonNull LinaToolBar toolbar, @NonNull TextView tvFixed) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cb100 = cb100;
    this.cb1000 = cb1000;
    this.cb120 = cb120;
    this.cb500 = cb500;
    this.cbAli = cbAli;
    this.cbChat = cbChat;
    this.cbOther = cbOther;
    this.etNumOther = etNumOther;
    this.ivIconAli = ivIconAli;
    this.ivIconWeixin = ivIconWeixin;
    this.llChoose = llChoose;
    this.llFixed = llFixed;
    this.rlAli = rlAli;
    this.rlChat = rlChat;
    this.toolbar = toolbar;
    this.tvFixed = tvFixed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root comes back
   * detached and without layout parameters from any container.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attachToRoot, so a given parent only supplies layout
   * parameters for the root, and attaching is left to the addView below. A true flag with a null
   * parent makes that addView throw NullPointerException.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first absent id, so the message names only that one even if later ids are
   * missing too. Example: with no view under cb_120, the first three lookups succeed, id is left
   * at R.id.cb_120 and the exception names that resource.
   */
  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // The cast runs before the null check, so a view of another type under this id throws
      // ClassCastException rather than the missing-view error; each lookup below behaves the same
      // way.
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_100;
      CheckBox cb100 = (CheckBox) rootView.findViewById(id);
      if (cb100 == null) {
        break missingId;
      }

      id = R.id.cb_1000;
      CheckBox cb1000 = (CheckBox) rootView.findViewById(id);
      if (cb1000 == null) {
        break missingId;
      }

      id = R.id.cb_120;
      CheckBox cb120 = (CheckBox) rootView.findViewById(id);
      if (cb120 == null) {
        break missingId;
      }

      id = R.id.cb_500;
      CheckBox cb500 = (CheckBox) rootView.findViewById(id);
      if (cb500 == null) {
        break missingId;
      }

      id = R.id.cb_ali;
      CheckBox cbAli = (CheckBox) rootView.findViewById(id);
      if (cbAli == null) {
        break missingId;
      }

      id = R.id.cb_chat;
      CheckBox cbChat = (CheckBox) rootView.findViewById(id);
      if (cbChat == null) {
        break missingId;
      }

      id = R.id.cb_other;
      CheckBox cbOther = (CheckBox) rootView.findViewById(id);
      if (cbOther == null) {
        break missingId;
      }

      id = R.id.et_num_other;
      EditText etNumOther = (EditText) rootView.findViewById(id);
      if (etNumOther == null) {
        break missingId;
      }

      id = R.id.iv_icon_ali;
      ImageView ivIconAli = (ImageView) rootView.findViewById(id);
      if (ivIconAli == null) {
        break missingId;
      }

      id = R.id.iv_icon_weixin;
      ImageView ivIconWeixin = (ImageView) rootView.findViewById(id);
      if (ivIconWeixin == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayout llChoose = (LinearLayout) rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.ll_fixed;
      LinearLayout llFixed = (LinearLayout) rootView.findViewById(id);
      if (llFixed == null) {
        break missingId;
      }

      id = R.id.rl_ali;
      RelativeLayout rlAli = (RelativeLayout) rootView.findViewById(id);
      if (rlAli == null) {
        break missingId;
      }

      id = R.id.rl_chat;
      RelativeLayout rlChat = (RelativeLayout) rootView.findViewById(id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = (LinaToolBar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_fixed;
      TextView tvFixed = (TextView) rootView.findViewById(id);
      if (tvFixed == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seventeen lookups, so a root of
      // another type fails with ClassCastException at this point.
      return new ActivityPayBinding((LinearLayout) rootView, btnSubmit, cb100, cb1000, cb120, cb500,
          cbAli, cbChat, cbOther, etNumOther, ivIconAli, ivIconWeixin, llChoose, llFixed, rlAli,
          rlChat, toolbar, tvFixed);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
