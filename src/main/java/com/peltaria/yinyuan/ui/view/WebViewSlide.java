/*
 * Extends WebView so that each scroll change, after the normal handling, is also passed to one
 * optional listener.
 */
package com.peltaria.yinyuan.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that reports its scroll position, so a screen can tell when the page was read to the
 * bottom.
 */
public class WebViewSlide extends WebView {
    private ScrollInterface scrollInterface;

    public WebViewSlide(Context context) {
        super(context);
    }

    public WebViewSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebViewSlide(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without a listener, scrolling works as usual. l and t are the new horizontal and
        // vertical offsets; oldl and oldt are the previous ones.
        if (scrollInterface != null)
            scrollInterface.onSChanged(l, t, oldl, oldt);
    }

    public void setOnCustomScroolChangeListener(ScrollInterface scrollInterface) {
        // Only one listener is held: setting another replaces it, and null stops the reports.
        this.scrollInterface = scrollInterface;
    }

    public interface ScrollInterface {
        void onSChanged(int l, int t, int oldl, int oldt);
    }
}
