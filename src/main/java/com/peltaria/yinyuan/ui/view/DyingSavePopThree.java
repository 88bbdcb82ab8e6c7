/*
 * Shows a drop-down popup menu of five entries from the pop_dying_save_three layout. Each tap goes
 * to the matching OnClick callback, after which the popup closes. The static popup and view mean
 * one instance at a time: initPop must precede showPop, and a new initPop replaces the earlier
 * popup and listener. Show and dismiss requests are skipped while the popup is null.
 */
package com.peltaria.yinyuan.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.peltaria.yinyuan.R;

public class DyingSavePopThree {

    private static PopupWindow popupWindow;
    private static View popView;

    /**
     * @Description:创建方法，初始化布局
     */
    public static void initPop(Context context, OnClick onClick) {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_dying_save_three, null);
        popupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // Tapping outside the focused popup, or pressing back, dismisses it.
        popupWindow.setOutsideTouchable(true);

        // tv_1 through tv_5 route in order to onclickOne through onclickFive, each followed by
        // dismissal.
        popView.findViewById(R.id.tv_1).setOnClickListener(view -> {
            onClick.onclickOne();
            dismissPop();
        });
        popView.findViewById(R.id.tv_2).setOnClickListener(view -> {
            onClick.onclickTwo();
            dismissPop();
        });
        popView.findViewById(R.id.tv_3).setOnClickListener(view -> {
            onClick.onclickThree();
            dismissPop();
        });
        popView.findViewById(R.id.tv_4).setOnClickListener(view -> {
            onClick.onclickFore();
            dismissPop();
        });
        popView.findViewById(R.id.tv_5).setOnClickListener(view -> {
            onClick.onclickFive();
            dismissPop();
        });

    }

    /**
     * @Description:显示布局
     */
    public static void showPop(View view) {
        if (popupWindow != null) {
            // Drops the menu below the anchor with a 10 px downward offset and no horizontal
            // shift.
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
        void onclickOne();
        void onclickTwo();
        void onclickThree();
        void onclickFore();
        void onclickFive();

    }
}
