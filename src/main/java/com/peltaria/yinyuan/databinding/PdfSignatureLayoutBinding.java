/*
 * Binds the pdf_signature_layout layout resource: a RelativeLayout root holding a DragView and a
 * LinearLayout. An inflate overload creates the tree and bind resolves both ids, so a binding
 * always carries both children or is not created.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.peltaria.yinyuan.pdf.DragView;

public final class PdfSignatureLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragView dragView;

  @NonNull
  public final LinearLayout llMove;

  private PdfSignatureLayoutBinding(@NonNull RelativeLayout rootView, @NonNull DragView dragView,
      @NonNull LinearLayout llMove) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.llMove = llMove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfSignatureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfSignatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.pdf_signature_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfSignatureLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.drag_view;
      // The generic findViewById result is cast to DragView at assignment. A view with this id of
      // another class throws ClassCastException rather than taking the missing-view branch.
      DragView dragView = rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.ll_move;
      LinearLayout llMove = rootView.findViewById(id);
      if (llMove == null) {
        break missingId;
      }

      // Both children were found. The root must be a RelativeLayout for this cast to pass.
      return new PdfSignatureLayoutBinding((RelativeLayout) rootView, dragView, llMove);
    }
    // Names the last id tried, e.g. ":id/ll_move" when only the LinearLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
