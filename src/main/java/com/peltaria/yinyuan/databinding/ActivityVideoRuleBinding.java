/*
 * Holds the views of the activity_video_rule layout, whose root is a RelativeLayout, so getRoot
 * returns that type. The views are three buttons, two linear layouts, a toolbar, two text views
 * and a video view. bind fetches all nine children by ID and throws if any is missing. inflate
 * creates the tree and then calls bind, so a caller holding an instance can use every field
 * without null checks.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityVideoRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final BaseVideoView video;

  private ActivityVideoRuleBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRefuse,
      @NonNull Button btnStart, @NonNull Button btnSubmit, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBtn, @NonNull LinaToolBar toolbar, @NonNull TextView tvInfo,
      @NonNull TextView tvNote, @NonNull BaseVideoView video) {
    this.rootView = rootView;
    this.btnRefuse = btnRefuse;
    this.btnStart = btnStart;
    this.btnSubmit = btnSubmit;
    this.llBottom = llBottom;
    this.llBtn = llBtn;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvNote = tvNote;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly; with false, parent may be null.
   */
  @NonNull
  public static ActivityVideoRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRuleBinding bind(@NonNull View rootView) {
    int id;
    // Falling through to the return means all nine lookups succeeded. Any break skips the
    // constructor and lands on the exception, with id set to the lookup that failed. For example,
    // with btn_refuse, btn_start and btn_submit present but ll_bottom absent, the break leaves id
    // as R.id.ll_bottom.
    missingId: {
      id = R.id.btn_refuse;
      Button btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.video;
      BaseVideoView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only here, after the lookups, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new ActivityVideoRuleBinding((RelativeLayout) rootView, btnRefuse, btnStart, btnSubmit,
          llBottom, llBtn, toolbar, tvInfo, tvNote, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
