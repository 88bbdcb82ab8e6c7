/*
 * Wraps the item_wait_manager layout resource as a LinearLayout root with four TextView fields,
 * including tvImg, which is a TextView despite its name. An inflate overload creates the tree, and
 * bind resolves each child by id into the final fields or throws on the first absent one. The
 * single-argument inflate passes a null parent, so the root gets no layout params from a
 * container.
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

public final class ItemWaitManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameUp;

  private ItemWaitManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvImg,
      @NonNull TextView tvManager, @NonNull TextView tvName, @NonNull TextView tvNameUp) {
    this.rootView = rootView;
    this.tvImg = tvImg;
    this.tvManager = tvManager;
    this.tvName = tvName;
    this.tvNameUp = tvNameUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false lets the parent's type decide the root's layout params,
   * and addView then attaches it only when asked. A true flag with a null parent fails at addView.
   */
  @NonNull
  public static ItemWaitManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wait_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The checks run in a fixed order: tv_img, tv_manager, tv_name, tv_name_up. When several views
    // are absent, the first one in that order is the one named in the error.
    missingId: {
      id = R.id.tv_img;
      TextView tvImg = rootView.findViewById(id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = rootView.findViewById(id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_up;
      TextView tvNameUp = rootView.findViewById(id);
      if (tvNameUp == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires the root itself to be a
      // LinearLayout.
      return new ItemWaitManagerBinding((LinearLayout) rootView, tvImg, tvManager, tvName, tvNameUp
          );
    }
    // The message is built from the last id assigned, which is the failed lookup. If tv_name_up
    // alone is missing, the message names ":id/tv_name_up".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
