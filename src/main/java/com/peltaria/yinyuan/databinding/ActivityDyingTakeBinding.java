/*
 * Gives typed access to the views of the activity_dying_take layout. Either inflate overload
 * builds the view tree and passes its root to bind, and bind can also be called on a tree that
 * already exists. bind looks up the six required views in a fixed order and calls the private
 * constructor only when all are found, so each public field of a returned instance is non-null. If
 * a view is missing, bind throws a NullPointerException naming the first missing view.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityDyingTakeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llIdType;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvIdType;

  @NonNull
  public final TextView tvSex;

  private ActivityDyingTakeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout llIdType, @NonNull LinearLayout llSex, @NonNull LinaToolBar toolbar,
      @NonNull TextView tvIdType, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llIdType = llIdType;
    this.llSex = llSex;
    this.toolbar = toolbar;
    this.tvIdType = tvIdType;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDyingTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDyingTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false, so the inflater returns the layout's own root
    // rather than the parent, and bind gets that root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_dying_take, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDyingTakeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_id_type;
      LinearLayout llIdType = rootView.findViewById(id);
      if (llIdType == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_id_type;
      TextView tvIdType = rootView.findViewById(id);
      if (tvIdType == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityDyingTakeBinding((RelativeLayout) rootView, btnSubmit, llIdType, llSex,
          toolbar, tvIdType, tvSex);
    }
    // getResourceName yields the package:id/entry form, so a missing tv_sex is reported as a name
    // ending in id/tv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
