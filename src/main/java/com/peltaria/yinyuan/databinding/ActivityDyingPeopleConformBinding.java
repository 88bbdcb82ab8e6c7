/*
 * Typed view holder for activity_dying_people_conform. inflate builds the layout and hands its
 * root to bind. bind looks up each required view by id and returns one object holding them all, or
 * throws, naming the first id it could not find. Callers reach the views through the public final
 * fields and put getRoot() on screen.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

/**
 * Binds activity_dying_people_conform: the testator and two witness rows with their state icons,
 * the list of added witnesses and the two buttons.
 */
public final class ActivityDyingPeopleConformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinaToolBar toolbar;

  /**
   * Private: instances come only from bind, which has already checked that every view is non-null.
   */
  private ActivityDyingPeopleConformBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnSubmit, @NonNull ImageView ivOne, @NonNull ImageView ivThree,
      @NonNull ImageView ivTwo, @NonNull RecyclerView rvList, @NonNull LinaToolBar toolbar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDyingPeopleConformBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDyingPeopleConformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false stops it from
    // attaching the root; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_dying_people_conform, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDyingPeopleConformBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id at
    // the missing view. Lookups run in field order and stop at the first miss.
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

      id = R.id.iv_one;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = rootView.findViewById(id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDyingPeopleConformBinding((LinearLayout) rootView, btnAdd, btnSubmit,
          ivOne, ivThree, ivTwo, rvList, toolbar);
    }
    // getResourceName turns the int id into its full name, such as package:id/btn_add, so the
    // message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
