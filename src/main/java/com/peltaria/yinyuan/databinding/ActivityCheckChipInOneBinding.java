/*
 * Wraps the activity_check_chip_in_one layout, which has a submit button, the toolbar and four
 * text views. inflate builds the tree, and bind finds these views by id and stores them with the
 * root in final fields. bind throws on the first id not found, so a returned binding holds six
 * non-null children.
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

public final class ActivityCheckChipInOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvChipId;

  @NonNull
  public final TextView tvNotarial;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUse;

  /**
   * Reached only from bind, once all six lookups have succeeded.
   */
  private ActivityCheckChipInOneBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinaToolBar toolbar, @NonNull TextView tvChipId, @NonNull TextView tvNotarial,
      @NonNull TextView tvTime, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.toolbar = toolbar;
    this.tvChipId = tvChipId;
    this.tvNotarial = tvNotarial;
    this.tvTime = tvTime;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent and no attaching; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static ActivityCheckChipInOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckChipInOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root, which is what bind expects to
    // receive.
    View root = inflater.inflate(R.layout.activity_check_chip_in_one, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckChipInOneBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Ids are checked from btn_submit through tv_use. If tv_time and tv_use are both missing, the
    // message names tv_time, because it is checked first.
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

      id = R.id.tv_chip_id;
      TextView tvChipId = rootView.findViewById(id);
      if (tvChipId == null) {
        break missingId;
      }

      id = R.id.tv_notarial;
      TextView tvNotarial = rootView.findViewById(id);
      if (tvNotarial == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException even though all six children were found.
      return new ActivityCheckChipInOneBinding((LinearLayout) rootView, btnSubmit, toolbar,
          tvChipId, tvNotarial, tvTime, tvUse);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
