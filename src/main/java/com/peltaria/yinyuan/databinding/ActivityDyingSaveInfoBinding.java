/*
 * Holds typed references to the views of the activity_dying_save_info layout: a LinearLayout tree
 * with a submit button, five check boxes, four text fields, a toolbar, and a set of rows and
 * labels. Callers use either inflate overload, which inflates the layout and hands its root to
 * bind, or they call bind directly on a root they already inflated. bind looks up every id below
 * that root and builds the instance only once all of them are found; otherwise it throws an
 * exception naming the first id it could not find. Every view field is final and set once in the
 * private constructor, so a binding never changes which views it points to.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityDyingSaveInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that bind received,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is never null once constructed, because bind calls the
   * constructor only after each lookup has succeeded.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbMyOne;

  @NonNull
  public final CheckBox cbMyTwo;

  @NonNull
  public final CheckBox cbProfessionalHree;

  @NonNull
  public final CheckBox cbProfessionalOne;

  @NonNull
  public final CheckBox cbProfessionalTwo;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llIdType;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final LinearLayout llMyOne;

  @NonNull
  public final LinearLayout llMyTwo;

  @NonNull
  public final LinearLayout llOtherPeople;

  @NonNull
  public final LinearLayout llPeople;

  @NonNull
  public final LinearLayout llProfessional;

  @NonNull
  public final LinearLayout llProfessionalOne;

  @NonNull
  public final LinearLayout llProfessionalThree;

  @NonNull
  public final LinearLayout llProfessionalTwo;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvIdType;

  @NonNull
  public final TextView tvMyOne;

  @NonNull
  public final TextView tvMyTwo;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvProfessionalHree;

  @NonNull
  public final TextView tvProfessionalOne;

  @NonNull
  public final TextView tvProfessionalTwo;

  /**
   * Private, so an instance can only come from bind, either directly or through inflate. Many
   * parameters share a type, so a swapped pair in the call at the end of bind would still compile
   * but would bind the wrong view.
   */
  private ActivityDyingSaveInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox cbMyOne, @NonNull CheckBox cbMyTwo, @NonNull CheckBox cbProfessionalHree,
      @NonNull CheckBox cbProfessionalOne, @NonNull CheckBox cbProfessionalTwo,
      @NonNull EditText etAddress, @NonNull EditText etId, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull LinearLayout llIdType, @NonNull LinearLayout llMy,
      @NonNull LinearLayout llMyOne, @NonNull LinearLayout llMyTwo,
      @NonNull LinearLayout llOtherPeople, @NonNull LinearLayout llPeople,
      @NonNull LinearLayout llProfessional, @NonNull LinearLayout llProfessionalOne,
      @NonNull LinearLayout llProfessionalThree, @NonNull LinearLayout llProfessionalTwo,
      @NonNull LinaToolBar toolbar, @NonNull TextView tvIdType, @NonNull TextView tvMyOne,
      @NonNull TextView tvMyTwo, @NonNull TextView tvPeople, @NonNull TextView tvProfessionalHree,
      @NonNull TextView tvProfessionalOne, @NonNull TextView tvProfessionalTwo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbMyOne = cbMyOne;
    this.cbMyTwo = cbMyTwo;
    this.cbProfessionalHree = cbProfessionalHree;
    this.cbProfessionalOne = cbProfessionalOne;
    this.cbProfessionalTwo = cbProfessionalTwo;
    this.etAddress = etAddress;
    this.etId = etId;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llIdType = llIdType;
    this.llMy = llMy;
    this.llMyOne = llMyOne;
    this.llMyTwo = llMyTwo;
    this.llOtherPeople = llOtherPeople;
    this.llPeople = llPeople;
    this.llProfessional = llProfessional;
    this.llProfessionalOne = llProfessionalOne;
    this.llProfessionalThree = llProfessionalThree;
    this.llProfessionalTwo = llProfessionalTwo;
    this.toolbar = toolbar;
    this.tvIdType = tvIdType;
    this.tvMyOne = tvMyOne;
    this.tvMyTwo = tvMyTwo;
    this.tvPeople = tvPeople;
    this.tvProfessionalHree = tvProfessionalHree;
    this.tvProfessionalOne = tvProfessionalOne;
    this.tvProfessionalTwo = tvProfessionalTwo;
  }

  /**
   * Returns the LinearLayout that bind was given, narrowing the View return type of the
   * ViewBinding interface through a covariant override.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root's layout parameters are not resolved
   * against any container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityDyingSaveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDyingSaveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot set to false, and it is attached afterwards
    // only if asked. Passing parent still lets LayoutInflater build the root's layout params from
    // the parent's type.
    View root = inflater.inflate(R.layout.activity_dying_save_info, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown while the root
    // is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a LinearLayout; the cast at the end throws
   * ClassCastException otherwise. findViewById searches the root and all its descendants, so the
   * views may be nested at any depth.
   */
  @NonNull
  public static ActivityDyingSaveInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // The lookups run in a fixed order and stop at the first null, so when several views are
    // absent only the first one in this order is reported. For example, if cb_my_one and et_id are
    // both missing, id still holds R.id.cb_my_one when the block is left.
    missingId: {
      id = R.id.btn_submit;
      // If two views in the tree share an id, findViewById returns the first one it meets, and
      // that view is the one bound.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_my_one;
      CheckBox cbMyOne = rootView.findViewById(id);
      if (cbMyOne == null) {
        break missingId;
      }

      id = R.id.cb_my_two;
      CheckBox cbMyTwo = rootView.findViewById(id);
      if (cbMyTwo == null) {
        break missingId;
      }

      id = R.id.cb_professional_hree;
      CheckBox cbProfessionalHree = rootView.findViewById(id);
      if (cbProfessionalHree == null) {
        break missingId;
      }

      id = R.id.cb_professional_one;
      CheckBox cbProfessionalOne = rootView.findViewById(id);
      if (cbProfessionalOne == null) {
        break missingId;
      }

      id = R.id.cb_professional_two;
      CheckBox cbProfessionalTwo = rootView.findViewById(id);
      if (cbProfessionalTwo == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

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

      id = R.id.ll_id_type;
      LinearLayout llIdType = rootView.findViewById(id);
      if (llIdType == null) {
        break missingId;
      }

      id = R.id.ll_my;
      LinearLayout llMy = rootView.findViewById(id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.ll_my_one;
      LinearLayout llMyOne = rootView.findViewById(id);
      if (llMyOne == null) {
        break missingId;
      }

      id = R.id.ll_my_two;
      LinearLayout llMyTwo = rootView.findViewById(id);
      if (llMyTwo == null) {
        break missingId;
      }

      id = R.id.ll_other_people;
      LinearLayout llOtherPeople = rootView.findViewById(id);
      if (llOtherPeople == null) {
        break missingId;
      }

      id = R.id.ll_people;
      LinearLayout llPeople = rootView.findViewById(id);
      if (llPeople == null) {
        break missingId;
      }

      id = R.id.ll_professional;
      LinearLayout llProfessional = rootView.findViewById(id);
      if (llProfessional == null) {
        break missingId;
      }

      id = R.id.ll_professional_one;
      LinearLayout llProfessionalOne = rootView.findViewById(id);
      if (llProfessionalOne == null) {
        break missingId;
      }

      id = R.id.ll_professional_three;
      LinearLayout llProfessionalThree = rootView.findViewById(id);
      if (llProfessionalThree == null) {
        break missingId;
      }

      id = R.id.ll_professional_two;
      LinearLayout llProfessionalTwo = rootView.findViewById(id);
      if (llProfessionalTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is cast to LinaToolBar at this assignment, so a view of another type under
      // R.id.toolbar fails here with ClassCastException rather than at the null check.
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_id_type;
      TextView tvIdType = rootView.findViewById(id);
      if (tvIdType == null) {
        break missingId;
      }

      id = R.id.tv_my_one;
      TextView tvMyOne = rootView.findViewById(id);
      if (tvMyOne == null) {
        break missingId;
      }

      id = R.id.tv_my_two;
      TextView tvMyTwo = rootView.findViewById(id);
      if (tvMyTwo == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_professional_hree;
      TextView tvProfessionalHree = rootView.findViewById(id);
      if (tvProfessionalHree == null) {
        break missingId;
      }

      id = R.id.tv_professional_one;
      TextView tvProfessionalOne = rootView.findViewById(id);
      if (tvProfessionalOne == null) {
        break missingId;
      }

      id = R.id.tv_professional_two;
      TextView tvProfessionalTwo = rootView.findViewById(id);
      if (tvProfessionalTwo == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, so each constructor argument is
      // non-null.
      return new ActivityDyingSaveInfoBinding((LinearLayout) rootView, btnSubmit, cbMyOne, cbMyTwo,
          cbProfessionalHree, cbProfessionalOne, cbProfessionalTwo, etAddress, etId, etName, etPhone,
          llIdType, llMy, llMyOne, llMyTwo, llOtherPeople, llPeople, llProfessional,
          llProfessionalOne, llProfessionalThree, llProfessionalTwo, toolbar, tvIdType, tvMyOne,
          tvMyTwo, tvPeople, tvProfessionalHree, tvProfessionalOne, tvProfessionalTwo);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, for
    // example ending in id/et_phone if et_phone was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
