/*
 * Gives typed, final access to the nine child views of the activity_people_add layout under a
 * LinearLayout root: buttons, text entry fields, layout rows, the toolbar and a text view. Both
 * inflate overloads build that layout and end in bind, which finds each view by id in a fixed
 * order. Only when all nine are present does bind build the instance; otherwise it throws a
 * NullPointerException naming the first id not found.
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
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityPeopleAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPhone;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvPhoneResult;

  /**
   * Private, so instances come only from bind after every lookup has passed.
   */
  private ActivityPeopleAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnPhone,
      @NonNull Button btnSubmit, @NonNull EditText etIdCard, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull LinearLayout llId, @NonNull LinearLayout llName,
      @NonNull LinaToolBar toolbar, @NonNull TextView tvPhoneResult) {
    this.rootView = rootView;
    this.btnPhone = btnPhone;
    this.btnSubmit = btnSubmit;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llId = llId;
    this.llName = llName;
    this.toolbar = toolbar;
    this.tvPhoneResult = tvPhoneResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed as attachToRoot, so a given parent only provides layout parameters
    // and the addView below does the attaching. attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_people_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleAddBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_phone;
      // The cast runs before the null check, so a non-Button under btn_phone throws
      // ClassCastException; each later lookup behaves the same for its own type.
      Button btnPhone = (Button) rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      // Example: if et_id_card is missing, btn_phone and btn_submit are found, the block breaks
      // here with id still set to R.id.et_id_card, and the message names that resource.
      EditText etIdCard = (EditText) rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = (LinearLayout) rootView.findViewById(id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = (LinaToolBar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_phone_result;
      TextView tvPhoneResult = (TextView) rootView.findViewById(id);
      if (tvPhoneResult == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root is cast to LinearLayout here, so a
      // root of another type fails with ClassCastException.
      return new ActivityPeopleAddBinding((LinearLayout) rootView, btnPhone, btnSubmit, etIdCard,
          etName, etPhone, llId, llName, toolbar, tvPhoneResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
