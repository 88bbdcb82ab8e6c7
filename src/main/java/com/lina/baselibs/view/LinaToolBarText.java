/*
 * Adds a right-hand text action to LinaToolBar, placed at the end edge after the parent has added
 * its views, so it sits above them in the frame. Its tap goes to the listener set with
 * setIvRightClickListener and is ignored while none is set.
 */
package com.lina.baselibs.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * LinaToolBar with an extra clickable text on the right.
 */
public class LinaToolBarText extends LinaToolBar {
    protected TextView tvRight;
    private LinaToolBar.ClickListener rightListener;

    public LinaToolBarText(Context context) {
        this(context, null);
    }

    public LinaToolBarText(Context context, AttributeSet attrs) {
        super(context, attrs);
        tvRight = new TextView(context);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // The same blue that LinaNavigationBar uses for a selected tab.
        tvRight.setTextColor(Color.rgb(0x1E, 0x88, 0xE5));
        tvRight.setGravity(Gravity.CENTER);
        // Horizontal padding of 12 dp widens the tap area beyond the text itself.
        tvRight.setPadding(dp(12), 0, dp(12), 0);
        tvRight.setOnClickListener(v -> {
            if (rightListener != null) {
                rightListener.onClick();
            }
        });
        addView(tvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setContentRight(String text) {
        tvRight.setText(text);
    }

    /** visibility is View.VISIBLE, INVISIBLE or GONE. */
    public void setIvRightVisible(int visibility) {
        tvRight.setVisibility(visibility);
    }

    public void setIvRightClickListener(LinaToolBar.ClickListener listener) {
        rightListener = listener;
    }
}
