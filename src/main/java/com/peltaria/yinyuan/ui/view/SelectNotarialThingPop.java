/*
 * Shows a three-item drop-down under a given view, tells the caller which item was tapped through
 * OnClick and then closes. initPop inflates and wires the layout into one static window. showPop
 * and dismissPop work only on that window, do nothing before initPop, and follow each new initPop
 * to the window it creates.
 */
package com.peltaria.yinyuan.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.peltaria.yinyuan.R;

public class SelectNotarialThingPop {
    private static View popView;
    private static PopupWindow popupWindow;

    public static void initPop(Context context , OnClick onclick){
        popView = LayoutInflater.from(context).inflate(R.layout.pop_notarial_thing, null);
        // WRAP_CONTENT lets the inflated layout decide the window size.
        popupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popView.findViewById(R.id.tv_1).setOnClickListener(v -> {
            // The caller's handler runs first, and dismissal follows once it returns.
            onclick.onclickOne();
            dismissPop();
        });
        popView.findViewById(R.id.tv_2).setOnClickListener(v -> {
            onclick.onclickTwo();
            dismissPop();
        });
        popView.findViewById(R.id.tv_3).setOnClickListener(v -> {
            onclick.onclickThree();
            dismissPop();
        });
    }

    public static void showPop(View v){
        if (popupWindow != null) {
            // Appears under v with a 10-pixel downward offset and no sideways shift.
            popupWindow.showAsDropDown(v, 0, 10);
        }
    }

    public static void dismissPop(){
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Each method answers one item: tv_1 to onclickOne, tv_2 to onclickTwo, tv_3 to onclickThree.
     */
    public interface OnClick{
        void onclickOne();
        void onclickTwo();
        void onclickThree();
    }
}
