/*
 * Binds ten views of the activity_dying_video_going layout, including a CameraLivingView, an
 * ImageButton, a Button and TextViews such as tvTimeBack. inflate creates the tree from that
 * layout and passes its root to bind, which may also be used on an already inflated tree. bind
 * resolves the views one by one and reaches the private constructor only when none is missing; the
 * first missing one is reported through a NullPointerException. Its fields overlap with those of
 * ActivityDyingVideoBinding, but each class binds only its own layout.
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

public final class ActivityDyingVideoGoingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnChange;

  @NonNull
  public final Button btnRecord;

  /**
   * The view is held as found; nothing in this class starts or stops it.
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
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTimeBack;

  private ActivityDyingVideoGoingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnChange, @NonNull Button btnRecord, @NonNull CameraLivingView liveView,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llNext, @NonNull LinaToolBar toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvNext, @NonNull TextView tvQuestion,
      @NonNull TextView tvTimeBack) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnRecord = btnRecord;
    this.liveView = liveView;
    this.llInfo = llInfo;
    this.llNext = llNext;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvNext = tvNext;
    this.tvQuestion = tvQuestion;
    this.tvTimeBack = tvTimeBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDyingVideoGoingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the root then carries no layout params derived
    // from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDyingVideoGoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build the root's layout params from
    // parent, while returning the root itself for bind.
    View root = inflater.inflate(R.layout.activity_dying_video_going, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDyingVideoGoingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // tv_time_back is looked up last, so it is reported only when all nine earlier views are
      // present.
      id = R.id.tv_time_back;
      TextView tvTimeBack = rootView.findViewById(id);
      if (tvTimeBack == null) {
        break missingId;
      }

      // The constructor runs only after all ten lookups succeed, and the root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new ActivityDyingVideoGoingBinding((LinearLayout) rootView, btnChange, btnRecord,
          liveView, llInfo, llNext, toolbar, tvAddress, tvNext, tvQuestion, tvTimeBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
