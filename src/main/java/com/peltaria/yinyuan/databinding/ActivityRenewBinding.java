/*
 * Connects the renewal layout to twenty-two typed final fields plus its root. inflate parses the
 * layout and passes the root to bind. bind searches for each child by id in field order and calls
 * the private constructor only after all of them are found, so every field of a returned binding
 * is non-null. A single absent id makes bind throw a NullPointerException carrying that id's
 * resource name; no binding is produced.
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
 * Binds activity_renew: the open-service panel and the renewal panel with its six buy rows.
 * The buy buttons keep the camelCase ids btnBuy0..btnBuy5.
 */
public final class ActivityRenewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuy0;

  @NonNull
  public final Button btnBuy1;

  @NonNull
  public final Button btnBuy2;

  @NonNull
  public final Button btnBuy3;

  @NonNull
  public final Button btnBuy4;

  @NonNull
  public final Button btnBuy5;

  @NonNull
  public final Button btnKaitong;

  @NonNull
  public final LinearLayout llKt;

  @NonNull
  public final LinearLayout llXf;

  @NonNull
  public final LinaToolBar toolbar;

  /**
   * Info and space labels exist only for indexes 3 to 5, while buy buttons and money labels run
   * from 0 to 5. Code that loops over rows must not expect tvInfo or tvSpace for indexes 0 to 2.
   */
  @NonNull
  public final TextView tvInfo3;

  @NonNull
  public final TextView tvInfo4;

  @NonNull
  public final TextView tvInfo5;

  @NonNull
  public final TextView tvMoney0;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvMoney3;

  @NonNull
  public final TextView tvMoney4;

  @NonNull
  public final TextView tvMoney5;

  @NonNull
  public final TextView tvSpace3;

  @NonNull
  public final TextView tvSpace4;

  @NonNull
  public final TextView tvSpace5;

  /**
   * Assigns the twenty-two views and the root without checking them; bind has already ruled out
   * nulls. Being private, it leaves bind as the only source of instances.
   */
  private ActivityRenewBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy0,
      @NonNull Button btnBuy1, @NonNull Button btnBuy2, @NonNull Button btnBuy3,
      @NonNull Button btnBuy4, @NonNull Button btnBuy5, @NonNull Button btnKaitong,
      @NonNull LinearLayout llKt, @NonNull LinearLayout llXf, @NonNull LinaToolBar toolbar,
      @NonNull TextView tvInfo3, @NonNull TextView tvInfo4, @NonNull TextView tvInfo5,
      @NonNull TextView tvMoney0, @NonNull TextView tvMoney1, @NonNull TextView tvMoney2,
      @NonNull TextView tvMoney3, @NonNull TextView tvMoney4, @NonNull TextView tvMoney5,
      @NonNull TextView tvSpace3, @NonNull TextView tvSpace4, @NonNull TextView tvSpace5) {
    this.rootView = rootView;
    this.btnBuy0 = btnBuy0;
    this.btnBuy1 = btnBuy1;
    this.btnBuy2 = btnBuy2;
    this.btnBuy3 = btnBuy3;
    this.btnBuy4 = btnBuy4;
    this.btnBuy5 = btnBuy5;
    this.btnKaitong = btnKaitong;
    this.llKt = llKt;
    this.llXf = llXf;
    this.toolbar = toolbar;
    this.tvInfo3 = tvInfo3;
    this.tvInfo4 = tvInfo4;
    this.tvInfo5 = tvInfo5;
    this.tvMoney0 = tvMoney0;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
    this.tvMoney3 = tvMoney3;
    this.tvMoney4 = tvMoney4;
    this.tvMoney5 = tvMoney5;
    this.tvSpace3 = tvSpace3;
    this.tvSpace4 = tvSpace4;
    this.tvSpace5 = tvSpace5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return this layout's own root. A non-null parent
    // still provides layout params, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_renew, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups follow field order, buy buttons first, then btn_kaitong, the two LinearLayouts, the
    // toolbar and the labels. If btnBuy3 and tv_money3 are both absent, btnBuy3 is reported and
    // tv_money3 is never searched.
    missingId: {
      // The R.id constants used below must match the layout ids exactly: btnBuy0 to btnBuy5 take
      // one spelling, and the remaining ids another.
      id = R.id.btnBuy0;
      Button btnBuy0 = rootView.findViewById(id);
      if (btnBuy0 == null) {
        break missingId;
      }

      id = R.id.btnBuy1;
      Button btnBuy1 = rootView.findViewById(id);
      if (btnBuy1 == null) {
        break missingId;
      }

      id = R.id.btnBuy2;
      Button btnBuy2 = rootView.findViewById(id);
      if (btnBuy2 == null) {
        break missingId;
      }

      id = R.id.btnBuy3;
      Button btnBuy3 = rootView.findViewById(id);
      if (btnBuy3 == null) {
        break missingId;
      }

      id = R.id.btnBuy4;
      Button btnBuy4 = rootView.findViewById(id);
      if (btnBuy4 == null) {
        break missingId;
      }

      id = R.id.btnBuy5;
      Button btnBuy5 = rootView.findViewById(id);
      if (btnBuy5 == null) {
        break missingId;
      }

      id = R.id.btn_kaitong;
      Button btnKaitong = rootView.findViewById(id);
      if (btnKaitong == null) {
        break missingId;
      }

      id = R.id.ll_kt;
      LinearLayout llKt = rootView.findViewById(id);
      if (llKt == null) {
        break missingId;
      }

      id = R.id.ll_xf;
      LinearLayout llXf = rootView.findViewById(id);
      if (llXf == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinaToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_info3;
      TextView tvInfo3 = rootView.findViewById(id);
      if (tvInfo3 == null) {
        break missingId;
      }

      id = R.id.tv_info4;
      TextView tvInfo4 = rootView.findViewById(id);
      if (tvInfo4 == null) {
        break missingId;
      }

      id = R.id.tv_info5;
      TextView tvInfo5 = rootView.findViewById(id);
      if (tvInfo5 == null) {
        break missingId;
      }

      id = R.id.tv_money0;
      TextView tvMoney0 = rootView.findViewById(id);
      if (tvMoney0 == null) {
        break missingId;
      }

      id = R.id.tv_money1;
      TextView tvMoney1 = rootView.findViewById(id);
      if (tvMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_money2;
      TextView tvMoney2 = rootView.findViewById(id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_money3;
      TextView tvMoney3 = rootView.findViewById(id);
      if (tvMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_money4;
      TextView tvMoney4 = rootView.findViewById(id);
      if (tvMoney4 == null) {
        break missingId;
      }

      id = R.id.tv_money5;
      TextView tvMoney5 = rootView.findViewById(id);
      if (tvMoney5 == null) {
        break missingId;
      }

      id = R.id.tv_space3;
      TextView tvSpace3 = rootView.findViewById(id);
      if (tvSpace3 == null) {
        break missingId;
      }

      id = R.id.tv_space4;
      TextView tvSpace4 = rootView.findViewById(id);
      if (tvSpace4 == null) {
        break missingId;
      }

      id = R.id.tv_space5;
      TextView tvSpace5 = rootView.findViewById(id);
      if (tvSpace5 == null) {
        break missingId;
      }

      // Runs only when all twenty-two lookups succeeded. The cast throws ClassCastException if the
      // view passed to bind is not itself a LinearLayout.
      return new ActivityRenewBinding((LinearLayout) rootView, btnBuy0, btnBuy1, btnBuy2, btnBuy3,
          btnBuy4, btnBuy5, btnKaitong, llKt, llXf, toolbar, tvInfo3, tvInfo4, tvInfo5, tvMoney0,
          tvMoney1, tvMoney2, tvMoney3, tvMoney4, tvMoney5, tvSpace3, tvSpace4, tvSpace5);
    }
    // Example: a layout with everything except tv_space5 fails only at the last check, so id is
    // R.id.tv_space5 and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
