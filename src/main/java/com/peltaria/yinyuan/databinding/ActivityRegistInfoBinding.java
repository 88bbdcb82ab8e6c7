/*
 * Connects the registration-details layout to seventeen typed final fields plus its root. The
 * inflate overloads parse the layout and pass the root to bind. bind looks up each child by id in
 * field order and builds the binding only once all of them are found. If any id is absent it
 * throws a NullPointerException naming the first missing one, so holders of an instance never see
 * a null view.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

/**
 * Binds activity_regist_info: account fields, ID type picker, ID card photos, the details read
 * from the card, the face photo and the submit button.
 */
public final class ActivityRegistInfoBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etDueTime;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNameEnglish;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final ImageView ivCardBack;

  @NonNull
  public final ImageView ivCardFront;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llIdType;

  /**
   * Bound exactly as found. This class sets no adapter or layout manager, so whoever uses the
   * binding must set both before the list can show items.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvIdResult;

  @NonNull
  public final TextView tvIdType;

  @NonNull
  public final TextView tvPhoneResult;

  /**
   * Stores the seventeen views and the root without checking them, relying on bind to have
   * rejected nulls first. As the only constructor, and private, it can be reached only through
   * bind.
   */
  private ActivityRegistInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAddress, @NonNull EditText etDueTime, @NonNull EditText etId,
      @NonNull EditText etName, @NonNull EditText etNameEnglish, @NonNull EditText etPhone,
      @NonNull EditText etPsw, @NonNull ImageView ivCardBack, @NonNull ImageView ivCardFront,
      @NonNull ImageView ivPhoto, @NonNull LinearLayout llIdType, @NonNull RecyclerView rvPhoto,
      @NonNull LinaToolBar toolbar, @NonNull TextView tvIdResult, @NonNull TextView tvIdType,
      @NonNull TextView tvPhoneResult) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etDueTime = etDueTime;
    this.etId = etId;
    this.etName = etName;
    this.etNameEnglish = etNameEnglish;
    this.etPhone = etPhone;
    this.etPsw = etPsw;
    this.ivCardBack = ivCardBack;
    this.ivCardFront = ivCardFront;
    this.ivPhoto = ivPhoto;
    this.llIdType = llIdType;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvIdResult = tvIdResult;
    this.tvIdType = tvIdType;
    this.tvPhoneResult = tvPhoneResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching is wanted, so the inflater returns this layout's
    // root and a non-null parent only contributes layout params. The real attach happens just
    // after.
    View root = inflater.inflate(R.layout.activity_regist_info, parent, false);
    // A null parent with attachToParent true fails at addView, so callers asking to attach must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistInfoBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups follow field order. If et_name_english and iv_photo are both missing, the exception
    // reports et_name_english, because the block is left before iv_photo is searched.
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

      id = R.id.et_due_time;
      EditText etDueTime = rootView.findViewById(id);
      if (etDueTime == null) {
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

      id = R.id.et_name_english;
      EditText etNameEnglish = rootView.findViewById(id);
      if (etNameEnglish == null) {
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

      id = R.id.iv_card_back;
      ImageView ivCardBack = rootView.findViewById(id);
      if (ivCardBack == null) {
        break missingId;
      }

      id = R.id.iv_card_front;
      ImageView ivCardFront = rootView.findViewById(id);
      if (ivCardFront == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_id_type;
      LinearLayout llIdType = rootView.findViewById(id);
      if (llIdType == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_id_result;
      TextView tvIdResult = rootView.findViewById(id);
      if (tvIdResult == null) {
        break missingId;
      }

      id = R.id.tv_id_type;
      TextView tvIdType = rootView.findViewById(id);
      if (tvIdType == null) {
        break missingId;
      }

      id = R.id.tv_phone_result;
      TextView tvPhoneResult = rootView.findViewById(id);
      if (tvPhoneResult == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null. The cast throws
      // ClassCastException if the view given to bind is not itself a LinearLayout.
      return new ActivityRegistInfoBinding((LinearLayout) rootView, btnSubmit, etAddress, etDueTime,
          etId, etName, etNameEnglish, etPhone, etPsw, ivCardBack, ivCardFront, ivPhoto, llIdType,
          rvPhoto, toolbar, tvIdResult, tvIdType, tvPhoneResult);
    }
    // Example: a layout lacking tv_phone_result passes every earlier check, so id ends as
    // R.id.tv_phone_result, whose resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
