/*
 * Binds the activity_work_content layout to typed fields: the LinaToolBar, two RecyclerViews and
 * six text views under a LinearLayout root. Either inflate overload builds the view tree and hands
 * it to bind. bind resolves every child once and either returns a complete binding or throws, so
 * no partly filled instance is ever built. The binding keeps no state beyond these references, so
 * it stays valid only for as long as the views it wraps are in use.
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

public final class ActivityWorkContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etText;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvNameBatch;

  @NonNull
  public final TextView tvNameWork;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvVideo;

  /**
   * This only receives views that bind has already confirmed are non-null, and it stores them
   * without further checks.
   */
  private ActivityWorkContentBinding(@NonNull LinearLayout rootView, @NonNull TextView etText,
      @NonNull RecyclerView rvPhoto, @NonNull RecyclerView rvVideo, @NonNull LinaToolBar toolbar,
      @NonNull TextView tvNameBatch, @NonNull TextView tvNameWork, @NonNull TextView tvPhoto,
      @NonNull TextView tvText, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.etText = etText;
    this.rvPhoto = rvPhoto;
    this.rvVideo = rvVideo;
    this.toolbar = toolbar;
    this.tvNameBatch = tvNameBatch;
    this.tvNameWork = tvNameWork;
    this.tvPhoto = tvPhoto;
    this.tvText = tvText;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call because, with true, LayoutInflater returns the
    // parent rather than the inflated layout, and bind would then search the wrong view. A true
    // attachToParent is handled by the explicit addView instead.
    View root = inflater.inflate(R.layout.activity_work_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_text;
      TextView etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      // findViewById returns the first view in the tree with this id, and the assignment casts it
      // to RecyclerView. A layout element of a different type therefore fails with
      // ClassCastException here, not with the missing-view message.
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

      id = R.id.tv_name_batch;
      TextView tvNameBatch = rootView.findViewById(id);
      if (tvNameBatch == null) {
        break missingId;
      }

      id = R.id.tv_name_work;
      TextView tvNameWork = rootView.findViewById(id);
      if (tvNameWork == null) {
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

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since it is the view bind was given. This cast
      // only runs once all nine lookups have succeeded.
      return new ActivityWorkContentBinding((LinearLayout) rootView, etText, rvPhoto, rvVideo,
          toolbar, tvNameBatch, tvNameWork, tvPhoto, tvText, tvVideo);
    }
    // The message carries the resource name rather than the raw int, for example
    // com.peltaria.yinyuan:id/tv_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
