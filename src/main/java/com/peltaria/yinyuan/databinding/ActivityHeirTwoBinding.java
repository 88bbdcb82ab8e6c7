/*
 * Typed view holder for activity_heir_two. inflate builds the layout and passes the root to bind,
 * which looks up the nine required child views one by one. bind builds the holder only when all
 * nine are found; otherwise it throws a NullPointerException naming the first missing id. Callers
 * use the public final fields for the views and getRoot() for the whole screen.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

/**
 * Binds activity_heir_two: the legal heir and beneficiary lists, their "none" boxes and add
 * buttons, the help icon and the submit button.
 */
public final class ActivityHeirTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddPeople;

  @NonNull
  public final Button btnAddPeopleTwo;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbOne;

  @NonNull
  public final CheckBox cbTwo;

  @NonNull
  public final ImageView ivAsk;

  @NonNull
  public final RecyclerView rvListOne;

  @NonNull
  public final RecyclerView rvListTwo;

  @NonNull
  public final LinaToolBar toolbar;

  /**
   * Private, so every instance goes through bind and holds only non-null views.
   */
  private ActivityHeirTwoBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddPeople,
      @NonNull Button btnAddPeopleTwo, @NonNull Button btnSubmit, @NonNull CheckBox cbOne,
      @NonNull CheckBox cbTwo, @NonNull ImageView ivAsk, @NonNull RecyclerView rvListOne,
      @NonNull RecyclerView rvListTwo, @NonNull LinaToolBar toolbar) {
    this.rootView = rootView;
    this.btnAddPeople = btnAddPeople;
    this.btnAddPeopleTwo = btnAddPeopleTwo;
    this.btnSubmit = btnSubmit;
    this.cbOne = cbOne;
    this.cbTwo = cbTwo;
    this.ivAsk = ivAsk;
    this.rvListOne = rvListOne;
    this.rvListTwo = rvListTwo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeirTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeirTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root, but the parent is still used to build its
    // layout params.
    View root = inflater.inflate(R.layout.activity_heir_two, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; with a null parent this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeirTwoBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // id is set before each search, so after a break it names the view that was not found. For
    // example, if cb_two is absent, the four lookups before it have passed and the message names
    // cb_two.
    missingId: {
      id = R.id.btn_add_people;
      // findViewById searches the whole tree under rootView, so each view may sit at any depth of
      // the layout.
      Button btnAddPeople = rootView.findViewById(id);
      if (btnAddPeople == null) {
        break missingId;
      }

      id = R.id.btn_add_people_two;
      Button btnAddPeopleTwo = rootView.findViewById(id);
      if (btnAddPeopleTwo == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_one;
      CheckBox cbOne = rootView.findViewById(id);
      if (cbOne == null) {
        break missingId;
      }

      id = R.id.cb_two;
      CheckBox cbTwo = rootView.findViewById(id);
      if (cbTwo == null) {
        break missingId;
      }

      id = R.id.iv_ask;
      ImageView ivAsk = rootView.findViewById(id);
      if (ivAsk == null) {
        break missingId;
      }

      id = R.id.rv_list_one;
      RecyclerView rvListOne = rootView.findViewById(id);
      if (rvListOne == null) {
        break missingId;
      }

      id = R.id.rv_list_two;
      RecyclerView rvListTwo = rootView.findViewById(id);
      if (rvListTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityHeirTwoBinding((LinearLayout) rootView, btnAddPeople, btnAddPeopleTwo,
          btnSubmit, cbOne, cbTwo, ivAsk, rvListOne, rvListTwo, toolbar);
    }
    // getResourceName gives the full name, such as package:id/cb_two, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
