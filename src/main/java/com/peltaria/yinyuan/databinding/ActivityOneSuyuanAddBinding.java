/*
 * Binds the activity_one_suyuan_add layout, whose root is a RelativeLayout, to six typed fields:
 * two Buttons, an EditText, a LinearLayout, a LinaToolBar and a TextView. The inflate overloads
 * create the tree and delegate to bind. bind resolves each child by ID in declaration order and
 * throws on the first one not found, so the private constructor only ever receives non-null views.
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

public final class ActivityOneSuyuanAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llIdMould;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvMould;

  private ActivityOneSuyuanAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnSubmit, @NonNull EditText etName, @NonNull LinearLayout llIdMould,
      @NonNull LinaToolBar toolbar, @NonNull TextView tvMould) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.llIdMould = llIdMould;
    this.toolbar = toolbar;
    this.tvMould = tvMould;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneSuyuanAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneSuyuanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand below lets the parent supply layout params
    // even when the view is not attached; passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_one_suyuan_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneSuyuanAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_add;
      // A view under btn_add that is not a Button fails here with ClassCastException from the
      // generic findViewById, not through the missing-ID path.
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_id_mould;
      LinearLayout llIdMould = rootView.findViewById(id);
      if (llIdMould == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_mould;
      TextView tvMould = rootView.findViewById(id);
      if (tvMould == null) {
        break missingId;
      }

      // The root type is checked only by this cast, so a root that is not a RelativeLayout throws
      // ClassCastException after all six children were found.
      return new ActivityOneSuyuanAddBinding((RelativeLayout) rootView, btnAdd, btnSubmit, etName,
          llIdMould, toolbar, tvMould);
    }
    // Only reached through a break, so id still holds the ID of the first missing view;
    // getResourceName turns it into a package:id/name string for the message, e.g.
    // com.peltaria.yinyuan:id/btn_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
