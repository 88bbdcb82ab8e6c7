/*
 * Wraps the activity_check_chip_in layout. inflate builds the tree and passes its root to bind.
 * bind resolves twenty-two child views by id, among them a RadioGroup with four RadioButtons, an
 * EditText, six LinearLayout containers and eight text views, and hands them with the root to the
 * private constructor. This class sets no visibility, text or radio state; that is left to the
 * code holding the binding. bind stops at the first id it cannot find and throws, so a returned
 * binding never has a null field.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityCheckChipInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * The view with id et_bz must be an EditText or a subclass of it, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText etBz;

  @NonNull
  public final LinearLayout llBatchSelect;

  @NonNull
  public final LinearLayout llBatchVi;

  @NonNull
  public final LinearLayout llGoodsSpecialSelect;

  @NonNull
  public final LinearLayout llGoodsSpecialVi;

  @NonNull
  public final LinearLayout llModule;

  @NonNull
  public final LinearLayout llModuleVi;

  /**
   * radioGroup and the four rb fields are each looked up from rootView on their own; bind does not
   * check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbBatch;

  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbGoodsSpecial;

  @NonNull
  public final RadioButton rbGoodsType;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvChipId;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvGoodsSpecial;

  @NonNull
  public final TextView tvModule;

  @NonNull
  public final TextView tvNotarial;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUse;

  /**
   * Private and called only from bind, after all twenty-two lookups have returned non-null views.
   */
  private ActivityCheckChipInBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etBz, @NonNull LinearLayout llBatchSelect, @NonNull LinearLayout llBatchVi,
      @NonNull LinearLayout llGoodsSpecialSelect, @NonNull LinearLayout llGoodsSpecialVi,
      @NonNull LinearLayout llModule, @NonNull LinearLayout llModuleVi,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbBatch, @NonNull RadioButton rbCompany,
      @NonNull RadioButton rbGoodsSpecial, @NonNull RadioButton rbGoodsType,
      @NonNull LinaToolBar toolbar, @NonNull TextView tvBatch, @NonNull TextView tvChipId,
      @NonNull TextView tvCompanyName, @NonNull TextView tvGoodsSpecial, @NonNull TextView tvModule,
      @NonNull TextView tvNotarial, @NonNull TextView tvTime, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBz = etBz;
    this.llBatchSelect = llBatchSelect;
    this.llBatchVi = llBatchVi;
    this.llGoodsSpecialSelect = llGoodsSpecialSelect;
    this.llGoodsSpecialVi = llGoodsSpecialVi;
    this.llModule = llModule;
    this.llModuleVi = llModuleVi;
    this.radioGroup = radioGroup;
    this.rbBatch = rbBatch;
    this.rbCompany = rbCompany;
    this.rbGoodsSpecial = rbGoodsSpecial;
    this.rbGoodsType = rbGoodsType;
    this.toolbar = toolbar;
    this.tvBatch = tvBatch;
    this.tvChipId = tvChipId;
    this.tvCompanyName = tvCompanyName;
    this.tvGoodsSpecial = tvGoodsSpecial;
    this.tvModule = tvModule;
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
   * Uses no parent, so the root's layout attributes have no parent to build params from, and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityCheckChipInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckChipInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than the parent; any
    // attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.activity_check_chip_in, parent, false);
    if (attachToParent) {
      // If the caller asked to attach without giving a parent, this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twenty-two lookups in the same order as the constructor's parameters, and the first null
   * result breaks out. For example, if et_bz and tv_use are both absent, only et_bz, the second
   * check, is named in the exception.
   */
  @NonNull
  public static ActivityCheckChipInBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_bz;
      EditText etBz = rootView.findViewById(id);
      if (etBz == null) {
        break missingId;
      }

      id = R.id.ll_batch_select;
      LinearLayout llBatchSelect = rootView.findViewById(id);
      if (llBatchSelect == null) {
        break missingId;
      }

      id = R.id.ll_batch_vi;
      LinearLayout llBatchVi = rootView.findViewById(id);
      if (llBatchVi == null) {
        break missingId;
      }

      id = R.id.ll_goods_special_select;
      LinearLayout llGoodsSpecialSelect = rootView.findViewById(id);
      if (llGoodsSpecialSelect == null) {
        break missingId;
      }

      id = R.id.ll_goods_special_vi;
      LinearLayout llGoodsSpecialVi = rootView.findViewById(id);
      if (llGoodsSpecialVi == null) {
        break missingId;
      }

      id = R.id.ll_module;
      LinearLayout llModule = rootView.findViewById(id);
      if (llModule == null) {
        break missingId;
      }

      id = R.id.ll_module_vi;
      LinearLayout llModuleVi = rootView.findViewById(id);
      if (llModuleVi == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // A RadioGroup or subclass is accepted here. A view of any other type under this id throws
      // ClassCastException on assignment, not the missing-view exception.
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_batch;
      RadioButton rbBatch = rootView.findViewById(id);
      if (rbBatch == null) {
        break missingId;
      }

      id = R.id.rb_company;
      RadioButton rbCompany = rootView.findViewById(id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rb_goods_special;
      RadioButton rbGoodsSpecial = rootView.findViewById(id);
      if (rbGoodsSpecial == null) {
        break missingId;
      }

      id = R.id.rb_goods_type;
      RadioButton rbGoodsType = rootView.findViewById(id);
      if (rbGoodsType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_batch;
      TextView tvBatch = rootView.findViewById(id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tv_chip_id;
      TextView tvChipId = rootView.findViewById(id);
      if (tvChipId == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_goods_special;
      TextView tvGoodsSpecial = rootView.findViewById(id);
      if (tvGoodsSpecial == null) {
        break missingId;
      }

      id = R.id.tv_module;
      TextView tvModule = rootView.findViewById(id);
      if (tvModule == null) {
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

      // The root is cast to LinearLayout only after every child was found, so a wrong root type
      // shows up as ClassCastException, not as a missing id.
      return new ActivityCheckChipInBinding((LinearLayout) rootView, btnSubmit, etBz,
          llBatchSelect, llBatchVi, llGoodsSpecialSelect, llGoodsSpecialVi, llModule, llModuleVi,
          radioGroup, rbBatch, rbCompany, rbGoodsSpecial, rbGoodsType, toolbar, tvBatch, tvChipId,
          tvCompanyName, tvGoodsSpecial, tvModule, tvNotarial, tvTime, tvUse);
    }
    // Turns the int id into its resource name so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
