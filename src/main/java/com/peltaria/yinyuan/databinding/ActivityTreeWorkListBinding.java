/*
 * Wraps the activity_tree_work_list layout in a typed holder with the root, a list, a toolbar and
 * a name text view. All of them are found once in bind and kept in final fields. Both inflate
 * overloads funnel into bind, which checks the views in a fixed order and fails on the first one
 * that is absent.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBarText;

public final class ActivityTreeWorkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinaToolBarText toolbar;

  @NonNull
  public final TextView tvName;

  private ActivityTreeWorkListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull RecyclerView rvList, @NonNull LinaToolBarText toolbar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ll = ll;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreeWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreeWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tree_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreeWorkListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, and a null result breaks out of this block, so id
    // still names the first missing view when the exception below is built. For example, if
    // rv_list is found but toolbar is not, id is R.id.toolbar at the break.
    missingId: {
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBarText toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityTreeWorkListBinding((LinearLayout) rootView, ll, rvList, toolbar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
