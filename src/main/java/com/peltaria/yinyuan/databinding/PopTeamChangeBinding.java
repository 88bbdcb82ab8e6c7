/*
 * Binds the pop_team_change layout: a LinearLayout root, kept both as the private root and as the
 * public ll, six TextViews and one plain View. inflate always hands the new tree to bind. bind
 * casts the root and then resolves seven ids one after another. Any null lookup ends the search
 * and raises an exception with that id's name, so a returned binding holds no null view.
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

public final class PopTeamChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself. getRoot and ll return the same instance.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvAddG;

  @NonNull
  public final TextView tvAddZi;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeG;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDelG;

  @NonNull
  public final View vAdd;

  private PopTeamChangeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvAddG, @NonNull TextView tvAddZi, @NonNull TextView tvChange,
      @NonNull TextView tvChangeG, @NonNull TextView tvDel, @NonNull TextView tvDelG,
      @NonNull View vAdd) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvAddG = tvAddG;
    this.tvAddZi = tvAddZi;
    this.tvChange = tvChange;
    this.tvChangeG = tvChangeG;
    this.tvDel = tvDel;
    this.tvDelG = tvDelG;
    this.vAdd = vAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTeamChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTeamChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false keeps parent's layout params for the root without
    // attaching it. Attachment is done by the next step only when requested.
    View root = inflater.inflate(R.layout.pop_team_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTeamChangeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The cast comes first, so a wrong root type fails with ClassCastException before any id is
      // looked up.
      LinearLayout ll = (LinearLayout) rootView;

      // Lookups run in the order tv_add_g, tv_add_zi, tv_change, tv_change_g, tv_del, tv_del_g,
      // v_add. If tv_change and v_add are both absent, id stops at tv_change and only that name is
      // reported.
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

      id = R.id.tv_change;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_change_g;
      TextView tvChangeG = rootView.findViewById(id);
      if (tvChangeG == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_del_g;
      TextView tvDelG = rootView.findViewById(id);
      if (tvDelG == null) {
        break missingId;
      }

      id = R.id.v_add;
      // Typed as View, so any view type with the v_add id passes the lookup.
      View vAdd = rootView.findViewById(id);
      if (vAdd == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The rootView cast repeats the one
      // that produced ll, so both fields hold the same object.
      return new PopTeamChangeBinding((LinearLayout) rootView, ll, tvAddG, tvAddZi, tvChange,
          tvChangeG, tvDel, tvDelG, vAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
