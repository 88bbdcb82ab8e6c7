/*
 * Resolves seven views of the activity_forget_psw layout: two buttons, four EditTexts and the
 * toolbar. inflate builds the tree and hands the root to bind, which finds the views in a fixed
 * order. bind calls the private constructor only after all are found, so every public field of a
 * returned instance is non-null. If one is absent, the call throws a NullPointerException naming
 * it, and no binding is returned.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityForgetPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnYy;

  @NonNull
  public final EditText etPhone;

  /**
   * etPsw and etPswTwo are separate EditTexts under distinct ids; the binding reads no text from
   * either.
   */
  @NonNull
  public final EditText etPsw;

  @NonNull
  public final EditText etPswTwo;

  @NonNull
  public final EditText etYy;

  @NonNull
  public final LinaToolBar toolbar;

  private ActivityForgetPswBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull Button btnYy, @NonNull EditText etPhone, @NonNull EditText etPsw,
      @NonNull EditText etPswTwo, @NonNull EditText etYy, @NonNull LinaToolBar toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnYy = btnYy;
    this.etPhone = etPhone;
    this.etPsw = etPsw;
    this.etPswTwo = etPswTwo;
    this.etYy = etYy;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and attach false; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the inflater returns the layout
    // root for bind, and attaching happens only through addView below.
    View root = inflater.inflate(R.layout.activity_forget_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPswBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_yy;
      Button btnYy = rootView.findViewById(id);
      if (btnYy == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_psw;
      EditText etPsw = rootView.findViewById(id);
      if (etPsw == null) {
        break missingId;
      }

      // If et_psw exists but et_psw_two does not, the block is left with id set to
      // R.id.et_psw_two, and that name appears in the message.
      id = R.id.et_psw_two;
      EditText etPswTwo = rootView.findViewById(id);
      if (etPswTwo == null) {
        break missingId;
      }

      id = R.id.et_yy;
      EditText etYy = rootView.findViewById(id);
      if (etYy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityForgetPswBinding((LinearLayout) rootView, btnSubmit, btnYy, etPhone, etPsw,
          etPswTwo, etYy, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
