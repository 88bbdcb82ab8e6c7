/*
 * View binding for the activity_application layout: inflate loads the layout, and bind looks up
 * nine required child views by id and keeps them in final fields beside the root. Lookups run in a
 * fixed order. The first one that finds nothing stops binding with a NullPointerException naming
 * that resource, so an instance exists only when every view was found. Callers read the public
 * fields and use getRoot as the content view.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbLaw;

  @NonNull
  public final CheckBox cbProof;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlLaw;

  @NonNull
  public final RelativeLayout rlProof;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvLaw;

  @NonNull
  public final TextView tvProof;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field is ever null.
   */
  private ActivityApplicationBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox cbLaw, @NonNull CheckBox cbProof, @NonNull ImageView ivImg,
      @NonNull RelativeLayout rlLaw, @NonNull RelativeLayout rlProof,
      @NonNull LinaToolBar toolbar, @NonNull TextView tvLaw, @NonNull TextView tvProof) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbLaw = cbLaw;
    this.cbProof = cbProof;
    this.ivImg = ivImg;
    this.rlLaw = rlLaw;
    this.rlProof = rlProof;
    this.toolbar = toolbar;
    this.tvLaw = tvLaw;
    this.tvProof = tvProof;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater give the root layout params from
    // that parent. Attaching is done separately, so bind always receives the inflated root itself.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if cb_law is absent, id still holds R.id.cb_law when the break runs, and the
    // message below names that resource.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_law;
      CheckBox cbLaw = rootView.findViewById(id);
      if (cbLaw == null) {
        break missingId;
      }

      id = R.id.cb_proof;
      CheckBox cbProof = rootView.findViewById(id);
      if (cbProof == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rl_law;
      RelativeLayout rlLaw = rootView.findViewById(id);
      if (rlLaw == null) {
        break missingId;
      }

      id = R.id.rl_proof;
      RelativeLayout rlProof = rootView.findViewById(id);
      if (rlProof == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_law;
      TextView tvLaw = rootView.findViewById(id);
      if (tvLaw == null) {
        break missingId;
      }

      id = R.id.tv_proof;
      TextView tvProof = rootView.findViewById(id);
      if (tvProof == null) {
        break missingId;
      }

      // The layout root is cast to LinearLayout; a different root type would throw
      // ClassCastException instead.
      return new ActivityApplicationBinding((LinearLayout) rootView, btnSubmit, cbLaw, cbProof,
          ivImg, rlLaw, rlProof, toolbar, tvLaw, tvProof);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
