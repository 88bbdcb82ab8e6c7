/*
 * Gives typed access to the pop_tech_select layout: a LinearLayout root, two LinearLayouts
 * (ll_camera and ll_ce) and two TextViews (tv_camera and tv_ce). The root is available only
 * through getRoot. Both inflate overloads finish in bind. bind finds the four ids in order and
 * either returns a binding with every field set or throws, naming the first id it could not find.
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

public final class PopTechSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llCe;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCe;

  private PopTechSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCamera,
      @NonNull LinearLayout llCe, @NonNull TextView tvCamera, @NonNull TextView tvCe) {
    this.rootView = rootView;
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
  public static PopTechSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTechSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built unattached but with layout params from parent. The explicit addView then
    // attaches it only if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_tech_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTechSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each found view is assigned to a LinearLayout or TextView variable. A view with the right id
    // but an incompatible class therefore throws ClassCastException rather than the missing-view
    // exception.
    missingId: {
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

      // The root cast runs only here, after all four lookups pass. A root that is not a
      // LinearLayout but holds all four views throws ClassCastException at this step.
      return new PopTechSelectBinding((LinearLayout) rootView, llCamera, llCe, tvCamera, tvCe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
