/*
 * Gives typed access to the thirteen child views of the activity_work_do layout: a submit button,
 * an EditText, two RecyclerViews, the LinaToolBar and eight text views. The inflate overloads only
 * create the view tree, and bind does all the checking. bind walks the thirteen ids in a fixed
 * order and stops at the first one it does not find. Because every field is final and set once,
 * the binding reflects the views present at bind time and is not refreshed if views are later
 * added or removed.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityWorkDoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etText;

  @NonNull
  public final TextView etTextD;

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
  public final TextView tvPhotoD;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoD;

  /**
   * The parameter order matches both the field order and the order in which bind looks the views
   * up. Adding a view means keeping all three in step.
   */
  private ActivityWorkDoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etText, @NonNull TextView etTextD, @NonNull RecyclerView rvPhoto,
      @NonNull RecyclerView rvVideo, @NonNull LinaToolBar toolbar, @NonNull TextView tvNameBatch,
      @NonNull TextView tvNameWork, @NonNull TextView tvPhoto, @NonNull TextView tvPhotoD,
      @NonNull TextView tvText, @NonNull TextView tvVideo, @NonNull TextView tvVideoD) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etText = etText;
    this.etTextD = etTextD;
    this.rvPhoto = rvPhoto;
    this.rvVideo = rvVideo;
    this.toolbar = toolbar;
    this.tvNameBatch = tvNameBatch;
    this.tvNameWork = tvNameWork;
    this.tvPhoto = tvPhoto;
    this.tvPhotoD = tvPhotoD;
    this.tvText = tvText;
    this.tvVideo = tvVideo;
    this.tvVideoD = tvVideoD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For example, inflate(inflater, container, true) inflates using container for layout params,
   * adds the new root to container, and then binds that root. With false, the root is bound but
   * left unattached.
   */
  @NonNull
  public static ActivityWorkDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkDoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_text;
      // This one is declared as EditText, while the other text fields are TextView. If the
      // layout's et_text element is a plain TextView, the assignment throws ClassCastException.
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.et_text_d;
      TextView etTextD = rootView.findViewById(id);
      if (etTextD == null) {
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

      id = R.id.tv_photo_d;
      TextView tvPhotoD = rootView.findViewById(id);
      if (tvPhotoD == null) {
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

      id = R.id.tv_video_d;
      TextView tvVideoD = rootView.findViewById(id);
      if (tvVideoD == null) {
        break missingId;
      }

      // Reaching this line means all thirteen lookups succeeded. Only the root cast can still
      // fail.
      return new ActivityWorkDoBinding((LinearLayout) rootView, btnSubmit, etText, etTextD, rvPhoto,
          rvVideo, toolbar, tvNameBatch, tvNameWork, tvPhoto, tvPhotoD, tvText, tvVideo, tvVideoD);
    }
    // Only the first missing id is reported. Once one lookup fails, the ids after it in the list
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
