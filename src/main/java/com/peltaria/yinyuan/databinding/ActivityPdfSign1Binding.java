/*
 * Gives typed, final access to the ten child views of the activity_pdf_sign1 layout, whose root is
 * a RelativeLayout; among them are a DragView1 and a PDFViewPager. Either inflate overload builds
 * that layout and passes its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind finds the views by id one after another and calls the private constructor only
 * when none is missing, so an instance never holds a null field. The first missing id ends the
 * search and is reported by resource name in a NullPointerException.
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

public final class ActivityPdfSign1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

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
   * Private; values arrive only from bind, already null-checked, and are stored without further
   * checks.
   */
  private ActivityPdfSign1Binding(@NonNull RelativeLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull DragView1 dragView, @NonNull LinearLayout llBottom,
      @NonNull PDFViewPager pdfViewPager, @NonNull LinaToolBar toolbar,
      @NonNull TextView tvCurrent, @NonNull TextView tvNext, @NonNull TextView tvNum,
      @NonNull TextView tvPre) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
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
  public static ActivityPdfSign1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfSign1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate means the parent gives only layout parameters. Attaching happens in
    // the addView below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pdf_sign1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfSign1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_left;
      Button btnLeft = (Button) rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = (Button) rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.drag_view;
      // The cast requires the view under drag_view to be a DragView1 or a subclass; any other type
      // throws ClassCastException here.
      DragView1 dragView = (DragView1) rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pdfViewPager;
      PDFViewPager pdfViewPager = (PDFViewPager) rootView.findViewById(id);
      if (pdfViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is one app-wide constant shared with other layouts. findViewById only
      // searches rootView and its descendants, so a toolbar in another view tree is never picked
      // up.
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

      // Reached only when all ten lookups succeeded. The root is cast to RelativeLayout here, so a
      // root of another type fails with ClassCastException.
      return new ActivityPdfSign1Binding((RelativeLayout) rootView, btnLeft, btnRight, dragView,
          llBottom, pdfViewPager, toolbar, tvCurrent, tvNext, tvNum, tvPre);
    }
    // id holds the value from the failed lookup. For example, if ll_bottom is absent, the first
    // three lookups pass, the block breaks at the fourth and the message names the ll_bottom
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
