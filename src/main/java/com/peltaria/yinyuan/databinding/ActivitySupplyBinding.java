/*
 * Binds the views of the activity_supply layout into one object with typed public fields for a
 * submit button, a RecyclerView, a LinaToolBar and an info TextView. Both inflate overloads end in
 * bind, which finds each view under the root in a fixed order and throws on the first one absent,
 * so an instance exists only with every field non-null.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivitySupplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvInfo;

  private ActivitySupplyBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull RecyclerView rv, @NonNull LinaToolBar toolbar, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root; the parent, when given,
    // only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_supply, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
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

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast runs only after all four lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivitySupplyBinding((LinearLayout) rootView, btnSubmit, rv, toolbar, tvInfo);
    }
    // Reached only through a break: if btn_submit is found but rv is not, id still holds R.id.rv
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
