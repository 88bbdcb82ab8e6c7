/*
 * Binds the dialog_edit_work_one layout: two text inputs, a bottom row, tvNo and tvYesChild, under
 * a LinearLayout root. Both inflate paths end in bind, which finds each child by id. It builds the
 * binding only if all are present, and otherwise throws with the name of the first missing id.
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

public final class DialogEditWorkOneBinding implements ViewBinding {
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
  public final TextView tvYesChild;

  /**
   * Only bind calls this, and only after all five lookups have returned non-null.
   */
  private DialogEditWorkOneBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etNumber, @NonNull LinearLayout llBottomSign, @NonNull TextView tvNo,
      @NonNull TextView tvYesChild) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNumber = etNumber;
    this.llBottomSign = llBottomSign;
    this.tvNo = tvNo;
    this.tvYesChild = tvYesChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditWorkOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditWorkOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, if any, only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_edit_work_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditWorkOneBinding bind(@NonNull View rootView) {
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

      // The yes control here is looked up as tv_yes_child, not tv_yes, so the layout must use that
      // exact id.
      id = R.id.tv_yes_child;
      TextView tvYesChild = rootView.findViewById(id);
      if (tvYesChild == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new DialogEditWorkOneBinding((LinearLayout) rootView, etName, etNumber, llBottomSign,
          tvNo, tvYesChild);
    }
    // A layout lacking ll_bottom_sign stops at that check, and the message names that id even
    // though tv_no and tv_yes_child were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
