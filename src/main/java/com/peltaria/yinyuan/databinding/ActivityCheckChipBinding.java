/*
 * Wraps the activity_check_chip layout. inflate creates the view tree from the resource and hands
 * its root to bind. bind resolves two buttons, the llBb container, the toolbar and six text views
 * by id, and gives them with the root to the private constructor. Every field is final and
 * non-null once built, because bind throws before construction if any id is missing.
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

public final class ActivityCheckChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final Button btnHistory;

  /**
   * Typed as LinearLayout, so the view with id ll_bb must be a LinearLayout or a subclass of it;
   * any other type fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout llBb;

  @NonNull
  public final LinaToolBar toolbar;

  @NonNull
  public final TextView tvChipId;

  @NonNull
  public final TextView tvNotarial;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUse;

  /**
   * Private, with bind as its only caller, so the arguments arrive already checked for null.
   */
  private ActivityCheckChipBinding(@NonNull LinearLayout rootView, @NonNull Button btnDetail,
      @NonNull Button btnHistory, @NonNull LinearLayout llBb, @NonNull LinaToolBar toolbar,
      @NonNull TextView tvChipId, @NonNull TextView tvNotarial, @NonNull TextView tvOther,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnHistory = btnHistory;
    this.llBb = llBb;
    this.toolbar = toolbar;
    this.tvChipId = tvChipId;
    this.tvNotarial = tvNotarial;
    this.tvOther = tvOther;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent gives the root no parent to build layout params from, and the
   * caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityCheckChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root, not the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_check_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run from btn_detail first to tv_use last. A missing tv_use is reported only if the
   * nine views before it were all found.
   */
  @NonNull
  public static ActivityCheckChipBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_detail;
      Button btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_history;
      Button btnHistory = rootView.findViewById(id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.ll_bb;
      LinearLayout llBb = rootView.findViewById(id);
      if (llBb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_chip_id;
      TextView tvChipId = rootView.findViewById(id);
      if (tvChipId == null) {
        break missingId;
      }

      id = R.id.tv_notarial;
      TextView tvNotarial = rootView.findViewById(id);
      if (tvNotarial == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // The root is cast only after all ten children were found, so a root that is not a
      // LinearLayout shows up as ClassCastException rather than as a missing id.
      return new ActivityCheckChipBinding((LinearLayout) rootView, btnDetail, btnHistory, llBb,
          toolbar, tvChipId, tvNotarial, tvOther, tvTime, tvType, tvUse);
    }
    // getResourceName maps the int id back to its resource name for the message; for example, it
    // names tv_use when that is the view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
