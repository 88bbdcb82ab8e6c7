/*
 * Gives typed, final access to the nine child views of the activity_pdf_sign_check layout under a
 * RelativeLayout root. The inflate overloads build that layout and delegate to bind, which looks
 * the views up by id in a fixed order and builds an instance only when all nine exist. A missing
 * view stops the search and makes bind throw a NullPointerException carrying that id's resource
 * name. Callers therefore get either a fully filled binding or an exception.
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
import com.peltaria.yinyuan.pdf.DragView1;
import com.lina.baselibs.view.LinaToolBar;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public final class ActivityPdfSignCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final DragView1 dragView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final PDFViewPager pdfViewPager;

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

  /**
   * Private, so every instance comes from bind with arguments that have already passed their null
   * checks.
   */
  private ActivityPdfSignCheckBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull DragView1 dragView, @NonNull LinearLayout llBottom,
      @NonNull PDFViewPager pdfViewPager, @NonNull LinaToolBar toolbar,
      @NonNull TextView tvCurrent, @NonNull TextView tvNext, @NonNull TextView tvNum,
      @NonNull TextView tvPre) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.dragView = dragView;
    this.llBottom = llBottom;
    this.pdfViewPager = pdfViewPager;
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
  public static ActivityPdfSignCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfSignCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only lends layout parameters. The addView below does the
    // attaching, and that call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pdf_sign_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfSignCheckBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_submit;
      // Casts precede the null checks, so a view of the wrong type under an id throws
      // ClassCastException instead of the missing-view error.
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.drag_view;
      DragView1 dragView = (DragView1) rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // Example: if this id is absent, the lookups for btn_submit, drag_view and ll_bottom have
      // already passed, and the exception names the pdfViewPager resource.
      id = R.id.pdfViewPager;
      PDFViewPager pdfViewPager = (PDFViewPager) rootView.findViewById(id);
      if (pdfViewPager == null) {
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

      // Runs only after all nine lookups pass. The root is cast to RelativeLayout here, and a root
      // of another type throws ClassCastException.
      return new ActivityPdfSignCheckBinding((RelativeLayout) rootView, btnSubmit, dragView,
          llBottom, pdfViewPager, toolbar, tvCurrent, tvNext, tvNum, tvPre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
