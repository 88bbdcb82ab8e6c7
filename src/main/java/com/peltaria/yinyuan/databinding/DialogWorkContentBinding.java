/*
 * Gives typed access to the three check boxes, the three name text views and the close view of the
 * dialog_work_content layout. inflate builds the layout and hands its root to bind. bind resolves
 * seven ids in field order and constructs the binding only if all are found, so each public field
 * is non-null. The class only holds these references and reads or sets no check state itself.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;

/**
 * Binds dialog_work_content: the template and step names, the person in charge, the three
 * record-type boxes and the close button.
 */
public final class DialogWorkContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPhoto;

  @NonNull
  public final CheckBox cbText;

  @NonNull
  public final CheckBox cbVideo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameMould;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvYes;

  private DialogWorkContentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPhoto,
      @NonNull CheckBox cbText, @NonNull CheckBox cbVideo, @NonNull TextView tvName,
      @NonNull TextView tvNameMould, @NonNull TextView tvPeople, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.cbPhoto = cbPhoto;
    this.cbText = cbText;
    this.cbVideo = cbVideo;
    this.tvName = tvName;
    this.tvNameMould = tvNameMould;
    this.tvPeople = tvPeople;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation even though attachToRoot is false. The root
   * joins parent only through addView, only when attachToParent is true, and that case needs a
   * non-null parent.
   */
  @NonNull
  public static DialogWorkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_work_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkContentBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookup order is cb_photo, cb_text, cb_video, tv_name, tv_name_mould, tv_people, tv_yes. For
    // a layout lacking tv_people, the first five lookups succeed, tv_yes is never searched, and
    // the exception names tv_people.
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

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and the cast needs a LinearLayout root.
      return new DialogWorkContentBinding((LinearLayout) rootView, cbPhoto, cbText, cbVideo, tvName,
          tvNameMould, tvPeople, tvYes);
    }
    // The numeric id is turned into its resource name so that the message identifies which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
