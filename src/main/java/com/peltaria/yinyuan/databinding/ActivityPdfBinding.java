/*
 * Gives typed, final access to the views of the activity_pdf layout under a RelativeLayout root.
 * Both inflate overloads inflate that layout and hand the root to bind, which finds six child
 * views by id and builds the instance only when every one is present. Otherwise no instance is
 * made and bind throws a NullPointerException naming the first id not found.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public final class ActivityPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PDFViewPager pdf;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPre;

  private ActivityPdfBinding(@NonNull RelativeLayout rootView, @NonNull PDFViewPager pdf,
      @NonNull LinaToolBar toolbar, @NonNull TextView tvCurrent, @NonNull TextView tvNext,
      @NonNull TextView tvNum, @NonNull TextView tvPre) {
    this.rootView = rootView;
    this.pdf = pdf;
    this.toolbar = toolbar;
    this.tvCurrent = tvCurrent;
    this.tvNext = tvNext;
    this.tvNum = tvNum;
    this.tvPre = tvPre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The flag only decides whether addView runs, and a true
    // flag needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.pdf;
      // Each cast assumes the found view is of that class or a subclass; a view of another type
      // throws ClassCastException before the null check is reached.
      PDFViewPager pdf = (PDFViewPager) rootView.findViewById(id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = (LinaToolBar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = (TextView) rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = (TextView) rootView.findViewById(id);
      if (tvPre == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root is cast to RelativeLayout here, so a
      // root of another type fails with ClassCastException.
      return new ActivityPdfBinding((RelativeLayout) rootView, pdf, toolbar, tvCurrent, tvNext,
          tvNum, tvPre);
    }
    // id still holds the constant of the failed lookup, which getResourceName turns into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
