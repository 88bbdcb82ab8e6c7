/*
 * Gives typed access to the fragment_home_dying_1 layout: an ImageView, ten LinearLayouts and a
 * RecyclerView under a LinearLayout root. inflate turns the layout into views, and bind checks the
 * twelve ids in a fixed order before building the binding. If an id is absent, bind throws a
 * NullPointerException naming the first missing one. Its fields are those of
 * FragmentHomeDyingBinding plus ll_batch, ll_moudle, ll_people and ll_task, looked up with the
 * same R.id constants.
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

public final class FragmentHomeDying1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout llBatch;

  @NonNull
  public final LinearLayout llCopyMy;

  @NonNull
  public final LinearLayout llCopyProfessional;

  @NonNull
  public final LinearLayout llMoudle;

  @NonNull
  public final LinearLayout llMyMy;

  @NonNull
  public final LinearLayout llMyProfessional;

  @NonNull
  public final LinearLayout llOtherMy;

  @NonNull
  public final LinearLayout llOtherProfessional;

  @NonNull
  public final LinearLayout llPeople;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final RecyclerView rvList;

  private FragmentHomeDying1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivMsg,
      @NonNull LinearLayout llBatch, @NonNull LinearLayout llCopyMy,
      @NonNull LinearLayout llCopyProfessional, @NonNull LinearLayout llMoudle,
      @NonNull LinearLayout llMyMy, @NonNull LinearLayout llMyProfessional,
      @NonNull LinearLayout llOtherMy, @NonNull LinearLayout llOtherProfessional,
      @NonNull LinearLayout llPeople, @NonNull LinearLayout llTask, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.llBatch = llBatch;
    this.llCopyMy = llCopyMy;
    this.llCopyProfessional = llCopyProfessional;
    this.llMoudle = llMoudle;
    this.llMyMy = llMyMy;
    this.llMyProfessional = llMyProfessional;
    this.llOtherMy = llOtherMy;
    this.llOtherProfessional = llOtherProfessional;
    this.llPeople = llPeople;
    this.llTask = llTask;
    this.rvList = rvList;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDying1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller must place getRoot into a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDying1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the view returned is the layout root rather than the
    // parent. That root is what bind expects.
    View root = inflater.inflate(R.layout.fragment_home_dying_1, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child of parent. This runs before bind, so a later
      // bind failure still leaves the root attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDying1Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If every view through ll_moudle is found but ll_my_my is not,
    // the break leaves id equal to R.id.ll_my_my and the remaining six lookups are skipped.
    missingId: {
      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ll_batch;
      LinearLayout llBatch = rootView.findViewById(id);
      if (llBatch == null) {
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

      id = R.id.ll_moudle;
      LinearLayout llMoudle = rootView.findViewById(id);
      if (llMoudle == null) {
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

      id = R.id.ll_people;
      LinearLayout llPeople = rootView.findViewById(id);
      if (llPeople == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = rootView.findViewById(id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // This call is reached only with all twelve views non-null. The root cast here throws
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentHomeDying1Binding((LinearLayout) rootView, ivMsg, llBatch, llCopyMy,
          llCopyProfessional, llMoudle, llMyMy, llMyProfessional, llOtherMy, llOtherProfessional,
          llPeople, llTask, rvList);
    }
    // The resource name is resolved only on failure, so a successful bind never reads it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
