/*
 * Exposes the four views of the activity_explain layout: a button, the toolbar and two TextViews.
 * inflate builds the tree and passes its root to bind, which finds each view in turn and
 * constructs the binding only when all are present. A missing view ends the call with a
 * NullPointerException naming it.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvLegal;

  /**
   * Private, so instances come only from bind, which passes the checked, non-null views.
   */
  private ActivityExplainBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinaToolBar toolbar, @NonNull TextView tvExplain, @NonNull TextView tvLegal) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.toolbar = toolbar;
    this.tvExplain = tvExplain;
    this.tvLegal = tvLegal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false in this call, the value returned here is the layout's own root
    // rather than parent, and that root is what bind expects.
    View root = inflater.inflate(R.layout.activity_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExplainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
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

      // With btn_submit, toolbar and tv_explain found but tv_legal absent, id is R.id.tv_legal
      // when the block is left, and that name goes into the message.
      id = R.id.tv_legal;
      TextView tvLegal = rootView.findViewById(id);
      if (tvLegal == null) {
        break missingId;
      }

      return new ActivityExplainBinding((LinearLayout) rootView, btnSubmit, toolbar, tvExplain,
          tvLegal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
