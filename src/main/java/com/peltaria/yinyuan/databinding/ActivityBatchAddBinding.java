/*
 * View binding for the activity_batch_add layout, whose root is a RelativeLayout: inflate loads
 * the layout, and bind finds its six required children by id in a fixed order. The first lookup
 * that returns null ends binding with a NullPointerException naming that id, so a returned binding
 * always carries every view.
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

public final class ActivityBatchAddBinding implements ViewBinding {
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

  /**
   * Reached only from bind, once all six lookups have succeeded.
   */
  private ActivityBatchAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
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
  public static ActivityBatchAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without the inflater attaching it. Attaching
    // happens below only on request, and parent must then not be null.
    View root = inflater.inflate(R.layout.activity_batch_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with btn_add present but et_name absent, the third lookup breaks out while id
    // equals R.id.et_name, so the error names et_name.
    missingId: {
      id = R.id.btn_add;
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

      // The root must be a RelativeLayout, matching the field type, or this cast throws.
      return new ActivityBatchAddBinding((RelativeLayout) rootView, btnAdd, btnSubmit, etName,
          llIdMould, toolbar, tvMould);
    }
    // The id is resolved to its resource name only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
