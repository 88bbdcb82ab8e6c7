/*
 * Binds R.layout.activity_compnay_new to typed fields: a submit button, eight EditText fields, two
 * image views, a LinaToolBar and two LinearLayouts. inflate creates the tree and calls bind, which
 * checks thirteen ids in alphabetical order and throws on the first missing one. The ll field
 * breaks the lookup pattern: it is not found by id but is the root itself, so ll and getRoot()
 * refer to the same LinearLayout. Code that changes ll, for example its visibility or padding,
 * changes the root of the whole layout.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityCompnayNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etEnd;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etLegalName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etStart;

  @NonNull
  public final EditText etType;

  @NonNull
  public final ImageView ivImgCompany;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Same object as rootView; bind fills it from the root cast rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final LinaToolBar toolbar;

  /**
   * Private; reached only from bind once every lookup has succeeded, with the root passed twice,
   * as rootView and as ll.
   */
  private ActivityCompnayNewBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAddress, @NonNull EditText etEnd, @NonNull EditText etId,
      @NonNull EditText etLegalName, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull EditText etStart, @NonNull EditText etType, @NonNull ImageView ivImgCompany,
      @NonNull ImageView ivLogo, @NonNull LinearLayout ll, @NonNull LinearLayout llLogo,
      @NonNull LinaToolBar toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etEnd = etEnd;
    this.etId = etId;
    this.etLegalName = etLegalName;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etStart = etStart;
    this.etType = etType;
    this.ivImgCompany = ivImgCompany;
    this.ivLogo = ivLogo;
    this.ll = ll;
    this.llLogo = llLogo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompnayNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompnayNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root; with true it would return parent
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_compnay_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompnayNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Each EditText is typed through the generic findViewById, so a view with this id that is
      // not an EditText throws ClassCastException instead of reaching the missing-id path.
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_end;
      EditText etEnd = rootView.findViewById(id);
      if (etEnd == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_legal_name;
      EditText etLegalName = rootView.findViewById(id);
      if (etLegalName == null) {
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

      id = R.id.et_start;
      EditText etStart = rootView.findViewById(id);
      if (etStart == null) {
        break missingId;
      }

      id = R.id.et_type;
      EditText etType = rootView.findViewById(id);
      if (etType == null) {
        break missingId;
      }

      id = R.id.iv_img_company;
      ImageView ivImgCompany = rootView.findViewById(id);
      if (ivImgCompany == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // This cast runs between the iv_logo and ll_logo lookups, so a root that is not a
      // LinearLayout throws ClassCastException even when ll_logo or toolbar is also missing. It
      // needs no null check, since rootView.findViewById has already been called on it.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_logo;
      LinearLayout llLogo = rootView.findViewById(id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root appears twice in this call, once cast for rootView and once already cast as ll.
      return new ActivityCompnayNewBinding((LinearLayout) rootView, btnSubmit, etAddress, etEnd,
          etId, etLegalName, etName, etPhone, etStart, etType, ivImgCompany, ivLogo, ll, llLogo,
          toolbar);
    }
    // The message names the id, such as com.peltaria.yinyuan:id/et_phone when only the phone field
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
