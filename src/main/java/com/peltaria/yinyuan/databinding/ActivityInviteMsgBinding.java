/*
 * Typed view holder for activity_invite_msg. inflate builds the layout and passes its root to
 * bind. bind finds the back icon, the empty-state view, the list and the title by id and returns
 * them with the root, or throws a NullPointerException naming the first id not found.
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

/**
 * Binds activity_invite_msg: the back icon and title of its own header, the list and the
 * empty-state view.
 */
public final class ActivityInviteMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView yTv;

  /**
   * Private: instances exist only after bind has found all four views.
   */
  private ActivityInviteMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvList, @NonNull TextView yTv) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.llNoData = llNoData;
    this.rvList = rvList;
    this.yTv = yTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; false keeps the inflater from attaching, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.activity_invite_msg, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteMsgBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run in the order iv_left, ll_no_data, rv_list, y_tv. A break leaves id at the first
    // one not found.
    missingId: {
      id = R.id.iv_left;
      // findViewById searches rootView and all of its descendants.
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.y_tv;
      TextView yTv = rootView.findViewById(id);
      if (yTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityInviteMsgBinding((LinearLayout) rootView, ivLeft, llNoData, rvList, yTv);
    }
    // The message names the missing view by its full resource name, not by its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
