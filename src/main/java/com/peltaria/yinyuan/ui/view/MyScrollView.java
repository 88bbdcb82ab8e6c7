/*
 * ScrollView that, each time it is asked whether to intercept a touch event, first tells its
 * parent not to intercept. That leaves the gesture to this view inside an enclosing scrolling
 * container.
 */
package com.peltaria.yinyuan.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
  public MyScrollView(Context context) {
    this(context, null);
  }

  public MyScrollView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
    /**不让父布局拦截触摸事件*/
    getParent().requestDisallowInterceptTouchEvent(true);
    // Interception by this view itself is still decided by ScrollView's normal logic.
    return super.onInterceptTouchEvent(ev);
  }
}
