/*
 * Holds typed references to twelve views of the activity_dying_video layout, among them a
 * CameraLivingView, an ImageButton, a Button and several TextViews. inflate builds the tree and
 * passes its root to bind, and bind may also be called directly on an existing tree. bind checks
 * each view in turn and builds the instance through the private constructor only after all twelve
 * are found, so no public field of a returned binding is null. The binding only holds references:
 * it sets no text, listeners or camera state.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.laifeng.sopcastsdk.ui.CameraLivingView;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityDyingVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnChange;

  @NonNull
  public final Button btnRecord;

  /**
   * Held as found; bind does not start, configure or release this camera view.
   */
  @NonNull
  public final CameraLivingView liveView;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTime;

  private ActivityDyingVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnChange,
      @NonNull Button btnRecord, @NonNull CameraLivingView liveView, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llNext, @NonNull LinaToolBar toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvNext, @NonNull TextView tvNum, @NonNull TextView tvPre,
      @NonNull TextView tvQuestion, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnRecord = btnRecord;
    this.liveView = liveView;
    this.llInfo = llInfo;
    this.llNext = llNext;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvNext = tvNext;
    this.tvNum = tvNum;
    this.tvPre = tvPre;
    this.tvQuestion = tvQuestion;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned typed as LinearLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ActivityDyingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied as layout params,
    // and the view stays detached until the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDyingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching makes the inflater return this layout's root; if
    // it attached, the return value would be parent, and bind would receive parent instead.
    View root = inflater.inflate(R.layout.activity_dying_video, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDyingVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in field order and stop at the first null: if tv_num and tv_time were both
    // absent, id holds R.id.tv_num when the block is left, so only tv_num is named.
    missingId: {
      id = R.id.btnChange;
      ImageButton btnChange = rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      Button btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.liveView;
      CameraLivingView liveView = rootView.findViewById(id);
      if (liveView == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = rootView.findViewById(id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = rootView.findViewById(id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityDyingVideoBinding((LinearLayout) rootView, btnChange, btnRecord, liveView,
          llInfo, llNext, toolbar, tvAddress, tvNext, tvNum, tvPre, tvQuestion, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch it see the resource name, for example
    // one ending in id/tv_time, in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
