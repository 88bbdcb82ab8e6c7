/*
 * Gives typed, non-null access to the views of the activity_photo layout. Both inflate overloads
 * create the view tree and hand its root to bind, which can also be called directly on a tree
 * inflated elsewhere. bind looks up each required child by id and only then builds the immutable
 * holder. A missing child aborts binding with a NullPointerException naming the first absent id,
 * and getRoot returns the RelativeLayout that holds the whole tree.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaEditText;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinaEditText letContent;

  @NonNull
  public final LinaEditText letTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinaToolBar toolbar;

  private ActivityPhotoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinaEditText letContent, @NonNull LinaEditText letTitle, @NonNull RecyclerView rv,
      @NonNull LinaToolBar toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.letContent = letContent;
    this.letTitle = letTitle;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // parent, while parent still supplies layout params; attaching is done separately below so
    // bind always receives that root.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.let_content;
      LinaEditText letContent = rootView.findViewById(id);
      if (letContent == null) {
        break missingId;
      }

      id = R.id.let_title;
      LinaEditText letTitle = rootView.findViewById(id);
      if (letTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a RelativeLayout; any other root type throws
      // ClassCastException here even after every lookup succeeded.
      return new ActivityPhotoBinding((RelativeLayout) rootView, btnSubmit, letContent, letTitle,
          rv, toolbar);
    }
    // Reached only after a break, with id still holding the failing lookup's id; getResourceName
    // turns it into a readable name, such as one ending in id/let_title when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
