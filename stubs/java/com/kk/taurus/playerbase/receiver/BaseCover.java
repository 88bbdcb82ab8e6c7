package com.kk.taurus.playerbase.receiver;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for PlayerBase's cover (library not served): a receiver with a view that the video
 * view lays over the picture, in the order the covers were added. The view is made by
 * onCreateCoverView on first use (after the subclass's constructor).
 */
public abstract class BaseCover extends BaseReceiver {

    private View view;

    public BaseCover(Context context) {
        super(context);
    }

    protected abstract View onCreateCoverView(Context context);

    public View getView() {
        if (view == null) {
            view = onCreateCoverView(getContext());
        }
        return view;
    }

    /** View.VISIBLE, INVISIBLE or GONE. */
    public void setCoverVisibility(int visibility) {
        getView().setVisibility(visibility);
    }
}
