/*
 * Holds typed references to the views of the activity_work_add layout: a submit button, three
 * check boxes, a LinearLayout container, the LinaToolBar and three text views. Both inflate
 * overloads pass the inflated tree to bind, and bind can also be used on a view inflated some
 * other way. The root must be a LinearLayout, because bind casts it and getRoot returns that
 * narrower type. All nine child fields are final and set once, so they keep pointing at the views
 * found when the binding was made.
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

public final class ActivityWorkAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbPhoto;

  @NonNull
  public final CheckBox cbText;

  @NonNull
  public final CheckBox cbVideo;

  @NonNull
  public final LinearLayout llPeople;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameMould;

  @NonNull
  public final TextView tvPeople;

  private ActivityWorkAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox cbPhoto, @NonNull CheckBox cbText, @NonNull CheckBox cbVideo,
      @NonNull LinearLayout llPeople, @NonNull LinaToolBar toolbar, @NonNull TextView tvName,
      @NonNull TextView tvNameMould, @NonNull TextView tvPeople) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbPhoto = cbPhoto;
    this.cbText = cbText;
    this.cbVideo = cbVideo;
    this.llPeople = llPeople;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvNameMould = tvNameMould;
    this.tvPeople = tvPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkAddBinding bind(@NonNull View rootView) {
    // Lookups run in field order. If cb_text is absent, for example, btn_submit and cb_photo are
    // found, the third check breaks out, and id still equals R.id.cb_text when the message is
    // built.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_photo;
      CheckBox cbPhoto = rootView.findViewById(id);
      if (cbPhoto == null) {
        break missingId;
      }

      id = R.id.cb_text;
      CheckBox cbText = rootView.findViewById(id);
      if (cbText == null) {
        break missingId;
      }

      id = R.id.cb_video;
      CheckBox cbVideo = rootView.findViewById(id);
      if (cbVideo == null) {
        break missingId;
      }

      id = R.id.ll_people;
      LinearLayout llPeople = rootView.findViewById(id);
      if (llPeople == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_mould;
      TextView tvNameMould = rootView.findViewById(id);
      if (tvNameMould == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      // This is reached only after all nine children were found. The cast throws
      // ClassCastException if the layout's root is some other kind of view.
      return new ActivityWorkAddBinding((LinearLayout) rootView, btnSubmit, cbPhoto, cbText, cbVideo,
          llPeople, toolbar, tvName, tvNameMould, tvPeople);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required child therefore fails at bind time with a
    // NullPointerException, rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
