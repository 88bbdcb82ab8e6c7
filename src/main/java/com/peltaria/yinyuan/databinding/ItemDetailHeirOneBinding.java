/*
 * Wraps the item__detail_heir_one layout, exposing tv_live, tv_name, tv_phone and tv_type below a
 * LinearLayout root. inflate creates the view tree and calls bind, which checks the four ids in
 * that order and aborts with a NullPointerException naming the first absent one. The resulting
 * object only holds references.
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

public final class ItemDetailHeirOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvType;

  /**
   * Private: reachable only through bind, which passes views it has already verified as non-null.
   */
  private ItemDetailHeirOneBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLive,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvLive = tvLive;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailHeirOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailHeirOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned View is the layout's root. Attachment follows only when
    // requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item__detail_heir_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailHeirOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_live;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // All four lookups passed. The root is cast rather than found, and a root that is not a
      // LinearLayout throws ClassCastException.
      return new ItemDetailHeirOneBinding((LinearLayout) rootView, tvLive, tvName, tvPhone, tvType);
    }
    // At this point id is the first failed lookup. For example, it is R.id.tv_phone when tv_live
    // and tv_name exist but tv_phone does not, and tv_type is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
