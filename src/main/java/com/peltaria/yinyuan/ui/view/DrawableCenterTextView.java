/*
 * Draws a TextView whose left compound drawable and text are centered together across the width.
 * Before the normal drawing pass, onDraw shifts the canvas right by half the space left over after
 * the text width, the drawable width and the drawable padding. Without a left drawable the text is
 * drawn unshifted.
 */
package com.peltaria.yinyuan.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that centers its left drawable together with the text
 */
public class DrawableCenterTextView extends TextView {
    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public DrawableCenterTextView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();//获得四周图片
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {//取左边的Drawable
                //获得文本宽
                float textWidth = getPaint().measureText(this.getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = drawableLeft.getIntrinsicWidth();//获得图片宽
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // For a 300 px wide view with 100 px of text, a 24 px drawable and 8 px of
                // padding, the body is 132 px and the canvas moves (300 - 132) / 2 = 84 px; a body
                // wider than the view gives a negative shift.
                canvas.translate((getWidth() - bodyWidth) / 2, 0);//画布移动
            }
        }
        // The translation has to come before super.onDraw, because only drawing done after it is
        // shifted.
        super.onDraw(canvas);
    }
}
