/*
 * Moves the box when a touch drags it, using screen-space deltas and calling layout() directly. No
 * layout params change, and DragView1.onLayout lays each child out at its current left/top, so the
 * new place survives later layout passes. With keepInside, the new position is clamped to the
 * parent's bounds. The listener then gets the shift that was actually applied, one call per axis.
 */
package com.peltaria.yinyuan.pdf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A box on a DragView1 (a signature or seal over a PDF page) that follows the finger when it is
 * touchable. Its position is its left/top inside the DragView1.
 */
public class MoveLayout extends FrameLayout {
    private MoveListener moveListener;
    private boolean touchable;
    private boolean keepInside;
    private float lastX, lastY;

    public MoveLayout(Context context) {
        super(context);
    }

    /**
     * Set by DragView1.addDragView.
     */
    void setUp(boolean keepInside, boolean showFrame, boolean touchable) {
        this.keepInside = keepInside;
        this.touchable = touchable;
        if (showFrame) {
            GradientDrawable frame = new GradientDrawable();
            frame.setStroke(2, Color.RED);
            setBackground(frame);
        }
    }

    public void setOnMoveListener(MoveListener moveListener) {
        this.moveListener = moveListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // the box is moved as a whole; its content gets no touches
        return touchable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchable)
            return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view moves under the finger, so
                // coordinates relative to the view would shift with each move.
                lastX = event.getRawX();
                lastY = event.getRawY();
                // Stops the parent and its ancestors from taking the gesture, for example a
                // scrolling container, while the box is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (event.getRawX() - lastX);
                int dy = (int) (event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                moveBy(dx, dy);
                return true;
            // UP, CANCEL and other actions are consumed too, so the gesture stays with the box
            // until it ends.
            default:
                return true;
        }
    }

    private void moveBy(int dx, int dy) {
        int left = getLeft() + dx;
        int top = getTop() + dy;
        View parent = (View) getParent();
        if (keepInside && parent != null) {
            // Example: parent width 1000, box width 200, requested left 900 gives min(900, 800) =
            // 800; a requested left of -30 gives 0.
            left = Math.max(0, Math.min(left, parent.getWidth() - getWidth()));
            top = Math.max(0, Math.min(top, parent.getHeight() - getHeight()));
        }
        // Recomputed after clamping, so a box pressed against an edge reports 0 on that axis and
        // no listener call is made for it.
        dx = left - getLeft();
        dy = top - getTop();
        if (dx == 0 && dy == 0)
            return;
        layout(left, top, left + getWidth(), top + getHeight());
        if (moveListener != null) {
            if (dx != 0)
                moveListener.move(LinearLayout.HORIZONTAL, dx);
            if (dy != 0)
                moveListener.move(LinearLayout.VERTICAL, dy);
        }
    }

    public interface MoveListener {
        /**
         * @param orientation LinearLayout.HORIZONTAL or VERTICAL
         * @param offset      pixels moved along that axis
         */
        void move(int orientation, int offset);
    }
}
