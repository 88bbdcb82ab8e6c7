/*
 * View binding for the activity_book_list layout, the largest set here: bind looks up twenty-one
 * required views inside a LinearLayout root and hands them to the private constructor. These are
 * one button, ten LinearLayouts, a toolbar and nine TextViews. inflate loads the layout and
 * delegates to bind, so both paths share the same checks. Lookups run in the order of the fields,
 * and the first one that returns null ends binding with a NullPointerException naming that id; no
 * partial binding is ever returned.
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
import androidx.viewbinding.ViewBinding;

import com.peltaria.yinyuan.R;
import com.lina.baselibs.view.LinaToolBar;

/**
 * Instances are immutable: all fields are final and set only in the constructor.
 */
public final class ActivityBookListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * The ten LinearLayout fields from here to llProfessionalVideoBiao are each found by id rather
   * than taken from the root.
   */
  @NonNull
  public final LinearLayout llJy;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final LinearLayout llMySaveBiao;

  @NonNull
  public final LinearLayout llMySaveVideo;

  @NonNull
  public final LinearLayout llMySaveXyVideo;

  @NonNull
  public final LinearLayout llProfessional;

  @NonNull
  public final LinearLayout llProfessionalSaveVideo;

  @NonNull
  public final LinearLayout llProfessionalSaveVideoXy;

  @NonNull
  public final LinearLayout llProfessionalSaveXyMifeng;

  @NonNull
  public final LinearLayout llProfessionalVideoBiao;

  @NonNull
  public final LinaToolBar toolbar;

  /**
   * The nine TextView fields from here down are bound by bind in this same order.
   */
  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvExcel;

  @NonNull
  public final TextView tvExcelPro;

  @NonNull
  public final TextView tvJy;

  @NonNull
  public final TextView tvSaveMifengPro;

  @NonNull
  public final TextView tvSaveTalkPro;

  @NonNull
  public final TextView tvSaveVideo;

  @NonNull
  public final TextView tvSaveVideoXy;

  @NonNull
  public final TextView tvSaveVideoXyPro;

  /**
   * Parameters come in the same order as the fields. Several share a type, so swapping two
   * LinearLayout or TextView arguments would compile but bind the wrong views.
   */
  private ActivityBookListBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout llJy, @NonNull LinearLayout llMy, @NonNull LinearLayout llMySaveBiao,
      @NonNull LinearLayout llMySaveVideo, @NonNull LinearLayout llMySaveXyVideo,
      @NonNull LinearLayout llProfessional, @NonNull LinearLayout llProfessionalSaveVideo,
      @NonNull LinearLayout llProfessionalSaveVideoXy,
      @NonNull LinearLayout llProfessionalSaveXyMifeng,
      @NonNull LinearLayout llProfessionalVideoBiao, @NonNull LinaToolBar toolbar,
      @NonNull TextView tvBottom, @NonNull TextView tvExcel, @NonNull TextView tvExcelPro,
      @NonNull TextView tvJy, @NonNull TextView tvSaveMifengPro, @NonNull TextView tvSaveTalkPro,
      @NonNull TextView tvSaveVideo, @NonNull TextView tvSaveVideoXy,
      @NonNull TextView tvSaveVideoXyPro) {
    // Each assignment stores a reference; the views stay part of the inflated hierarchy under
    // rootView.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llJy = llJy;
    this.llMy = llMy;
    this.llMySaveBiao = llMySaveBiao;
    this.llMySaveVideo = llMySaveVideo;
    this.llMySaveXyVideo = llMySaveXyVideo;
    this.llProfessional = llProfessional;
    this.llProfessionalSaveVideo = llProfessionalSaveVideo;
    this.llProfessionalSaveVideoXy = llProfessionalSaveVideoXy;
    this.llProfessionalSaveXyMifeng = llProfessionalSaveXyMifeng;
    this.llProfessionalVideoBiao = llProfessionalVideoBiao;
    this.toolbar = toolbar;
    this.tvBottom = tvBottom;
    this.tvExcel = tvExcel;
    this.tvExcelPro = tvExcelPro;
    this.tvJy = tvJy;
    this.tvSaveMifengPro = tvSaveMifengPro;
    this.tvSaveTalkPro = tvSaveTalkPro;
    this.tvSaveVideo = tvSaveVideo;
    this.tvSaveVideoXy = tvSaveVideoXy;
    this.tvSaveVideoXyPro = tvSaveVideoXyPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With attachToParent true, the root is added afterwards
    // with addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if ll_my_save_video is missing, the first four lookups succeed and the fifth breaks
    // with id set to R.id.ll_my_save_video; the remaining sixteen are never tried.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_jy;
      LinearLayout llJy = rootView.findViewById(id);
      if (llJy == null) {
        break missingId;
      }

      id = R.id.ll_my;
      LinearLayout llMy = rootView.findViewById(id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.ll_my_save_biao;
      LinearLayout llMySaveBiao = rootView.findViewById(id);
      if (llMySaveBiao == null) {
        break missingId;
      }

      id = R.id.ll_my_save_video;
      LinearLayout llMySaveVideo = rootView.findViewById(id);
      if (llMySaveVideo == null) {
        break missingId;
      }

      id = R.id.ll_my_save_xy_video;
      LinearLayout llMySaveXyVideo = rootView.findViewById(id);
      if (llMySaveXyVideo == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so these containers may sit at any
      // nesting depth.
      id = R.id.ll_professional;
      LinearLayout llProfessional = rootView.findViewById(id);
      if (llProfessional == null) {
        break missingId;
      }

      id = R.id.ll_professional_save_video;
      LinearLayout llProfessionalSaveVideo = rootView.findViewById(id);
      if (llProfessionalSaveVideo == null) {
        break missingId;
      }

      id = R.id.ll_professional_save_video_xy;
      LinearLayout llProfessionalSaveVideoXy = rootView.findViewById(id);
      if (llProfessionalSaveVideoXy == null) {
        break missingId;
      }

      id = R.id.ll_professional_save_xy_mifeng;
      LinearLayout llProfessionalSaveXyMifeng = rootView.findViewById(id);
      if (llProfessionalSaveXyMifeng == null) {
        break missingId;
      }

      id = R.id.ll_professional_video_biao;
      LinearLayout llProfessionalVideoBiao = rootView.findViewById(id);
      if (llProfessionalVideoBiao == null) {
        break missingId;
      }

      // The found view must be a LinaToolBar for this assignment, otherwise a ClassCastException
      // is thrown here.
      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // TextView lookups begin here and follow the same stop-at-first-missing rule.
      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_excel;
      TextView tvExcel = rootView.findViewById(id);
      if (tvExcel == null) {
        break missingId;
      }

      id = R.id.tv_excel_pro;
      TextView tvExcelPro = rootView.findViewById(id);
      if (tvExcelPro == null) {
        break missingId;
      }

      id = R.id.tv_jy;
      TextView tvJy = rootView.findViewById(id);
      if (tvJy == null) {
        break missingId;
      }

      id = R.id.tv_save_mifeng_pro;
      TextView tvSaveMifengPro = rootView.findViewById(id);
      if (tvSaveMifengPro == null) {
        break missingId;
      }

      id = R.id.tv_save_talk_pro;
      TextView tvSaveTalkPro = rootView.findViewById(id);
      if (tvSaveTalkPro == null) {
        break missingId;
      }

      id = R.id.tv_save_video;
      TextView tvSaveVideo = rootView.findViewById(id);
      if (tvSaveVideo == null) {
        break missingId;
      }

      id = R.id.tv_save_video_xy;
      TextView tvSaveVideoXy = rootView.findViewById(id);
      if (tvSaveVideoXy == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-one views were found.
      id = R.id.tv_save_video_xy_pro;
      TextView tvSaveVideoXyPro = rootView.findViewById(id);
      if (tvSaveVideoXyPro == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the arguments follow the constructor's order
      // exactly.
      return new ActivityBookListBinding((LinearLayout) rootView, btnSubmit, llJy, llMy,
          llMySaveBiao, llMySaveVideo, llMySaveXyVideo, llProfessional, llProfessionalSaveVideo,
          llProfessionalSaveVideoXy, llProfessionalSaveXyMifeng, llProfessionalVideoBiao, toolbar,
          tvBottom, tvExcel, tvExcelPro, tvJy, tvSaveMifengPro, tvSaveTalkPro, tvSaveVideo,
          tvSaveVideoXy, tvSaveVideoXyPro);
    }
    // Reached only after a break; getResources resolves the int id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
