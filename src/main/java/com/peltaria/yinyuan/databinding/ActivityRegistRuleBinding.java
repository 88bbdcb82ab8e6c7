/*
 * Connects the agreement-page layout to five typed fields plus its root. inflate parses the layout
 * and hands it to bind, which finds each child by id and constructs the binding only when all five
 * are present. Otherwise it throws, naming the first id not found.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

/**
 * Binds activity_regist_rule: the agreement page, the consent box with its label and the next
 * button.
 */
public final class ActivityRegistRuleBinding implements ViewBinding {
  /**
   * Private and exposed only by getRoot, as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox cbUserAgree;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvAgree;

  /**
   * The WebView is bound as found. Nothing in this class loads content into it or changes its
   * settings.
   */
  @NonNull
  public final WebView wb;

  private ActivityRegistRuleBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull CheckBox cbUserAgree, @NonNull LinaToolBar toolbar, @NonNull TextView tvAgree,
      @NonNull WebView wb) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cbUserAgree = cbUserAgree;
    this.toolbar = toolbar;
    this.tvAgree = tvAgree;
    this.wb = wb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning this layout's root. A non-null parent still supplies
    // layout params, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_regist_rule, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistRuleBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Order matters only for reporting: if btn_ok and wb are both missing, btn_ok is named, as the
    // block is left at the first failure.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_user_agree;
      CheckBox cbUserAgree = rootView.findViewById(id);
      if (cbUserAgree == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.wb;
      WebView wb = rootView.findViewById(id);
      if (wb == null) {
        break missingId;
      }

      // The view passed to bind must itself be a LinearLayout, or this cast throws even though all
      // five children were found.
      return new ActivityRegistRuleBinding((LinearLayout) rootView, btnOk, cbUserAgree, toolbar,
          tvAgree, wb);
    }
    // Example: with only wb absent, id holds R.id.wb, and getResourceName supplies its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
