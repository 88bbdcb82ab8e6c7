/*
 * Connects the views of the receiver form layout to typed final fields, so callers reach them
 * without doing their own lookups. Both inflate overloads parse the layout and pass its root to
 * bind. bind finds each child by id in a fixed order and calls the private constructor only after
 * every lookup succeeds, so a returned binding holds all twelve child views. If a lookup comes
 * back null, bind throws rather than return a partial binding, and the message names the first id
 * that failed.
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

/**
 * Binds activity_receiver: the receiver's form fields, the sex and ID type pickers, the notice
 * text and the submit button.
 */
public final class ActivityReceiverBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot, typed as the LinearLayout that bind cast
   * it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llIdType;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvIdType;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTalk;

  /**
   * Only stores references, with no checks of its own, because bind has already proved every view
   * non-null. Being private, it leaves bind as the only way to get an instance.
   */
  private ActivityReceiverBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAddress, @NonNull EditText etContact, @NonNull EditText etId,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull LinearLayout llIdType,
      @NonNull LinearLayout llSex, @NonNull LinaToolBar toolbar, @NonNull TextView tvIdType,
      @NonNull TextView tvSex, @NonNull TextView tvTalk) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etContact = etContact;
    this.etId = etId;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llIdType = llIdType;
    this.llSex = llSex;
    this.toolbar = toolbar;
    this.tvIdType = tvIdType;
    this.tvSex = tvSex;
    this.tvTalk = tvTalk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout params. The attach is done
    // separately so that the inflater returns the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_receiver, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiverBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The checks run in field order and stop at the first failure. If et_contact and et_name are
    // both absent, only et_contact is reported, and the lookups after it are never made.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = rootView.findViewById(id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_id_type;
      LinearLayout llIdType = rootView.findViewById(id);
      if (llIdType == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_id_type;
      TextView tvIdType = rootView.findViewById(id);
      if (tvIdType == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_talk;
      TextView tvTalk = rootView.findViewById(id);
      if (tvTalk == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout itself; any other root type
      // fails here with a ClassCastException even when every child was found.
      return new ActivityReceiverBinding((LinearLayout) rootView, btnSubmit, etAddress, etContact,
          etId, etName, etPhone, llIdType, llSex, toolbar, tvIdType, tvSex, tvTalk);
    }
    // Example: btn_submit and et_address are found but et_contact is absent, so id still holds
    // R.id.et_contact. The message then ends with its full resource name, of the form
    // package:id/et_contact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
