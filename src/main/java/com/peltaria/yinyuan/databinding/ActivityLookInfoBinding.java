/*
 * Gives typed access to the views of the activity_look_info layout. inflate builds the view tree
 * from that layout and hands it to bind, which finds each of twenty-nine required views by ID
 * beneath the root. bind then passes them, with the root, to the private constructor. The object
 * keeps final references to those views and never looks them up again, so callers read fields such
 * as tvTrusteeName directly. bind can also be called on its own for a tree inflated elsewhere,
 * provided that tree has a LinearLayout at its root and contains every ID; otherwise it throws.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityLookInfoBinding implements ViewBinding {
  /**
   * The inflated layout's top view is kept private and is reached only through getRoot, which
   * callers use to show the layout or to add it to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below holds the view that bind found under the matching ID. None is
   * null once the object exists, because bind throws before the constructor runs if any lookup
   * fails.
   */
  @NonNull
  public final LinearLayout llCompanyAddress;

  @NonNull
  public final LinearLayout llCompanyType;

  @NonNull
  public final LinearLayout llLegal;

  @NonNull
  public final LinearLayout llLegalId;

  @NonNull
  public final LinearLayout llSocialNum;

  @NonNull
  public final LinearLayout llTrustee;

  @NonNull
  public final LinearLayout llTrusteeAddress;

  @NonNull
  public final LinearLayout llTrusteeEmail;

  @NonNull
  public final LinearLayout llTrusteeId;

  @NonNull
  public final LinearLayout llTrusteePhone;

  @NonNull
  public final TextView myName;

  /**
   * Unlike myName, this field is typed as a LinearLayout, so it has no text setter of its own.
   */
  @NonNull
  public final LinearLayout myUnitName;

  /**
   * findViewById is generic, so the lookup in bind casts to this toolbar class at assignment. If
   * the toolbar ID names a view of another type, that assignment throws ClassCastException.
   */
  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailInfo;

  @NonNull
  public final TextView tvIdInfo;

  @NonNull
  public final TextView tvLegalId;

  @NonNull
  public final TextView tvLegalName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneInfo;

  @NonNull
  public final TextView tvSocialNum;

  @NonNull
  public final TextView tvTrusteeAddress;

  @NonNull
  public final TextView tvTrusteeId;

  @NonNull
  public final TextView tvTrusteeName;

  @NonNull
  public final TextView tvTrusteePhone;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which ensures every argument was found. The
   * argument order must match the call in bind: most parameters share the TextView or LinearLayout
   * type, so a swap would still compile but wire the wrong views.
   */
  private ActivityLookInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCompanyAddress, @NonNull LinearLayout llCompanyType,
      @NonNull LinearLayout llLegal, @NonNull LinearLayout llLegalId,
      @NonNull LinearLayout llSocialNum, @NonNull LinearLayout llTrustee,
      @NonNull LinearLayout llTrusteeAddress, @NonNull LinearLayout llTrusteeEmail,
      @NonNull LinearLayout llTrusteeId, @NonNull LinearLayout llTrusteePhone,
      @NonNull TextView myName, @NonNull LinearLayout myUnitName, @NonNull LinaToolBar toolbar,
      @NonNull TextView tvAddressInfo, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvCompanyType, @NonNull TextView tvEmail, @NonNull TextView tvEmailInfo,
      @NonNull TextView tvIdInfo, @NonNull TextView tvLegalId, @NonNull TextView tvLegalName,
      @NonNull TextView tvName, @NonNull TextView tvPhoneInfo, @NonNull TextView tvSocialNum,
      @NonNull TextView tvTrusteeAddress, @NonNull TextView tvTrusteeId,
      @NonNull TextView tvTrusteeName, @NonNull TextView tvTrusteePhone, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llCompanyAddress = llCompanyAddress;
    this.llCompanyType = llCompanyType;
    this.llLegal = llLegal;
    this.llLegalId = llLegalId;
    this.llSocialNum = llSocialNum;
    this.llTrustee = llTrustee;
    this.llTrusteeAddress = llTrusteeAddress;
    this.llTrusteeEmail = llTrusteeEmail;
    this.llTrusteeId = llTrusteeId;
    this.llTrusteePhone = llTrusteePhone;
    this.myName = myName;
    this.myUnitName = myUnitName;
    this.toolbar = toolbar;
    this.tvAddressInfo = tvAddressInfo;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyType = tvCompanyType;
    this.tvEmail = tvEmail;
    this.tvEmailInfo = tvEmailInfo;
    this.tvIdInfo = tvIdInfo;
    this.tvLegalId = tvLegalId;
    this.tvLegalName = tvLegalName;
    this.tvName = tvName;
    this.tvPhoneInfo = tvPhoneInfo;
    this.tvSocialNum = tvSocialNum;
    this.tvTrusteeAddress = tvTrusteeAddress;
    this.tvTrusteeId = tvTrusteeId;
    this.tvTrusteeName = tvTrusteeName;
    this.tvTrusteePhone = tvTrusteePhone;
    this.tvType = tvType;
  }

  /**
   * Returns the same root object that was handed to the constructor.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to resolve against;
   * the caller must attach the result itself.
   */
  @NonNull
  public static ActivityLookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is then dereferenced to add
   * the root.
   */
  @NonNull
  public static ActivityLookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachment is wanted. parent is given only so the root gets layout
    // params built for it. Attaching through the inflater would make it return the parent, but the
    // addView below keeps root as the new layout, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_look_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    // Every failed lookup jumps past the constructor call to the error code, and id still holds
    // the ID that failed. A complete run returns from inside the block. For example, if both
    // ll_trustee and tv_type are absent, the jump happens at ll_trustee, so only that name is
    // reported.
    missingId: {
      id = R.id.ll_company_address;
      LinearLayout llCompanyAddress = rootView.findViewById(id);
      if (llCompanyAddress == null) {
        break missingId;
      }

      id = R.id.ll_company_type;
      LinearLayout llCompanyType = rootView.findViewById(id);
      if (llCompanyType == null) {
        break missingId;
      }

      id = R.id.ll_legal;
      LinearLayout llLegal = rootView.findViewById(id);
      if (llLegal == null) {
        break missingId;
      }

      id = R.id.ll_legal_id;
      LinearLayout llLegalId = rootView.findViewById(id);
      if (llLegalId == null) {
        break missingId;
      }

      id = R.id.ll_social_num;
      LinearLayout llSocialNum = rootView.findViewById(id);
      if (llSocialNum == null) {
        break missingId;
      }

      id = R.id.ll_trustee;
      LinearLayout llTrustee = rootView.findViewById(id);
      if (llTrustee == null) {
        break missingId;
      }

      id = R.id.ll_trustee_address;
      LinearLayout llTrusteeAddress = rootView.findViewById(id);
      if (llTrusteeAddress == null) {
        break missingId;
      }

      id = R.id.ll_trustee_email;
      LinearLayout llTrusteeEmail = rootView.findViewById(id);
      if (llTrusteeEmail == null) {
        break missingId;
      }

      id = R.id.ll_trustee_id;
      LinearLayout llTrusteeId = rootView.findViewById(id);
      if (llTrusteeId == null) {
        break missingId;
      }

      id = R.id.ll_trustee_phone;
      LinearLayout llTrusteePhone = rootView.findViewById(id);
      if (llTrusteePhone == null) {
        break missingId;
      }

      id = R.id.my_name;
      TextView myName = rootView.findViewById(id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.my_unit_name;
      LinearLayout myUnitName = rootView.findViewById(id);
      if (myUnitName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address_info;
      TextView tvAddressInfo = rootView.findViewById(id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = rootView.findViewById(id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_type;
      TextView tvCompanyType = rootView.findViewById(id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_info;
      TextView tvEmailInfo = rootView.findViewById(id);
      if (tvEmailInfo == null) {
        break missingId;
      }

      id = R.id.tv_id_info;
      TextView tvIdInfo = rootView.findViewById(id);
      if (tvIdInfo == null) {
        break missingId;
      }

      id = R.id.tv_legal_id;
      TextView tvLegalId = rootView.findViewById(id);
      if (tvLegalId == null) {
        break missingId;
      }

      id = R.id.tv_legal_name;
      TextView tvLegalName = rootView.findViewById(id);
      if (tvLegalName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_info;
      TextView tvPhoneInfo = rootView.findViewById(id);
      if (tvPhoneInfo == null) {
        break missingId;
      }

      id = R.id.tv_social_num;
      TextView tvSocialNum = rootView.findViewById(id);
      if (tvSocialNum == null) {
        break missingId;
      }

      id = R.id.tv_trustee_address;
      TextView tvTrusteeAddress = rootView.findViewById(id);
      if (tvTrusteeAddress == null) {
        break missingId;
      }

      id = R.id.tv_trustee_id;
      TextView tvTrusteeId = rootView.findViewById(id);
      if (tvTrusteeId == null) {
        break missingId;
      }

      id = R.id.tv_trustee_name;
      TextView tvTrusteeName = rootView.findViewById(id);
      if (tvTrusteeName == null) {
        break missingId;
      }

      id = R.id.tv_trustee_phone;
      TextView tvTrusteePhone = rootView.findViewById(id);
      if (tvTrusteePhone == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups succeed. A tree whose root
      // is another type but which has every ID therefore fails with ClassCastException, not with
      // the missing-view message.
      return new ActivityLookInfoBinding((LinearLayout) rootView, llCompanyAddress, llCompanyType,
          llLegal, llLegalId, llSocialNum, llTrustee, llTrusteeAddress, llTrusteeEmail, llTrusteeId,
          llTrusteePhone, myName, myUnitName, toolbar, tvAddressInfo, tvCompanyAddress,
          tvCompanyType, tvEmail, tvEmailInfo, tvIdInfo, tvLegalId, tvLegalName, tvName,
          tvPhoneInfo, tvSocialNum, tvTrusteeAddress, tvTrusteeId, tvTrusteeName, tvTrusteePhone,
          tvType);
    }
    // getResourceName turns the integer into package:type/entry form, e.g.
    // com.peltaria.yinyuan:id/tv_type, so the message names the missing view instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at binding time, so no caller can ever read one of the fields as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
