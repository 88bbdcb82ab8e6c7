/*
 * Binds the activity_tech_notes_add layout: an EditText, three RecyclerViews, a LinaToolBar, two
 * TextViews and srlRefresh, which is the root view itself. inflate creates the layout and passes
 * its root to bind; bind finds seven of the views by id in a fixed order and throws
 * NullPointerException naming the first one absent. srlRefresh needs no lookup, so it and
 * getRoot() return the same LinearLayout.
 */
package com.peltaria.yinyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

public final class ActivityTechNotesAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvImgHead;

  @NonNull
  public final RecyclerView rvVideo;

  /**
   * Same object as rootView, set from a cast of the root rather than found by id.
   */
  @NonNull
  public final LinearLayout srlRefresh;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvGoodsSelect;

  @NonNull
  public final TextView tvSave;

  private ActivityTechNotesAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull RecyclerView rvImg, @NonNull RecyclerView rvImgHead, @NonNull RecyclerView rvVideo,
      @NonNull LinearLayout srlRefresh, @NonNull LinaToolBar toolbar,
      @NonNull TextView tvGoodsSelect, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etName = etName;
    this.rvImg = rvImg;
    this.rvImgHead = rvImgHead;
    this.rvVideo = rvVideo;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
    this.tvGoodsSelect = tvGoodsSelect;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechNotesAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechNotesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the returned view is this layout's root, which bind needs to cast;
    // attaching is done below when asked.
    View root = inflater.inflate(R.layout.activity_tech_notes_add, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechNotesAddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rv_img_head;
      RecyclerView rvImgHead = rootView.findViewById(id);
      if (rvImgHead == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      // This cast runs after the first four lookups but before toolbar, tv_goods_select and
      // tv_save, so a root that is not a LinearLayout throws ClassCastException here even if one
      // of those three is also missing.
      LinearLayout srlRefresh = (LinearLayout) rootView;

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_goods_select;
      TextView tvGoodsSelect = rootView.findViewById(id);
      if (tvGoodsSelect == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object already held in srlRefresh.
      return new ActivityTechNotesAddBinding((LinearLayout) rootView, etName, rvImg, rvImgHead,
          rvVideo, srlRefresh, toolbar, tvGoodsSelect, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
