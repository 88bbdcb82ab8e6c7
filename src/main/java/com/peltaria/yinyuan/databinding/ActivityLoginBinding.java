/*
 * Typed view holder for activity_login. inflate builds the layout and hands the root to bind. bind
 * looks up the eight required views by id and returns them with the root, or stops at the first
 * missing one and throws a NullPointerException naming it. Callers read and wire the fields, and
 * put getRoot() on screen.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;

/**
 * Binds activity_login: phone and password fields, the login button, the register, forgotten
 * password and agreement links and the version label.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so every instance comes from bind with all eight views already checked as non-null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etPhone, @NonNull EditText etPsw, @NonNull TextView tvForget,
      @NonNull TextView tvPrivate, @NonNull TextView tvRegister, @NonNull TextView tvUse,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPhone = etPhone;
    this.etPsw = etPsw;
    this.tvForget = tvForget;
    this.tvPrivate = tvPrivate;
    this.tvRegister = tvRegister;
    this.tvUse = tvUse;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false leaves attaching
    // to the step below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // id is set before each search, so a break leaves it at the view not found. Lookups go
    // btn_submit, et_phone, et_psw, tv_forget, tv_private, tv_register, tv_use, tv_version. If
    // tv_use is absent, the six before it have passed and the message names tv_use.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // findViewById searches the whole tree below rootView, and the result is cast to the
      // declared type, so a view of another type under this id throws ClassCastException.
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_psw;
      EditText etPsw = rootView.findViewById(id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root itself must be a LinearLayout for
      // this cast.
      return new ActivityLoginBinding((LinearLayout) rootView, btnSubmit, etPhone, etPsw, tvForget,
          tvPrivate, tvRegister, tvUse, tvVersion);
    }
    // getResourceName gives the full name, such as package:id/tv_use, so the exception shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
