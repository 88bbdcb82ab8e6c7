/*
 * EditText subclass that adds no behaviour: its three constructors pass through to the platform
 * ones, so it can be created in code, inflated from XML, or given a default style attribute.
 */
package com.lina.baselibs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Plain EditText used in layouts.
 */
public class LinaEditText extends EditText {

    public LinaEditText(Context context) {
        super(context);
    }

    public LinaEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinaEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
