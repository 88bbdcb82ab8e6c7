/*
 * Gives typed, non-null access to the views of R.layout.activity_check_chip_in_three: a submit
 * button, a LinaToolBar and two text views under a LinearLayout root. Both inflate overloads build
 * the view tree from that layout and pass its root to bind. bind finds each required id under the
 * root and either returns a filled instance or throws an exception naming the first id it could
 * not find. Instances hold only final references, set once in the private constructor.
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

public final class ActivityCheckChipInThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument against null.
   */
  private ActivityCheckChipInThreeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull LinaToolBar toolbar, @NonNull TextView tvResult,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.toolbar = toolbar;
    this.tvResult = tvResult;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckChipInThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and has no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckChipInThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because with true inflate would
    // return parent instead of the new root and bind would search the wrong view; parent only lets
    // LayoutInflater build matching layout params, and addView does the attaching.
    View root = inflater.inflate(R.layout.activity_check_chip_in_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckChipInThreeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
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

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivityCheckChipInThreeBinding((LinearLayout) rootView, btnSubmit, toolbar,
          tvResult, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
