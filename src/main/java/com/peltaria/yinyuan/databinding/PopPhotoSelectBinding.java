/*
 * Holds typed references to the views of the pop_photo_select layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind is the one place that finds each child by id and creates the instance, and it can also be
 * called on a tree that is already inflated. Every field is final and bind either fills all of
 * them or throws, so an instance never holds a null view.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;

public final class PopPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llCe;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCe;

  private PopPhotoSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llCe, @NonNull TextView tvCamera,
      @NonNull TextView tvCe) {
    this.rootView = rootView;
    this.ll = ll;
    this.llCamera = llCamera;
    this.llCe = llCe;
    this.tvCamera = tvCamera;
    this.tvCe = tvCe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent's layout params for the root without
    // adding it. Attaching is done by hand below, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.pop_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPhotoSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // ll is the root itself, cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_camera;
      LinearLayout llCamera = rootView.findViewById(id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.ll_ce;
      LinearLayout llCe = rootView.findViewById(id);
      if (llCe == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_ce;
      TextView tvCe = rootView.findViewById(id);
      if (tvCe == null) {
        break missingId;
      }

      return new PopPhotoSelectBinding((LinearLayout) rootView, ll, llCamera, llCe, tvCamera,
          tvCe);
    }
    // getResourceName yields the full "package:id/entry" form, so the message names the exact id,
    // for example ll_ce if only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
