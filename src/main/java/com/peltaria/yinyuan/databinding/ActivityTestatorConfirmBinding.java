/*
 * Binds the activity_testator_confirm layout, whose root is a RelativeLayout, to twelve typed
 * fields: a Button, five EditTexts, two ImageViews, a LinearLayout, a LinaToolBar and two
 * TextViews. inflate creates the root and passes it to bind; bind can also take a root the caller
 * inflated itself. bind looks up the twelve ids in a fixed order and throws NullPointerException
 * naming the first one absent, so a returned binding has every field set to a found view.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityTestatorConfirmBinding implements ViewBinding {
  /**
   * Held as RelativeLayout; bind casts the root to this type, so any other root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etDueTime;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCardBack;

  @NonNull
  public final ImageView ivCardFront;

  @NonNull
  public final LinearLayout llIdType;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvIdType;

  /**
   * Private: only bind calls it, once all twelve views were found.
   */
  private ActivityTestatorConfirmBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etAddress, @NonNull EditText etDueTime, @NonNull EditText etId,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ImageView ivCardBack,
      @NonNull ImageView ivCardFront, @NonNull LinearLayout llIdType,
      @NonNull LinaToolBar toolbar, @NonNull TextView tvExplain, @NonNull TextView tvIdType) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etAddress = etAddress;
    this.etDueTime = etDueTime;
    this.etId = etId;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivCardBack = ivCardBack;
    this.ivCardFront = ivCardFront;
    this.llIdType = llIdType;
    this.toolbar = toolbar;
    this.tvExplain = tvExplain;
    this.tvIdType = tvIdType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // getRoot is covariant here, so callers get the RelativeLayout without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityTestatorConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestatorConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result this layout's root, which bind casts to RelativeLayout;
    // inflating straight into the parent would return the parent instead.
    View root = inflater.inflate(R.layout.activity_testator_confirm, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; attachToParent true and parent null throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestatorConfirmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // Lookups follow a fixed order; e.g. if both et_id and et_phone are missing, id still holds
    // R.id.et_id at the break and only et_id is reported.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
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

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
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

      id = R.id.ll_id_type;
      LinearLayout llIdType = rootView.findViewById(id);
      if (llIdType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_id_type;
      TextView tvIdType = rootView.findViewById(id);
      if (tvIdType == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all twelve lookups succeed; another root type
      // throws ClassCastException here.
      return new ActivityTestatorConfirmBinding((RelativeLayout) rootView, btnOk, etAddress,
          etDueTime, etId, etName, etPhone, ivCardBack, ivCardFront, llIdType, toolbar, tvExplain,
          tvIdType);
    }
    // getResourceName gives the id's package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
