/*
 * Binds the dialog_edit_work_change layout: two text inputs, a bottom row and two text controls,
 * with the root cast to LinearLayout. inflate creates the tree and passes its root to bind. bind
 * checks the five ids in field order and constructs the binding only when none is null.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;

public final class DialogEditWorkChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final LinearLayout llBottomSign;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * Private, so a binding exists only after bind has found all five views.
   */
  private DialogEditWorkChangeBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etNumber, @NonNull LinearLayout llBottomSign, @NonNull TextView tvNo,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNumber = etNumber;
    this.llBottomSign = llBottomSign;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, so for an inflated binding it is the layout's top
    // element.
    return rootView;
  }

  @NonNull
  public static DialogEditWorkChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditWorkChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_work_change, parent, false);
    // attachToParent with a null parent throws NullPointerException here, so callers pass true
    // only along with a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditWorkChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = rootView.findViewById(id);
      // Like every check here, a null breaks to the throw, with id still holding R.id.et_number
      // for the message.
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.ll_bottom_sign;
      LinearLayout llBottomSign = rootView.findViewById(id);
      if (llBottomSign == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      return new DialogEditWorkChangeBinding((LinearLayout) rootView, etName, etNumber,
          llBottomSign, tvNo, tvYes);
    }
    // getResourceName turns the int id into its package:type/entry form, for example ending in
    // id/tv_no when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
