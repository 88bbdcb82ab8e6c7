/*
 * Title bar laid out in a FrameLayout: a back text pinned to the start edge and a single-line
 * title centred over the whole width. The back tap forwards to the listener set with
 * setIvLeftClickListener and does nothing until one is set.
 */
package com.lina.baselibs.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Title bar built in code: a back arrow on the left and a centred title.
 */
public class LinaToolBar extends FrameLayout {
    /**
     * Protected so subclasses can restyle the back and title views.
     */
    protected TextView tvLeft;
    protected TextView tvContent;
    private ClickListener leftListener;

    public LinaToolBar(Context context) {
        this(context, null);
    }

    public LinaToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(dp(48));
        tvLeft = new TextView(context);
        tvLeft.setText("<");
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        tvLeft.setTextColor(Color.DKGRAY);
        tvLeft.setGravity(Gravity.CENTER);
        tvLeft.setMinWidth(dp(48));
        tvLeft.setContentDescription("返回");
        tvLeft.setOnClickListener(v -> {
            if (leftListener != null) {
                leftListener.onClick();
            }
        });
        addView(tvLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        tvContent = new TextView(context);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvContent.setTextColor(Color.BLACK);
        tvContent.setGravity(Gravity.CENTER);
        tvContent.setSingleLine(true);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // 56 dp on both sides keeps a long title clear of the 48 dp back button, which it overlays
        // in the frame.
        lp.leftMargin = dp(56);
        lp.rightMargin = dp(56);
        addView(tvContent, lp);
    }

    protected int dp(int value) {
        // Rounds to the nearest pixel: 48 dp at density 2.625 gives 126 + 0.5, cast to 126 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setIvLeftClickListener(ClickListener listener) {
        leftListener = listener;
    }

    public interface ClickListener {
        void onClick();
    }
}
