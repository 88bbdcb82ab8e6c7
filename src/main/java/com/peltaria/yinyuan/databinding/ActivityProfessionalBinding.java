/*
 * Binds the activity_professional form layout: a RelativeLayout root holding a submit button, six
 * EditText inputs, four LinearLayout rows, two TextViews and a LinaToolBar. inflate builds the
 * tree from the layout resource and delegates to bind, which resolves all fourteen children by id
 * in a fixed order before constructing the holder through its private constructor. The resulting
 * fields are final, so one binding stays tied to one view tree, and a fresh tree needs a fresh
 * bind call. A missing child makes bind throw a NullPointerException that names the first absent
 * id.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityProfessionalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llIdType;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final LinearLayout llSendType;

  @NonNull
  public final LinearLayout llTrustee;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvIdType;

  @NonNull
  public final TextView tvSendType;

  /**
   * Private so every instance comes from bind, which has already checked each argument; the
   * constructor itself only stores references and validates nothing.
   */
  private ActivityProfessionalBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAddress, @NonNull EditText etCompany, @NonNull EditText etId,
      @NonNull EditText etName, @NonNull EditText etNumber, @NonNull EditText etPhone,
      @NonNull LinearLayout llIdType, @NonNull LinearLayout llPost,
      @NonNull LinearLayout llSendType, @NonNull LinearLayout llTrustee,
      @NonNull LinaToolBar toolbar, @NonNull TextView tvIdType, @NonNull TextView tvSendType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etCompany = etCompany;
    this.etId = etId;
    this.etName = etName;
    this.etNumber = etNumber;
    this.etPhone = etPhone;
    this.llIdType = llIdType;
    this.llPost = llPost;
    this.llSendType = llSendType;
    this.llTrustee = llTrustee;
    this.toolbar = toolbar;
    this.tvIdType = tvIdType;
    this.tvSendType = tvSendType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no layout params for the root from its layout_
   * attributes, and the root stays detached for the caller to place.
   */
  @NonNull
  public static ActivityProfessionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfessionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the form's own root instead of parent, which is the view
    // bind has to search and cast.
    View root = inflater.inflate(R.layout.activity_professional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfessionalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block works as a forward jump: any failed lookup breaks out with id still set to
    // that lookup's id, while a full pass returns from inside and never reaches the throw below.
    missingId: {
      // findViewById searches rootView and its whole subtree; if an id occurs twice, the first
      // match in its depth-first search is the one bound.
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

      id = R.id.et_company;
      EditText etCompany = rootView.findViewById(id);
      if (etCompany == null) {
        break missingId;
      }

      // Lookups run in field order, so with several views missing the message names the earliest;
      // for example, if et_id and tv_send_type are both absent, only et_id is reported.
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

      id = R.id.et_number;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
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

      id = R.id.ll_post;
      LinearLayout llPost = rootView.findViewById(id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.ll_send_type;
      LinearLayout llSendType = rootView.findViewById(id);
      if (llSendType == null) {
        break missingId;
      }

      id = R.id.ll_trustee;
      LinearLayout llTrustee = rootView.findViewById(id);
      if (llTrustee == null) {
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

      id = R.id.tv_send_type;
      TextView tvSendType = rootView.findViewById(id);
      if (tvSendType == null) {
        break missingId;
      }

      // The RelativeLayout cast is the one assumption not checked above: a different root type
      // throws ClassCastException instead of the missing-view error.
      return new ActivityProfessionalBinding((RelativeLayout) rootView, btnSubmit, etAddress,
          etCompany, etId, etName, etNumber, etPhone, llIdType, llPost, llSendType, llTrustee,
          toolbar, tvIdType, tvSendType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
