/*
 * Shows a two-entry drop-down popup from the pop_sex layout. A tap reports onclickOne or
 * onclickTwo and then closes the popup. The popup and view live in static fields, so initPop has
 * to run before showPop, and each call replaces the earlier popup and listener. Show and dismiss
 * requests are ignored until a popup exists.
 */
package com.peltaria.yinyuan.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.peltaria.yinyuan.R;

public class DyingSexPop {

    private static PopupWindow popupWindow;
    private static View popView;


    /**
     * @Description:创建方法，初始化布局
     */
    public static void initPop(Context context, OnClick onClick) {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_sex, null);
        popupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // Focus plus outside touches let an outside tap or the back key dismiss the popup.
        popupWindow.setOutsideTouchable(true);

        popView.findViewById(R.id.tv_1).setOnClickListener(view -> {
            onClick.onclickOne();
            // The static call closes whatever popup the field holds when the tap happens.
            DyingSexPop.dismissPop();
        });
        popView.findViewById(R.id.tv_2).setOnClickListener(view -> {
            onClick.onclickTwo();
            DyingSexPop.dismissPop();
        });
    }

    /**
     * @Description:显示布局
     */
    public static void showPop(View view) {
        if (popupWindow != null) {
            // Anchors below the view with a 10 px vertical gap.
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
    }

}
