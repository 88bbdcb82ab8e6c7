package com.peltaria.yinyuan.pdf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Layer of the signature layout that holds what is placed on the page.
 */
public class DragView extends FrameLayout {

    public DragView(Context context) {
        super(context);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
