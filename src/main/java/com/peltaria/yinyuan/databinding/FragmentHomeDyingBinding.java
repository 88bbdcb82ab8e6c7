/*
 * Gives typed access to the fragment_home_dying layout: an ImageView, six LinearLayouts and a
 * RecyclerView under a LinearLayout root. inflate creates the tree and calls bind. bind looks up
 * the eight ids in declaration order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id that returned null.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;

public final class FragmentHomeDyingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and fixed at construction. If a child is later removed or replaced
   * in the tree, the field still points at the view found during bind.
   */
  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout llCopyMy;

  @NonNull
  public final LinearLayout llCopyProfessional;

  @NonNull
  public final LinearLayout llMyMy;

  @NonNull
  public final LinearLayout llMyProfessional;

  @NonNull
  public final LinearLayout llOtherMy;

  @NonNull
  public final LinearLayout llOtherProfessional;

  @NonNull
  public final RecyclerView rvList;

  private FragmentHomeDyingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMsg,
      @NonNull LinearLayout llCopyMy, @NonNull LinearLayout llCopyProfessional,
      @NonNull LinearLayout llMyMy, @NonNull LinearLayout llMyProfessional,
      @NonNull LinearLayout llOtherMy, @NonNull LinearLayout llOtherProfessional,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.llCopyMy = llCopyMy;
    this.llCopyProfessional = llCopyProfessional;
    this.llMyMy = llMyMy;
    this.llMyProfessional = llMyProfessional;
    this.llOtherMy = llOtherMy;
    this.llOtherProfessional = llOtherProfessional;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDyingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached by the inflater. The following addView
    // does the attaching when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_dying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDyingBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup. For example, if ll_other_my is missing, the message
    // names it and the lookups for ll_other_professional and rv_list are never run.
    missingId: {
      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ll_copy_my;
      LinearLayout llCopyMy = rootView.findViewById(id);
      if (llCopyMy == null) {
        break missingId;
      }

      id = R.id.ll_copy_professional;
      LinearLayout llCopyProfessional = rootView.findViewById(id);
      if (llCopyProfessional == null) {
        break missingId;
      }

      id = R.id.ll_my_my;
      LinearLayout llMyMy = rootView.findViewById(id);
      if (llMyMy == null) {
        break missingId;
      }

      id = R.id.ll_my_professional;
      LinearLayout llMyProfessional = rootView.findViewById(id);
      if (llMyProfessional == null) {
        break missingId;
      }

      id = R.id.ll_other_my;
      LinearLayout llOtherMy = rootView.findViewById(id);
      if (llOtherMy == null) {
        break missingId;
      }

      id = R.id.ll_other_professional;
      LinearLayout llOtherProfessional = rootView.findViewById(id);
      if (llOtherProfessional == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new FragmentHomeDyingBinding((LinearLayout) rootView, ivMsg, llCopyMy,
          llCopyProfessional, llMyMy, llMyProfessional, llOtherMy, llOtherProfessional, rvList);
    }
    // The message carries the full resource name of the id, such as the package, type and entry of
    // ll_other_my in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
