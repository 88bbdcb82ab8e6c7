/*
 * Binds the activity_sign_sign layout, whose root is a RelativeLayout holding a SignaturePad,
 * three text views and a LinearLayout. inflate builds the tree from the layout resource. bind
 * finds the five children in a fixed order and builds the binding only when all are present;
 * otherwise it throws, naming the first absent ID. getRoot returns the RelativeLayout root.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

public final class ActivitySignSignBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type, and getRoot returns it with
   * the same type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottomSign;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTextType;

  @NonNull
  public final TextView tvYes;

  /**
   * Private and called only by bind once all five lookups succeed.
   */
  private ActivitySignSignBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottomSign, @NonNull SignaturePad signaturePad,
      @NonNull TextView tvNo, @NonNull TextView tvTextType, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.llBottomSign = llBottomSign;
    this.signaturePad = signaturePad;
    this.tvNo = tvNo;
    this.tvTextType = tvTextType;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done below when requested.
    View root = inflater.inflate(R.layout.activity_sign_sign, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignSignBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run as ll_bottom_sign, signaturePad, tv_no, tv_text_type, tv_yes, and id holds
    // whichever was last tried when a break happens.
    missingId: {
      id = R.id.ll_bottom_sign;
      LinearLayout llBottomSign = (LinearLayout) rootView.findViewById(id);
      if (llBottomSign == null) {
        break missingId;
      }

      id = R.id.signaturePad;
      // A view with this ID that is not a SignaturePad makes the cast throw ClassCastException.
      SignaturePad signaturePad = (SignaturePad) rootView.findViewById(id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = (TextView) rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_text_type;
      TextView tvTextType = (TextView) rootView.findViewById(id);
      if (tvTextType == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = (TextView) rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a LinearLayout or other root passed to bind throws
      // ClassCastException here.
      return new ActivitySignSignBinding((RelativeLayout) rootView, llBottomSign, signaturePad,
          tvNo, tvTextType, tvYes);
    }
    // For example, when only the last lookup fails, the entry part of the name is tv_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
