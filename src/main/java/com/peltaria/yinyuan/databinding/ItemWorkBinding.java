/*
 * Exposes the item_work layout resource as typed fields: three CheckBoxes, two ImageViews and four
 * TextViews under a LinearLayout root. An inflate overload creates the tree and bind resolves the
 * nine children by id, in field order, into one immutable instance. A single absent id stops the
 * lookup and throws, so a binding either holds all nine views or is never created.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;

public final class ItemWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPhoto;

  @NonNull
  public final CheckBox cbText;

  @NonNull
  public final CheckBox cbVideo;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParentName;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so bind is the only path to an instance. Every field it sets has already been checked
   * for null there.
   */
  private ItemWorkBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPhoto,
      @NonNull CheckBox cbText, @NonNull CheckBox cbVideo, @NonNull ImageView ivChange,
      @NonNull ImageView ivDelete, @NonNull TextView tvName, @NonNull TextView tvParentName,
      @NonNull TextView tvPeople, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.cbPhoto = cbPhoto;
    this.cbText = cbText;
    this.cbVideo = cbVideo;
    this.ivChange = ivChange;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
    this.tvParentName = tvParentName;
    this.tvPeople = tvPeople;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the root gets layout params suited to parent, then adds it to
   * parent only when attachToParent is true. That case needs a non-null parent, or addView throws.
   */
  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // findViewById searches rootView and all its descendants. An id used twice in the layout binds
    // the first match found, not necessarily the intended one.
    missingId: {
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

      // From here the generic findViewById result is cast to ImageView at assignment. A view with
      // this id of another class throws ClassCastException rather than reaching the missing-view
      // branch.
      id = R.id.iv_change;
      ImageView ivChange = rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_parent_name;
      TextView tvParentName = rootView.findViewById(id);
      if (tvParentName == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // All nine lookups succeeded by this point. The only remaining failure is a root that is not
      // a LinearLayout.
      return new ItemWorkBinding((LinearLayout) rootView, cbPhoto, cbText, cbVideo, ivChange,
          ivDelete, tvName, tvParentName, tvPeople, tvPhone);
    }
    // id holds the failing lookup because each step assigns it before searching. For example, a
    // layout lacking cb_video reports ":id/cb_video" even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
