/*
 * Shows a drop-down popup menu of four entries from the pop_dying_save layout. Each tap goes to
 * the matching OnClick callback and then closes the popup. The popup and its view live in static
 * fields, so initPop must run before showPop. Each initPop call replaces the previous popup and
 * listener. showPop and dismissPop do nothing until a popup has been built.
 */
package com.peltaria.yinyuan.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.peltaria.yinyuan.R;

public class DyingSavePop {

    private static PopupWindow popupWindow;
    private static View popView;

    /**
     * @Description:创建方法，初始化布局
     */
    public static void initPop(Context context, OnClick onClick) {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_dying_save, null);
        // Wrap-content in both directions sizes the popup to the inflated layout.
        popupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets a tap outside the popup, or the back key,
        // dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popView.findViewById(R.id.tv_1).setOnClickListener(view -> {
            // The callback runs while the popup is still showing; dismissal follows it.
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
    }

    /**
     * @Description:显示布局
     */
    public static void showPop(View view) {
        if (popupWindow != null) {
            // Anchors the popup below the given view, with no horizontal offset and 10 px lower.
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
    }
}
