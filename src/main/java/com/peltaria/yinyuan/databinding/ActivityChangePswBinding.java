/*
 * Wraps the activity_change_psw layout. inflate builds the tree and passes its root to bind, which
 * finds the submit button, the three LinaEditText fields and the toolbar by id and stores them
 * with the root in final fields. bind throws on the first of those ids that is not found, so any
 * binding it returns has all five views.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaEditText;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityChangePswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinaEditText letPswNew;

  @NonNull
  public final LinaEditText letPswNewCheck;

  @NonNull
  public final LinaEditText letPswOld;

  @NonNull
  public final LinaToolBar toolbar;

  /**
   * Called only from bind, after all five lookups have succeeded.
   */
  private ActivityChangePswBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinaEditText letPswNew, @NonNull LinaEditText letPswNewCheck,
      @NonNull LinaEditText letPswOld, @NonNull LinaToolBar toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.letPswNew = letPswNew;
    this.letPswNewCheck = letPswNewCheck;
    this.letPswOld = letPswOld;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root itself. When
   * attaching is asked for, it is done here with addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityChangePswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePswBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The order of the checks decides which id is reported when several are missing: btn_submit is
    // tested first and toolbar last, so a missing toolbar is named only if the other four were
    // found.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.let_psw_new;
      LinaEditText letPswNew = rootView.findViewById(id);
      if (letPswNew == null) {
        break missingId;
      }

      id = R.id.let_psw_new_check;
      LinaEditText letPswNewCheck = rootView.findViewById(id);
      if (letPswNewCheck == null) {
        break missingId;
      }

      id = R.id.let_psw_old;
      LinaEditText letPswOld = rootView.findViewById(id);
      if (letPswOld == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new ActivityChangePswBinding((LinearLayout) rootView, btnSubmit, letPswNew,
          letPswNewCheck, letPswOld, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
