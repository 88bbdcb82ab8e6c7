package com.peltaria.yinyuan.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.PopupWindow;

import com.peltaria.yinyuan.databinding.PopTeamAddBinding;

/**
 * Action menu for a work step that has no one assigned. A single popup shared through static
 * fields: initPop sets it up, showPop drops it below the tapped row. Each item calls its OnClick
 * method and closes the menu.
 */
public class WorkAddPop {
    private static PopupWindow popupWindow;

    public static void initPop(Context context, OnClick nClick) {
        PopTeamAddBinding binding = PopTeamAddBinding.inflate(LayoutInflater.from(context));
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // a tap outside closes the menu
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        binding.tvAdd.setOnClickListener(v -> {
            nClick.clickAdd();
            popupWindow.dismiss();
        });
        binding.tvAddG.setOnClickListener(v -> {
            nClick.clickAddG();
            popupWindow.dismiss();
        });
        binding.tvAddZi.setOnClickListener(v -> {
            nClick.clickAddZi();
            popupWindow.dismiss();
        });
        binding.tvChangeG.setOnClickListener(v -> {
            nClick.clickChangeG();
            popupWindow.dismiss();
        });
        binding.tvDelG.setOnClickListener(v -> {
            nClick.clickDelG();
            popupWindow.dismiss();
        });
    }

    public static void showPop(View view) {
        if (popupWindow != null)
            popupWindow.showAsDropDown(view);
    }

    public interface OnClick {
        //添加任务内容
        void clickAdd();

        //添加同级工序
        void clickAddG();

        //添加下级工序
        void clickAddZi();

        //修改工序
        void clickChangeG();

        //删除工序
        void clickDelG();
    }
}
