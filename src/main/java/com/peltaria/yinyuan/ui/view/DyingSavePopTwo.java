/*
 * Shows a two-entry drop-down popup from the pop_dying_save_two layout. A tap forwards to
 * onclickOne or onclickTwo and then closes it. Because the popup is static, initPop must be called
 * before showPop, and a later call replaces the popup and listener. Both showPop and dismissPop
 * ignore calls made before any popup exists.
 */
package com.peltaria.yinyuan.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.peltaria.yinyuan.R;

public class DyingSavePopTwo {

    private static PopupWindow popupWindow;
    private static View popView;

    /**
     * @Description:创建方法，初始化布局
     */
    public static void initPop(Context context, OnClick onClick) {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_dying_save_two, null);
        popupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // With focus and outside touches enabled, an outside tap or back press closes the menu.
        popupWindow.setOutsideTouchable(true);

        popView.findViewById(R.id.tv_1).setOnClickListener(view -> {
            onClick.onclickOne();
            dismissPop();
        });
        popView.findViewById(R.id.tv_2).setOnClickListener(view -> {
            onClick.onclickTwo();
            dismissPop();
        });
    }

    /**
     * @Description:显示布局
     */
    public static void showPop(View view) {
        if (popupWindow != null) {
            // Shows the popup under the anchor, 10 px lower than its bottom edge.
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
