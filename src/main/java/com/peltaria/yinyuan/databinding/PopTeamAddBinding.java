/*
 * Gives typed references to the pop_team_add layout: its LinearLayout root, exposed both by
 * getRoot and as ll, plus five TextViews and one plain View. Both inflate overloads build the tree
 * and call bind. bind casts the root first, then resolves six ids in a fixed order, and either
 * returns a fully filled binding or throws, naming the first missing id.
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

public final class PopTeamAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, set from the cast in bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddG;

  @NonNull
  public final TextView tvAddZi;

  @NonNull
  public final TextView tvChangeG;

  @NonNull
  public final TextView tvDelG;

  /**
   * Typed as a plain View, so any view class carrying the v_add id satisfies the lookup.
   */
  @NonNull
  public final View vAdd;

  private PopTeamAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvAdd, @NonNull TextView tvAddG, @NonNull TextView tvAddZi,
      @NonNull TextView tvChangeG, @NonNull TextView tvDelG, @NonNull View vAdd) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvAdd = tvAdd;
    this.tvAddG = tvAddG;
    this.tvAddZi = tvAddZi;
    this.tvChangeG = tvChangeG;
    this.tvDelG = tvDelG;
    this.vAdd = vAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTeamAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTeamAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater is told not to attach. addView below
    // attaches on request, and fails if the flag is true with a null parent.
    View root = inflater.inflate(R.layout.pop_team_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTeamAddBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing id is checked.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_g;
      TextView tvAddG = rootView.findViewById(id);
      if (tvAddG == null) {
        break missingId;
      }

      id = R.id.tv_add_zi;
      TextView tvAddZi = rootView.findViewById(id);
      if (tvAddZi == null) {
        break missingId;
      }

      id = R.id.tv_change_g;
      TextView tvChangeG = rootView.findViewById(id);
      if (tvChangeG == null) {
        break missingId;
      }

      id = R.id.tv_del_g;
      TextView tvDelG = rootView.findViewById(id);
      if (tvDelG == null) {
        break missingId;
      }

      // The last check. If only v_add is absent, the five TextViews found above are discarded and
      // the message names v_add.
      id = R.id.v_add;
      View vAdd = rootView.findViewById(id);
      if (vAdd == null) {
        break missingId;
      }

      return new PopTeamAddBinding((LinearLayout) rootView, ll, tvAdd, tvAddG, tvAddZi, tvChangeG,
          tvDelG, vAdd);
    }
    // getResourceName returns the full resource name for the failing id, giving the exception a
    // readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
