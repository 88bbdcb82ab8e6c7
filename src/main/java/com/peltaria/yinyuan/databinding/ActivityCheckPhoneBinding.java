/*
 * Collects typed, non-null references to the twenty views that R.layout.activity_check_phone must
 * contain: a submit button, a LinaToolBar, six LinearLayout rows and twelve text views. Either
 * inflate overload inflates that layout and passes the root to bind. bind looks up every id under
 * the root one after another and constructs the binding only once all twenty are found. A single
 * missing id aborts the whole bind with an exception that names it, so a layout edit that drops or
 * renames any of these ids makes every bind of this layout throw.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityCheckPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * The six ll fields share name stems with the text views below, such as llAudio with tvAudio and
   * tvAudioContent, or llNet with tvNet and tvNetResult; bind looks each one up by its own id and
   * does not check that the text views sit inside the matching row.
   */
  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llLocInfo;

  @NonNull
  public final LinearLayout llLocPer;

  @NonNull
  public final LinearLayout llNet;

  @NonNull
  public final LinearLayout llNetQuality;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvAudioContent;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCameraContent;

  @NonNull
  public final TextView tvLocInfo;

  @NonNull
  public final TextView tvLocInfoContent;

  @NonNull
  public final TextView tvLocPer;

  @NonNull
  public final TextView tvLocPerContent;

  @NonNull
  public final TextView tvNet;

  @NonNull
  public final TextView tvNetQuality;

  @NonNull
  public final TextView tvNetQualityResult;

  @NonNull
  public final TextView tvNetResult;

  private ActivityCheckPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout llAudio, @NonNull LinearLayout llCamera, @NonNull LinearLayout llLocInfo,
      @NonNull LinearLayout llLocPer, @NonNull LinearLayout llNet,
      @NonNull LinearLayout llNetQuality, @NonNull LinaToolBar toolbar, @NonNull TextView tvAudio,
      @NonNull TextView tvAudioContent, @NonNull TextView tvCamera,
      @NonNull TextView tvCameraContent, @NonNull TextView tvLocInfo,
      @NonNull TextView tvLocInfoContent, @NonNull TextView tvLocPer,
      @NonNull TextView tvLocPerContent, @NonNull TextView tvNet, @NonNull TextView tvNetQuality,
      @NonNull TextView tvNetQualityResult, @NonNull TextView tvNetResult) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llAudio = llAudio;
    this.llCamera = llCamera;
    this.llLocInfo = llLocInfo;
    this.llLocPer = llLocPer;
    this.llNet = llNet;
    this.llNetQuality = llNetQuality;
    this.toolbar = toolbar;
    this.tvAudio = tvAudio;
    this.tvAudioContent = tvAudioContent;
    this.tvCamera = tvCamera;
    this.tvCameraContent = tvCameraContent;
    this.tvLocInfo = tvLocInfo;
    this.tvLocInfoContent = tvLocInfoContent;
    this.tvLocPer = tvLocPer;
    this.tvLocPerContent = tvLocPerContent;
    this.tvNet = tvNet;
    this.tvNetQuality = tvNetQuality;
    this.tvNetQualityResult = tvNetQualityResult;
    this.tvNetResult = tvNetResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so LayoutInflater can build the root's layout
    // params from it while still returning the new root; the optional addView then attaches it.
    // Passing true would make inflate return parent, and bind would search parent instead.
    View root = inflater.inflate(R.layout.activity_check_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names, and the first miss wins: if both
      // ll_net and tv_audio were absent, id is left at ll_net and only that name is reported.
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = rootView.findViewById(id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_camera;
      LinearLayout llCamera = rootView.findViewById(id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_loc_info;
      LinearLayout llLocInfo = rootView.findViewById(id);
      if (llLocInfo == null) {
        break missingId;
      }

      id = R.id.ll_loc_per;
      LinearLayout llLocPer = rootView.findViewById(id);
      if (llLocPer == null) {
        break missingId;
      }

      id = R.id.ll_net;
      LinearLayout llNet = rootView.findViewById(id);
      if (llNet == null) {
        break missingId;
      }

      id = R.id.ll_net_quality;
      LinearLayout llNetQuality = rootView.findViewById(id);
      if (llNetQuality == null) {
        break missingId;
      }

      // findViewById is generic, so the type comes from the assignment; a view with this id that
      // is not a LinaToolBar throws ClassCastException here rather than the missing-view
      // exception.
      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = rootView.findViewById(id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_audio_content;
      TextView tvAudioContent = rootView.findViewById(id);
      if (tvAudioContent == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_camera_content;
      TextView tvCameraContent = rootView.findViewById(id);
      if (tvCameraContent == null) {
        break missingId;
      }

      id = R.id.tv_loc_info;
      TextView tvLocInfo = rootView.findViewById(id);
      if (tvLocInfo == null) {
        break missingId;
      }

      id = R.id.tv_loc_info_content;
      TextView tvLocInfoContent = rootView.findViewById(id);
      if (tvLocInfoContent == null) {
        break missingId;
      }

      id = R.id.tv_loc_per;
      TextView tvLocPer = rootView.findViewById(id);
      if (tvLocPer == null) {
        break missingId;
      }

      id = R.id.tv_loc_per_content;
      TextView tvLocPerContent = rootView.findViewById(id);
      if (tvLocPerContent == null) {
        break missingId;
      }

      id = R.id.tv_net;
      TextView tvNet = rootView.findViewById(id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tv_net_quality;
      TextView tvNetQuality = rootView.findViewById(id);
      if (tvNetQuality == null) {
        break missingId;
      }

      id = R.id.tv_net_quality_result;
      TextView tvNetQualityResult = rootView.findViewById(id);
      if (tvNetQualityResult == null) {
        break missingId;
      }

      id = R.id.tv_net_result;
      TextView tvNetResult = rootView.findViewById(id);
      if (tvNetResult == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCheckPhoneBinding((LinearLayout) rootView, btnSubmit, llAudio, llCamera,
          llLocInfo, llLocPer, llNet, llNetQuality, toolbar, tvAudio, tvAudioContent, tvCamera,
          tvCameraContent, tvLocInfo, tvLocInfoContent, tvLocPer, tvLocPerContent, tvNet,
          tvNetQuality, tvNetQualityResult, tvNetResult);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_net_result yields
    // the message "Missing required view with ID: com.peltaria.yinyuan:id/tv_net_result".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that want to recover from a
    // bad layout have to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
