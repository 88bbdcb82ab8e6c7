/*
 * Holds the views of the activity_talk_book layout: a submit button, three LinearLayouts, a
 * LinaToolBar and three TextViews, each in a public final field. Callers either call inflate,
 * which inflates the layout and hands its root to bind, or call bind on a root they already have.
 * bind tries the eight ids in a fixed order and throws NullPointerException naming the first one
 * absent, so a returned binding has no null field.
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

public final class ActivityTalkBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final LinearLayout llMyDying;

  @NonNull
  public final LinearLayout llMyLegalOut;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvDying;

  @NonNull
  public final TextView tvLegalOut;

  private ActivityTalkBookBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout llMy, @NonNull LinearLayout llMyDying,
      @NonNull LinearLayout llMyLegalOut, @NonNull LinaToolBar toolbar,
      @NonNull TextView tvBottom, @NonNull TextView tvDying, @NonNull TextView tvLegalOut) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llMy = llMy;
    this.llMyDying = llMyDying;
    this.llMyLegalOut = llMyLegalOut;
    this.toolbar = toolbar;
    this.tvBottom = tvBottom;
    this.tvDying = tvDying;
    this.tvLegalOut = tvLegalOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalkBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and with no parent to
    // derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalkBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so inflate returns this layout's root, not the parent it
    // was added to.
    View root = inflater.inflate(R.layout.activity_talk_book, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalkBookBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The three ll_ lookups, like the others, search the whole tree under rootView, so these
      // views may sit at any depth.
      id = R.id.ll_my;
      LinearLayout llMy = rootView.findViewById(id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.ll_my_dying;
      LinearLayout llMyDying = rootView.findViewById(id);
      if (llMyDying == null) {
        break missingId;
      }

      id = R.id.ll_my_legal_out;
      LinearLayout llMyLegalOut = rootView.findViewById(id);
      if (llMyLegalOut == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_dying;
      TextView tvDying = rootView.findViewById(id);
      if (tvDying == null) {
        break missingId;
      }

      id = R.id.tv_legal_out;
      TextView tvLegalOut = rootView.findViewById(id);
      if (tvLegalOut == null) {
        break missingId;
      }

      // Reached once all eight lookups pass; the cast to LinearLayout throws ClassCastException if
      // the root has another type.
      return new ActivityTalkBookBinding((LinearLayout) rootView, btnSubmit, llMy, llMyDying,
          llMyLegalOut, toolbar, tvBottom, tvDying, tvLegalOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
