/*
 * Loading overlay for a playerbase video view. onCreateCoverView builds a centred ProgressBar and
 * keeps it hidden. onPlayerEvent shows it when a data source is set and hides it on the events
 * that end the wait, and onErrorEvent hides it on any error.
 */
package com.peltaria.yinyuan.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

/**
 * Spinner over the video from the moment a source is set until it starts playing, or stops or
 * fails.
 */
public class LoadingCover extends BaseCover {

    public LoadingCover(Context context) {
        super(context);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        FrameLayout layout = new FrameLayout(context);
        layout.addView(new ProgressBar(context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Hidden until a data source is set.
        layout.setVisibility(View.GONE);
        return layout;
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
                setCoverVisibility(View.VISIBLE);
                break;
            // Each of these events ends the wait. Events not listed, such as pause, fall to
            // default and leave the spinner as it is.
            case OnPlayerEventListener.PLAYER_EVENT_ON_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_RESUME:
            case OnPlayerEventListener.PLAYER_EVENT_ON_STOP:
            case OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE:
            case OnPlayerEventListener.PLAYER_EVENT_ON_DESTROY:
                setCoverVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        // Every error hides the spinner, whatever its code, so it does not keep spinning over a
        // video that failed.
        setCoverVisibility(View.GONE);
    }
}
