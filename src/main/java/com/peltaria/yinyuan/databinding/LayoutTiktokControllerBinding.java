/*
 * Binds the layout_tiktok_controller layout resource, whose root is a FrameLayout, to fourteen
 * typed child fields: ImageViews, TextViews and one LinearLayout. Callers get a binding from an
 * inflate overload or from bind on an existing tree. bind looks up every child by id, in
 * declaration order, before the constructor runs, so all fields are non-null once an instance
 * exists. A missing id aborts with an exception naming it, and no partial binding is returned.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;

public final class LayoutTiktokControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivThumb;

  /**
   * The only container among the fields; callers can add or hide children under it through this
   * reference.
   */
  @NonNull
  public final LinearLayout llGoods;

  /**
   * Typed as an ImageView. A layout that changes this view's class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScoreName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, and it has already verified each of the fourteen views. Keep
   * the argument order matched to bind's call when adding a view.
   */
  private LayoutTiktokControllerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGood,
      @NonNull ImageView ivGoods, @NonNull ImageView ivImg, @NonNull ImageView ivScore,
      @NonNull ImageView ivShare, @NonNull ImageView ivThumb, @NonNull LinearLayout llGoods,
      @NonNull ImageView playBtn, @NonNull TextView tvContent, @NonNull TextView tvGood,
      @NonNull TextView tvName, @NonNull TextView tvScoreName, @NonNull TextView tvShare,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGood = ivGood;
    this.ivGoods = ivGoods;
    this.ivImg = ivImg;
    this.ivScore = ivScore;
    this.ivShare = ivShare;
    this.ivThumb = ivThumb;
    this.llGoods = llGoods;
    this.playBtn = playBtn;
    this.tvContent = tvContent;
    this.tvGood = tvGood;
    this.tvName = tvName;
    this.tvScoreName = tvScoreName;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot create layout params for the FrameLayout root. Its own
   * size attributes take effect only once a caller adds it to a container.
   */
  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and adding afterwards keeps bind working on the root itself rather
   * than on parent. Passing true with a null parent throws at addView.
   */
  @NonNull
  public static LayoutTiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tiktok_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTiktokControllerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Fourteen lookups run in the order below. The first null one breaks out of the block, so
    // later ids are not searched at all.
    missingId: {
      id = R.id.iv_good;
      ImageView ivGood = rootView.findViewById(id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_score;
      ImageView ivScore = rootView.findViewById(id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      // Unlike its neighbours, this lookup expects a LinearLayout. Changing this view's class in
      // the layout must be matched by the field type.
      id = R.id.ll_goods;
      LinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.play_btn;
      ImageView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score_name;
      TextView tvScoreName = rootView.findViewById(id);
      if (tvScoreName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The root cast requires a FrameLayout.
      return new LayoutTiktokControllerBinding((FrameLayout) rootView, ivGood, ivGoods, ivImg,
          ivScore, ivShare, ivThumb, llGoods, playBtn, tvContent, tvGood, tvName, tvScoreName,
          tvShare, tvTitle);
    }
    // Uses the id of the lookup that failed. For example, a layout without tv_score_name produces
    // a message ending in ":id/tv_score_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
