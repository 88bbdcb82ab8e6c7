/*
 * Gives typed access to the activity_tech_detail layout: two RecyclerViews, rvPhoto and rvVideo, a
 * LinaToolBar and six TextViews including etText. The two inflate overloads funnel into bind,
 * which looks up the nine ids one by one and either returns a binding holding all of them or
 * throws for the first id not found. Fields are final and set once in the private constructor, so
 * they keep pointing at the same views for the binding's life.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityTechDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared and looked up as TextView, so code using etText gets only the TextView API.
   */
  @NonNull
  public final TextView etText;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideo;

  private ActivityTechDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView etText,
      @NonNull RecyclerView rvPhoto, @NonNull RecyclerView rvVideo, @NonNull LinaToolBar toolbar,
      @NonNull TextView tvName, @NonNull TextView tvPhoto, @NonNull TextView tvText,
      @NonNull TextView tvTime, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.etText = etText;
    this.rvPhoto = rvPhoto;
    this.rvVideo = rvVideo;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvPhoto = tvPhoto;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root cast to LinearLayout in bind; every field is this view or a descendant of
    // it.
    return rootView;
  }

  @NonNull
  public static ActivityTechDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lets the inflater build layout params; attachToRoot false keeps the
    // returned view the layout's root.
    View root = inflater.inflate(R.layout.activity_tech_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // Checks stop at the first failure: if rv_photo is missing, rv_video and the later ids are
    // never looked up.
    missingId: {
      id = R.id.et_text;
      TextView etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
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

      id = R.id.tv_photo;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      return new ActivityTechDetailBinding((LinearLayout) rootView, etText, rvPhoto, rvVideo,
          toolbar, tvName, tvPhoto, tvText, tvTime, tvVideo);
    }
    // getResourceName gives the package:type/entry form of the id, so a missing tv_time ends as a
    // message with that entry name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
