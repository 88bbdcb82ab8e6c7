/*
 * Binds the activity_one_suyuan_work_content layout: a LinearLayout root with nine required
 * children, namely six TextViews, two RecyclerViews and a LinaToolBar. Both inflate overloads end
 * in bind, which checks the children in declaration order and keeps the ID being searched in id.
 * It leaves the labeled block on the first null so the code after it can report that ID, and only
 * a complete set reaches the private constructor. The binding adds no behaviour of its own: each
 * field is a final reference into the tree held by rootView.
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

public final class ActivityOneSuyuanWorkContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView although the ID is et_text, so the lookup accepts any TextView subclass,
   * including an EditText, and callers get only the TextView API without a cast.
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
  public final TextView tvNameBatch;

  @NonNull
  public final TextView tvNameWork;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvVideo;

  private ActivityOneSuyuanWorkContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etText, @NonNull RecyclerView rvPhoto, @NonNull RecyclerView rvVideo,
      @NonNull LinaToolBar toolbar, @NonNull TextView tvNameBatch, @NonNull TextView tvNameWork,
      @NonNull TextView tvPhoto, @NonNull TextView tvText, @NonNull TextView tvVideo) {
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
  public static ActivityOneSuyuanWorkContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneSuyuanWorkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching below gives bind the same input either way; when
    // attachToParent is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_one_suyuan_work_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneSuyuanWorkContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.et_text;
      TextView etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      // rv_photo and rv_video are looked up separately, so both fields are filled only if the
      // layout has a view under each of the two IDs.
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

      // Reached only when all nine lookups succeeded; the LinearLayout cast on the root is the
      // last check and throws ClassCastException for any other root type.
      return new ActivityOneSuyuanWorkContentBinding((LinearLayout) rootView, etText, rvPhoto,
          rvVideo, toolbar, tvNameBatch, tvNameWork, tvPhoto, tvText, tvVideo);
    }
    // Reached only by a break; the message is "Missing required view with ID: " plus the full
    // resource name, e.g. "com.peltaria.yinyuan:id/et_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
