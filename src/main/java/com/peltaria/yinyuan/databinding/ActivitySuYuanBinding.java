/*
 * Binds the activity_su_yuan layout, whose LinearLayout root holds twenty-two required children:
 * one image view, fifteen LinearLayouts, a SmartRefreshLayout, the toolbar and four text views.
 * inflate creates the tree from the layout resource and always passes it to bind. bind walks the
 * IDs in a fixed order, stops at the first one not found and throws with its resource name. Only
 * when all twenty-two are found does it build the binding, so every public field of a returned
 * object refers to a real view.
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
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each view is found once in bind and kept, so later access through the fields costs no further
 * tree search.
 */
public final class ActivitySuYuanBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, after the cast to LinearLayout succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llBatch;

  @NonNull
  public final LinearLayout llChip;

  @NonNull
  public final LinearLayout llChipIn;

  @NonNull
  public final LinearLayout llChipMy;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final LinearLayout llManagerTwo;

  @NonNull
  public final LinearLayout llModule;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llPeople;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llSuyuan;

  @NonNull
  public final LinearLayout llTechShow;

  @NonNull
  public final LinearLayout llWait;

  /**
   * Typed as the refresh library's SmartRefreshLayout, so the layout must declare that exact
   * class, or a subclass, under srl_refresh.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind is the only caller, and it passes arguments in the same order as the fields, so
   * swapping two parameters of the same type here would silently cross the fields.
   */
  private ActivitySuYuanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llBatch, @NonNull LinearLayout llChip, @NonNull LinearLayout llChipIn,
      @NonNull LinearLayout llChipMy, @NonNull LinearLayout llCode, @NonNull LinearLayout llLine,
      @NonNull LinearLayout llManager, @NonNull LinearLayout llManagerTwo,
      @NonNull LinearLayout llModule, @NonNull LinearLayout llMsg, @NonNull LinearLayout llPeople,
      @NonNull LinearLayout llSend, @NonNull LinearLayout llSuyuan,
      @NonNull LinearLayout llTechShow, @NonNull LinearLayout llWait,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull LinaToolBar toolbar,
      @NonNull TextView tvManager, @NonNull TextView tvName, @NonNull TextView tvOpen,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llBatch = llBatch;
    this.llChip = llChip;
    this.llChipIn = llChipIn;
    this.llChipMy = llChipMy;
    this.llCode = llCode;
    this.llLine = llLine;
    this.llManager = llManager;
    this.llManagerTwo = llManagerTwo;
    this.llModule = llModule;
    this.llMsg = llMsg;
    this.llPeople = llPeople;
    this.llSend = llSend;
    this.llSuyuan = llSuyuan;
    this.llTechShow = llTechShow;
    this.llWait = llWait;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
    this.tvManager = tvManager;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object bind received, so adding it to a window or parent places all
    // twenty-two bound views with it.
    return rootView;
  }

  @NonNull
  public static ActivitySuYuanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes get no layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuYuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching is done next, and only on request.
    View root = inflater.inflate(R.layout.activity_su_yuan, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuYuanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from any step leaves the block with id set to that step's ID; falling through all
    // twenty-two steps returns from inside and skips the throw.
    missingId: {
      // Searches rootView and its descendants, so a duplicate ID deeper in the tree may match a
      // different view than expected.
      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // Each LinearLayout cast throws ClassCastException if the view under this ID is some other
      // widget type.
      id = R.id.ll_batch;
      LinearLayout llBatch = (LinearLayout) rootView.findViewById(id);
      if (llBatch == null) {
        break missingId;
      }

      id = R.id.ll_chip;
      LinearLayout llChip = (LinearLayout) rootView.findViewById(id);
      if (llChip == null) {
        break missingId;
      }

      id = R.id.ll_chip_in;
      LinearLayout llChipIn = (LinearLayout) rootView.findViewById(id);
      if (llChipIn == null) {
        break missingId;
      }

      id = R.id.ll_chip_my;
      LinearLayout llChipMy = (LinearLayout) rootView.findViewById(id);
      if (llChipMy == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = (LinearLayout) rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = (LinearLayout) rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_manager;
      LinearLayout llManager = (LinearLayout) rootView.findViewById(id);
      if (llManager == null) {
        break missingId;
      }

      // ll_manager and ll_manager_two are separate IDs; finding the first says nothing about the
      // second, which is checked on its own.
      id = R.id.ll_manager_two;
      LinearLayout llManagerTwo = (LinearLayout) rootView.findViewById(id);
      if (llManagerTwo == null) {
        break missingId;
      }

      id = R.id.ll_module;
      LinearLayout llModule = (LinearLayout) rootView.findViewById(id);
      if (llModule == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = (LinearLayout) rootView.findViewById(id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_people;
      LinearLayout llPeople = (LinearLayout) rootView.findViewById(id);
      if (llPeople == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = (LinearLayout) rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.ll_suyuan;
      LinearLayout llSuyuan = (LinearLayout) rootView.findViewById(id);
      if (llSuyuan == null) {
        break missingId;
      }

      id = R.id.ll_tech_show;
      LinearLayout llTechShow = (LinearLayout) rootView.findViewById(id);
      if (llTechShow == null) {
        break missingId;
      }

      id = R.id.ll_wait;
      LinearLayout llWait = (LinearLayout) rootView.findViewById(id);
      if (llWait == null) {
        break missingId;
      }

      // If this fails after the fifteen LinearLayouts were found, the message names srl_refresh
      // and the later IDs are not tried.
      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The toolbar lookup only runs after every earlier ID succeeded, so a missing toolbar is
      // reported only when nothing before it is missing.
      id = R.id.toolbar;
      LinaToolBar toolbar = (LinaToolBar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = (TextView) rootView.findViewById(id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = (TextView) rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // Last lookup; reaching the check below with tvType non-null means all twenty-two views
      // exist.
      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast comes only after all lookups, so a non-LinearLayout root throws
      // ClassCastException even when every child was found.
      return new ActivitySuYuanBinding((LinearLayout) rootView, ivLogo, llBatch, llChip, llChipIn,
          llChipMy, llCode, llLine, llManager, llManagerTwo, llModule, llMsg, llPeople, llSend,
          llSuyuan, llTechShow, llWait, srlRefresh, toolbar, tvManager, tvName, tvOpen, tvType);
    }
    // getResourceName turns the saved id into package:type/entry text, and it throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
