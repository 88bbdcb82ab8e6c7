package com.peltaria.yinyuan.pdf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Transparent layer over a PDF page holding the movable signature boxes (MoveLayout). Each box is
 * laid out where it was put or last dragged to.
 */
public class DragView1 extends ViewGroup {

    public DragView1(Context context) {
        super(context);
    }

    public DragView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Puts child in a box from (l, t) to (r, b).
     *
     * @param keepInside dragging stops at this view's edges
     * @param showFrame  draws an outline around the box
     * @param touchable  the box can be dragged
     */
    public void addDragView(View child, int l, int t, int r, int b, boolean keepInside, boolean showFrame,
                            boolean touchable, MoveLayout moveLayout) {
        moveLayout.setUp(keepInside, showFrame, touchable);
        moveLayout.addView(child, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(moveLayout, new LayoutParams(r - l, b - t));
        // placed at once, so its left/top can be read before the next layout pass
        moveLayout.measure(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
        moveLayout.layout(l, t, r, b);
    }

    /**
     * Removes every box.
     */
    public void removeLayout() {
        removeAllViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            child.measure(MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // boxes keep the place they were put or dragged to
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(child.getLeft(), child.getTop(), child.getLeft() + child.getMeasuredWidth(), child.getTop() + child.getMeasuredHeight());
        }
    }
}
