/*
 * Connects the dialog layout to seven typed fields plus its root. inflate parses the layout and
 * hands the root to bind, which looks up each child by id and builds the binding only if none is
 * missing. A missing id makes it throw, naming the first one not found, so no caller gets a partly
 * bound dialog.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;

/**
 * Binds dialog_button: title, success icon, message or picture, and the no/yes row.
 */
public final class DialogButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * A separate view from ivImg, bound under its own id iv_imge. Both are looked up, and both must
   * exist.
   */
  @NonNull
  public final ImageView ivImge;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * Only stores the views, which bind has already checked. Being private, it makes bind the one
   * way to create an instance.
   */
  private DialogButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivImge, @NonNull LinearLayout llBottom, @NonNull TextView tvContent,
      @NonNull TextView tvNo, @NonNull TextView tvTitle, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivImge = ivImge;
    this.llBottom = llBottom;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps this layout's root as the return value. A non-null parent only lends layout
    // params, and attaching is done by the next step.
    View root = inflater.inflate(R.layout.dialog_button, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogButtonBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // If several ids are absent, the exception names the earliest in this order. With iv_imge and
    // tv_yes both missing, iv_imge is reported.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_imge;
      ImageView ivImge = rootView.findViewById(id);
      if (ivImge == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout itself, or it throws after
      // all seven children were found.
      return new DialogButtonBinding((LinearLayout) rootView, ivImg, ivImge, llBottom, tvContent,
          tvNo, tvTitle, tvYes);
    }
    // Example: when only tv_no is missing, id holds R.id.tv_no, and its resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
