/*
 * Binds the activity_tech_notes_lista layout: an ImageView, two LinearLayouts, a RecyclerView and
 * two TextViews, held in public final fields. Both inflate overloads produce the root and hand it
 * to bind, which looks up the six ids in a fixed order and builds the binding only when all are
 * present, else throws NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;

public final class ActivityTechNotesListaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView yTv;

  /**
   * Private: callers get instances from bind or inflate, which pass only non-null views.
   */
  private ActivityTechNotesListaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llToolBar,
      @NonNull RecyclerView rvList, @NonNull TextView tvAdd, @NonNull TextView yTv) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.llNoData = llNoData;
    this.llToolBar = llToolBar;
    this.rvList = rvList;
    this.tvAdd = tvAdd;
    this.yTv = yTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechNotesListaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechNotesListaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; with attachToRoot false the result is the
    // layout's root, which bind searches.
    View root = inflater.inflate(R.layout.activity_tech_notes_lista, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechNotesListaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_tool_bar;
      LinearLayout llToolBar = rootView.findViewById(id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // Last lookup; if only y_tv is absent, the five views before it were found but no binding is
      // returned.
      id = R.id.y_tv;
      TextView yTv = rootView.findViewById(id);
      if (yTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all six lookups, so a missing view is reported before a
      // wrong root type.
      return new ActivityTechNotesListaBinding((LinearLayout) rootView, ivLeft, llNoData, llToolBar,
          rvList, tvAdd, yTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
