/*
 * Exposes the pay_result layout resource: a LinearLayout root with one ImageView and two
 * TextViews. inflate builds the tree and delegates to bind, which resolves all three ids or throws
 * with the name of the first one missing. The resulting fields are final, so each binding stays
 * tied to the views it was created from.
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

public final class PayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView talkingBtnBack;

  @NonNull
  public final TextView talkingTitleText;

  @NonNull
  public final TextView tvResult;

  private PayResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView talkingBtnBack,
      @NonNull TextView talkingTitleText, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.talkingBtnBack = talkingBtnBack;
    this.talkingTitleText = talkingTitleText;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only, and attaching happens afterwards. Calling with
   * attachToParent true and a null parent fails at addView.
   */
  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checked first, so a layout missing both this and a later view reports talking_btn_back.
      id = R.id.talking_btn_back;
      ImageView talkingBtnBack = rootView.findViewById(id);
      if (talkingBtnBack == null) {
        break missingId;
      }

      id = R.id.talking_title_text;
      TextView talkingTitleText = rootView.findViewById(id);
      if (talkingTitleText == null) {
        break missingId;
      }

      // This id is spelled tvResult, without underscores, so the layout must declare exactly that
      // name.
      id = R.id.tvResult;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // Reached only with all three views found. The root itself must be a LinearLayout.
      return new PayResultBinding((LinearLayout) rootView, talkingBtnBack, talkingTitleText,
          tvResult);
    }
    // id holds the failed lookup, e.g. ":id/tvResult" when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
