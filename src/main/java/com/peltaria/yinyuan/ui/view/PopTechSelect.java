/*
 * Shows a full-screen centred popup with two choices, reports the tapped one through OnClick and
 * then closes itself. What each choice does is left entirely to the caller's callback. The window
 * is stored statically, so initPop must run before showPop, and each initPop call replaces the
 * stored window.
 */
package com.peltaria.yinyuan.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.peltaria.yinyuan.R;

public class PopTechSelect {
    private static View popView;
    private static PopupWindow popupWindow;
    private static Context context;
    private static OnClick nClick;

    public static void initPop(Context startctx , OnClick onClick){
        context = startctx;
        nClick = onClick;
        popView = LayoutInflater.from(context).inflate(R.layout.pop_tech_select, null);
        // Covering the whole screen means no anchor offset is needed when showing it.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popView.findViewById(R.id.ll_ce).setOnClickListener(v -> {
            // The callback runs first and the window closes after it returns, so an exception
            // thrown here would leave it open.
            onClick.clickCe();
            dismissPop();
        });
        popView.findViewById(R.id.ll_camera).setOnClickListener(v -> {
            onClick.clickCamera();
            dismissPop();
        });
    }

    public static void showPop(View v) {
        if (popupWindow != null) {
            // Centred with zero offsets over the window that holds v.
            popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
            popupWindow.setAnimationStyle(R.style.PopWindow);
        }
    }

    public static void dismissPop() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * clickCe fires for R.id.ll_ce and clickCamera fires for R.id.ll_camera.
     */
    public interface OnClick{
        void clickCe();
        void clickCamera();
    }
}
