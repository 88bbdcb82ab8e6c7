/*
 * Holds typed references to the views of the activity_dying_suit layout: a LinearLayout tree with
 * a submit button, two check boxes, two text fields, two rows, three labels, a toolbar, and one
 * plain View. The inflate overloads inflate that layout and hand the root to bind. bind checks
 * each id beneath the root in a fixed order and builds the instance only when all are present, or
 * throws an exception naming the first missing id. The fields are final, set once by the private
 * constructor.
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

public final class ActivityDyingSuitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbOne;

  @NonNull
  public final CheckBox cbTwo;

  /**
   * The field name follows the id er_address_detail looked up in bind, so renaming the id in the
   * layout breaks that lookup.
   */
  @NonNull
  public final EditText erAddressDetail;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvLegal;

  @NonNull
  public final TextView tvLonLat;

  @NonNull
  public final TextView tvTalk;

  /**
   * Typed as plain View, so any kind of view carrying R.id.view_one satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View viewOne;

  private ActivityDyingSuitBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox cbOne, @NonNull CheckBox cbTwo, @NonNull EditText erAddressDetail,
      @NonNull EditText etAddress, @NonNull LinearLayout llOne, @NonNull LinearLayout llTwo,
      @NonNull LinaToolBar toolbar, @NonNull TextView tvLegal, @NonNull TextView tvLonLat,
      @NonNull TextView tvTalk, @NonNull View viewOne) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbOne = cbOne;
    this.cbTwo = cbTwo;
    this.erAddressDetail = erAddressDetail;
    this.etAddress = etAddress;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.toolbar = toolbar;
    this.tvLegal = tvLegal;
    this.tvLonLat = tvLonLat;
    this.tvTalk = tvTalk;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDyingSuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDyingSuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this point; a true attachToParent adds the root afterwards
    // and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_dying_suit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDyingSuitBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // The twelve lookups below stop at the first null. For example, with tv_lon_lat missing, id is
    // left as R.id.tv_lon_lat and the tv_talk and view_one lookups are skipped.
    missingId: {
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

      // The assignment casts the found view to EditText, so a view of another type under this id
      // throws ClassCastException here rather than breaking out.
      id = R.id.er_address_detail;
      EditText erAddressDetail = rootView.findViewById(id);
      if (erAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_legal;
      TextView tvLegal = rootView.findViewById(id);
      if (tvLegal == null) {
        break missingId;
      }

      id = R.id.tv_lon_lat;
      TextView tvLonLat = rootView.findViewById(id);
      if (tvLonLat == null) {
        break missingId;
      }

      id = R.id.tv_talk;
      TextView tvTalk = rootView.findViewById(id);
      if (tvTalk == null) {
        break missingId;
      }

      id = R.id.view_one;
      // Needs no narrowing cast, since findViewById already yields a View.
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      // Every argument is non-null here; only the cast of rootView to LinearLayout can still fail.
      return new ActivityDyingSuitBinding((LinearLayout) rootView, btnSubmit, cbOne, cbTwo,
          erAddressDetail, etAddress, llOne, llTwo, toolbar, tvLegal, tvLonLat, tvTalk, viewOne);
    }
    // The resource name in package:id/entry form tells which of the twelve ids the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
