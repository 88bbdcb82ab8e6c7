/*
 * Holds typed references to the views of the activity_dying_save_info_p layout: a LinearLayout
 * tree with a submit button, three check boxes, a toolbar, and several rows and labels, but no
 * bound text fields. Either inflate overload inflates that layout and passes the root to bind.
 * bind finds each id beneath the root and only then builds the instance; a missing id aborts with
 * an exception that names it. The view fields are final and assigned once in the private
 * constructor.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityDyingSaveInfoPBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for the life of the binding, as are all the view fields, since the constructor is
   * reached only after every lookup succeeded.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbProfessionalHree;

  @NonNull
  public final CheckBox cbProfessionalOne;

  @NonNull
  public final CheckBox cbProfessionalTwo;

  @NonNull
  public final LinearLayout llMy;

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
  public final TextView tvPeople;

  @NonNull
  public final TextView tvProfessionalHree;

  @NonNull
  public final TextView tvProfessionalOne;

  @NonNull
  public final TextView tvProfessionalTwo;

  /**
   * Only bind calls this. Its parameter order must match the argument list at the end of bind, and
   * same-typed neighbours such as the three CheckBox parameters would compile even if swapped.
   */
  private ActivityDyingSaveInfoPBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox cbProfessionalHree, @NonNull CheckBox cbProfessionalOne,
      @NonNull CheckBox cbProfessionalTwo, @NonNull LinearLayout llMy,
      @NonNull LinearLayout llPeople, @NonNull LinearLayout llProfessional,
      @NonNull LinearLayout llProfessionalOne, @NonNull LinearLayout llProfessionalThree,
      @NonNull LinearLayout llProfessionalTwo, @NonNull LinaToolBar toolbar,
      @NonNull TextView tvPeople, @NonNull TextView tvProfessionalHree,
      @NonNull TextView tvProfessionalOne, @NonNull TextView tvProfessionalTwo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbProfessionalHree = cbProfessionalHree;
    this.cbProfessionalOne = cbProfessionalOne;
    this.cbProfessionalTwo = cbProfessionalTwo;
    this.llMy = llMy;
    this.llPeople = llPeople;
    this.llProfessional = llProfessional;
    this.llProfessionalOne = llProfessionalOne;
    this.llProfessionalThree = llProfessionalThree;
    this.llProfessionalTwo = llProfessionalTwo;
    this.toolbar = toolbar;
    this.tvPeople = tvPeople;
    this.tvProfessionalHree = tvProfessionalHree;
    this.tvProfessionalOne = tvProfessionalOne;
    this.tvProfessionalTwo = tvProfessionalTwo;
  }

  /**
   * Hands back the LinearLayout that bind received, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the returned
   * root is not yet attached to anything.
   */
  @NonNull
  public static ActivityDyingSaveInfoPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDyingSaveInfoPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create layout params suited to it;
    // attachToRoot stays false here in every case.
    View root = inflater.inflate(R.layout.activity_dying_save_info_p, parent, false);
    // A true flag with a null parent fails on the addView call that follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout, and NullPointerException if any
   * of the sixteen listed ids is absent from its subtree.
   */
  @NonNull
  public static ActivityDyingSaveInfoPBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups are tried in the order written and the block is left at the first null. For example,
    // if btn_submit is present but ll_my is missing, id holds R.id.ll_my and every later lookup is
    // skipped.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // R.id.cb_professional_hree and the other ids here are the same R constants other bindings
      // use, so a view with that id in this layout is found under the same name.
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

      id = R.id.ll_my;
      LinearLayout llMy = rootView.findViewById(id);
      if (llMy == null) {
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
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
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

      // Only reachable when all sixteen lookups returned a view.
      return new ActivityDyingSaveInfoPBinding((LinearLayout) rootView, btnSubmit,
          cbProfessionalHree, cbProfessionalOne, cbProfessionalTwo, llMy, llPeople, llProfessional,
          llProfessionalOne, llProfessionalThree, llProfessionalTwo, toolbar, tvPeople,
          tvProfessionalHree, tvProfessionalOne, tvProfessionalTwo);
    }
    // The numeric id is resolved to its package:id/entry name so the exception text shows which
    // view is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception means the layout and this class disagree about which ids exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
