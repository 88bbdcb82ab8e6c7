/*
 * Callback through which a broadcast receiver hands on its state string.
 */
package com.peltaria.yinyuan.broadcast;

public interface OnUpdateUI {
        void updateUI(String state);  //主要用于跟新界面ui
}
