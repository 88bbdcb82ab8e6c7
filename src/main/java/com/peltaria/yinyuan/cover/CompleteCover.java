/*
 * Overlay for a playerbase video view that stays hidden until the player reports that playback is
 * complete, then offers a replay button. onCreateCoverView builds the view once and leaves it
 * hidden. onPlayerEvent then switches its visibility from the player's events, and a click on the
 * button hides the cover and passes a replay request to the player.
 */
package com.peltaria.yinyuan.cover;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

/**
 * Shown over the video when it has played to the end: a "重播" button plays it again from the
 * start.
 */
public class CompleteCover extends BaseCover {

    public CompleteCover(Context context) {
        super(context);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        FrameLayout layout = new FrameLayout(context);
        // ARGB value: alpha 0x99 is 153 of 255, so this is a black dim at about 60% opacity over
        // the last frame.
        layout.setBackgroundColor(0x99000000);
        TextView tvReplay = new TextView(context);
        tvReplay.setText("重播");
        tvReplay.setTextColor(Color.WHITE);
        tvReplay.setTextSize(16);
        // Padding is in pixels, while the text size set above is in sp.
        tvReplay.setPadding(40, 20, 40, 20);
        tvReplay.setOnClickListener(v -> {
            // The cover is hidden before the replay request so it does not sit over the restarted
            // video; the START event that follows would hide it too.
            setCoverVisibility(View.GONE);
            requestReplay(0);
        });
        layout.addView(tvReplay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Starts hidden, so only the play-complete event ever shows it.
        layout.setVisibility(View.GONE);
        return layout;
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE:
                setCoverVisibility(View.VISIBLE);
                break;
            // A new source, a start or a stop each hide the cover. Pause, resume and all other
            // events fall to default and leave it as it is.
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
            case OnPlayerEventListener.PLAYER_EVENT_ON_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_STOP:
                setCoverVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Errors leave the cover as it is.
     */
    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
    }
}
