/*
 * Collects eleven views of the activity_heir_add layout: two EditTexts, three LinearLayouts, two
 * Switches, the toolbar and three TextViews. inflate builds the tree and passes its root to bind,
 * which looks up the views in a fixed order. bind constructs the binding only when all are
 * present, so none of its public fields is null. The first view found missing ends the call with a
 * NullPointerException naming its resource, and later lookups are skipped.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityHeirAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llTwo;

  /**
   * Both Switch fields are android.widget.Switch; the binding neither reads nor sets their checked
   * state.
   */
  @NonNull
  public final Switch sTwo;

  @NonNull
  public final Switch sV;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private ActivityHeirAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull LinearLayout llBottom, @NonNull LinearLayout llSelect,
      @NonNull LinearLayout llTwo, @NonNull Switch sTwo, @NonNull Switch sV,
      @NonNull LinaToolBar toolbar, @NonNull TextView tvLink, @NonNull TextView tvNo,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llBottom = llBottom;
    this.llSelect = llSelect;
    this.llTwo = llTwo;
    this.sTwo = sTwo;
    this.sV = sV;
    this.toolbar = toolbar;
    this.tvLink = tvLink;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeirAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeirAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching lets the inflater return this layout's root, which is what
    // bind needs; with attach true it would return parent.
    View root = inflater.inflate(R.layout.activity_heir_add, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeirAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      // s_two and s_v are looked up after the three LinearLayouts, so a missing ll_two is reported
      // ahead of a missing switch.
      id = R.id.s_two;
      Switch sTwo = rootView.findViewById(id);
      if (sTwo == null) {
        break missingId;
      }

      id = R.id.s_v;
      Switch sV = rootView.findViewById(id);
      if (sV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      return new ActivityHeirAddBinding((LinearLayout) rootView, etName, etPhone, llBottom, llSelect,
          llTwo, sTwo, sV, toolbar, tvLink, tvNo, tvYes);
    }
    // getResourceName gives the package:id/entry form, so an absent tv_yes appears in the message
    // as a name ending in id/tv_yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
