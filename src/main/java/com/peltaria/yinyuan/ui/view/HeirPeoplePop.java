/*
 * Shows a drop-down popup of thirteen entries from the pop_heir_people layout. Every entry reports
 * to a single OnClick method with a numeric type, then closes. Entry tv_n passes n, so tapping
 * tv_7 calls onclickOne(7). The popup and view are static: initPop must run before showPop, each
 * call replaces the earlier popup and listener, and show or dismiss with no popup does nothing.
 */
package com.peltaria.yinyuan.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.peltaria.yinyuan.R;

public class HeirPeoplePop {

    private static PopupWindow popupWindow;
    private static View popView;

    /**
     * @Description:创建方法，初始化布局
     */
    public static void initPop(Context context, OnClick onClick) {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_heir_people, null);
        popupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // Outside taps and the back key dismiss the focused popup.
        popupWindow.setOutsideTouchable(true);

        // The type numbers run from 1 to 13, matching the view id suffixes. Adding an entry needs
        // both a new view id and a new number here.
        popView.findViewById(R.id.tv_1).setOnClickListener(view -> {
            onClick.onclickOne(1);
            // Dismissal follows the callback, so the listener sees the popup still open.
            dismissPop();
        });
        popView.findViewById(R.id.tv_2).setOnClickListener(view -> {
            onClick.onclickOne(2);
            dismissPop();
        });
        popView.findViewById(R.id.tv_3).setOnClickListener(view -> {
            onClick.onclickOne(3);
            dismissPop();
        });
        popView.findViewById(R.id.tv_4).setOnClickListener(view -> {
            onClick.onclickOne(4);
            dismissPop();
        });
        popView.findViewById(R.id.tv_5).setOnClickListener(view -> {
            onClick.onclickOne(5);
            dismissPop();
        });
        popView.findViewById(R.id.tv_6).setOnClickListener(view -> {
            onClick.onclickOne(6);
            dismissPop();
        });
        popView.findViewById(R.id.tv_7).setOnClickListener(view -> {
            onClick.onclickOne(7);
            dismissPop();
        });
        popView.findViewById(R.id.tv_8).setOnClickListener(view -> {
            onClick.onclickOne(8);
            dismissPop();
        });
        popView.findViewById(R.id.tv_9).setOnClickListener(view -> {
            onClick.onclickOne(9);
            dismissPop();
        });
        popView.findViewById(R.id.tv_10).setOnClickListener(view -> {
            // From here the ids are two-digit, but the pattern stays the same: tv_10 passes 10, up
            // to tv_13 passing 13.
            onClick.onclickOne(10);
            dismissPop();
        });
        popView.findViewById(R.id.tv_11).setOnClickListener(view -> {
            onClick.onclickOne(11);
            dismissPop();
        });
        popView.findViewById(R.id.tv_12).setOnClickListener(view -> {
            onClick.onclickOne(12);
            dismissPop();
        });
        popView.findViewById(R.id.tv_13).setOnClickListener(view -> {
            onClick.onclickOne(13);
            dismissPop();
        });
    }

    /**
     * @Description:显示布局
     */
    public static void showPop(View view) {
        if (popupWindow != null) {
            // Drops the popup below the anchor with a 10 px downward offset.
            popupWindow.showAsDropDown(view, 0, 10);
        }
    }

    /**
     * @Description:消失布局
     */
    public static void dismissPop() {
        if (popupWindow != null)
            popupWindow.dismiss();
    }

    public interface OnClick {
        void onclickOne(int type);
    }
}
