/*
 * Shows a two-item drop-down whose labels are supplied by the caller, and reports which one was
 * tapped through OnClick, closing afterwards. initPop sets the texts, wires the items and stores
 * the window statically. showPop then shows it under an anchor view and does nothing before
 * initPop, and each initPop call replaces the window.
 */
package com.peltaria.yinyuan.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.peltaria.yinyuan.R;

public class SelectPop {
    private static View popView;
    private static PopupWindow popupWindow;

    public static void initPop(Context context , String s1 , String s2 , OnClick onclick){
        popView = LayoutInflater.from(context).inflate(R.layout.pop, null);
        // WRAP_CONTENT lets the window fit the labels that are set just below.
        popupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        ((TextView) popView.findViewById(R.id.tv_1)).setText(s1);
        ((TextView) popView.findViewById(R.id.tv_2)).setText(s2);
        popView.findViewById(R.id.tv_1).setOnClickListener(v -> {
            // Runs the caller's handler, then closes the window.
            onclick.onclickOne();
            dismissPop();
        });
        popView.findViewById(R.id.tv_2).setOnClickListener(v -> {
            onclick.onclickTwo();
            dismissPop();
        });
    }

    public static void showPop(View v){
        if (popupWindow != null) {
            // Shows under v with a 10-pixel downward gap and no sideways offset.
            popupWindow.showAsDropDown(v, 0, 10);
        }
    }

    public static void dismissPop(){
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * onclickOne answers the s1 label and onclickTwo the s2 label.
     */
    public interface OnClick{
        void onclickOne();
        void onclickTwo();
    }
}
