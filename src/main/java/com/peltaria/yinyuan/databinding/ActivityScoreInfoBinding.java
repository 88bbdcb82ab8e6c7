/*
 * Binds the activity_score_info layout. inflate turns the layout resource into views, and bind
 * finds four children by ID below a LinearLayout root and passes them to the private constructor.
 * A binding is created only if all four are found; the first missing one ends bind with an
 * exception naming it.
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

public final class ActivityScoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinaToolBar toolbar;

  /**
   * Only bind calls this, after checking each argument, so the public fields are never null.
   */
  private ActivityScoreInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etName, @NonNull ImageView ivLogo, @NonNull LinaToolBar toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.ivLogo = ivLogo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the parent shape the root's layout params without attaching it; attaching waits
    // for the flag check below.
    View root = inflater.inflate(R.layout.activity_score_info, parent, false);
    // A true flag needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id holds the ID of the lookup that broke out. For example, if btn_submit and et_name are
    // found but iv_logo is not, the message ends with iv_logo.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_name;
      // A view with this ID that is not an EditText makes the cast throw ClassCastException
      // instead of reaching the null check.
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = (LinaToolBar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException here,
      // even after all four lookups passed.
      return new ActivityScoreInfoBinding((LinearLayout) rootView, btnSubmit, etName, ivLogo,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
