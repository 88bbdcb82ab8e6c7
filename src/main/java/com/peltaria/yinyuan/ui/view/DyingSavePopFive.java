/*
 * Shows a drop-down popup menu of seven entries from the pop_dying_save_five layout and forwards
 * each tap to its own OnClick method before closing. Popup and view are static, so one menu exists
 * at a time. initPop must be called before showPop, and calling it again discards the earlier
 * popup and listener. The show and dismiss calls are ignored while the popup field is still null.
 */
package com.peltaria.yinyuan.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.peltaria.yinyuan.R;

public class DyingSavePopFive {

    private static PopupWindow popupWindow;
    private static View popView;

    /**
     * @Description:创建方法，初始化布局
     */
    public static void initPop(Context context, OnClick onClick) {
        popView = LayoutInflater.from(context).inflate(R.layout.pop_dying_save_five, null);
        popupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // Outside touches plus focus let the user close the menu by tapping elsewhere or pressing
        // back.
        popupWindow.setOutsideTouchable(true);

        // tv_1 through tv_7 map in order to onclickOne through onclickSeven, and each handler
        // calls the listener first, then closes the popup.
        popView.findViewById(R.id.tv_1).setOnClickListener(view -> {
            onClick.onclickOne();
            // The static call closes whichever popup the field holds at tap time, which is the one
            // built by the latest initPop.
            DyingSavePopFive.dismissPop();
        });
        popView.findViewById(R.id.tv_2).setOnClickListener(view -> {
            onClick.onclickTwo();
            DyingSavePopFive.dismissPop();
        });
        popView.findViewById(R.id.tv_3).setOnClickListener(view -> {
            onClick.onclickThree();
            DyingSavePopFive.dismissPop();
        });
        popView.findViewById(R.id.tv_4).setOnClickListener(view -> {
            onClick.onclickFore();
            DyingSavePopFive.dismissPop();
        });
        popView.findViewById(R.id.tv_5).setOnClickListener(view -> {
            onClick.onclickFive();
            DyingSavePopFive.dismissPop();
        });
        popView.findViewById(R.id.tv_6).setOnClickListener(view -> {
            onClick.onclickSix();
            DyingSavePopFive.dismissPop();
        });
        popView.findViewById(R.id.tv_7).setOnClickListener(view -> {
            onClick.onclickSeven();
            DyingSavePopFive.dismissPop();
        });
    }

    /**
     * @Description:显示布局
     */
    public static void showPop(View view) {
        if (popupWindow != null) {
            // The offset is in pixels: x stays at the anchor's left edge and y drops 10 px below
            // it.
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
        void onclickSix();
        void onclickSeven();
    }
}
