package com.kk.taurus.playerbase.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.IReceiver;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

import java.io.IOException;

/**
 * Stand-in for PlayerBase's video view (library not served; a player stand-in). It plays the data
 * source with android.media.MediaPlayer on a SurfaceView, lays the group's covers over it, and
 * sends player and error events to the receivers and the listeners. stop() ends playback and frees
 * the player; start() after it plays the source again from the beginning.
 */
public class BaseVideoView extends FrameLayout {

    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_STARTED = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_STOPPED = 4;
    public static final int STATE_COMPLETED = 5;
    public static final int STATE_ERROR = -1;

    private final SurfaceView surfaceView;
    private final FrameLayout coverContainer;
    private SurfaceHolder surfaceHolder;
    private ReceiverGroup receiverGroup;
    private DataSource dataSource;
    private MediaPlayer player;
    private int state = STATE_IDLE;
    private int startPosition;
    private OnPlayerEventListener onPlayerEventListener;
    private OnErrorEventListener onErrorEventListener;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The picture goes to a SurfaceView that fills the whole view with no aspect-ratio
        // handling, unlike PlayerBase, whose render keeps the video's aspect ratio.
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        coverContainer = new FrameLayout(context);
        addView(coverContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                if (player != null) {
                    player.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceHolder = null;
                if (player != null) {
                    player.setDisplay(null);
                }
            }
        });
    }

    public void setReceiverGroup(ReceiverGroup group) {
        if (receiverGroup != null) {
            receiverGroup.setHost(null);
        }
        coverContainer.removeAllViews();
        receiverGroup = group;
        if (group == null) {
            return;
        }
        group.setHost(this);
        // Covers are attached only here, full size and in the order they were added, so receivers
        // added to the group later get no view and cover levels play no part; PlayerBase attaches
        // covers as the group changes and layers them by level.
        for (IReceiver r : group.getReceivers()) {
            if (r instanceof BaseCover) {
                View v = ((BaseCover) r).getView();
                if (v.getParent() instanceof ViewGroup) {
                    ((ViewGroup) v.getParent()).removeView(v);
                }
                coverContainer.addView(v, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    public ReceiverGroup getReceiverGroup() {
        return receiverGroup;
    }

    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        this.onPlayerEventListener = listener;
    }

    public void setOnErrorEventListener(OnErrorEventListener listener) {
        this.onErrorEventListener = listener;
    }

    /** Sets the source; playback begins with start(). */
    public void setDataSource(DataSource dataSource) {
        releasePlayer();
        this.dataSource = dataSource;
        state = STATE_IDLE;
        playerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET);
    }

    public void start() {
        start(0);
    }

    /** Plays from msc milliseconds; resumes when paused. */
    public void start(int msc) {
        if (state == STATE_PAUSED && player != null) {
            resume();
            return;
        }
        if (state == STATE_STARTED || state == STATE_PREPARING || dataSource == null) {
            return;
        }
        releasePlayer();
        startPosition = msc;
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnPreparedListener(p -> {
            if (p != player) {
                return;
            }
            playerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PREPARED);
            if (startPosition > 0) {
                p.seekTo(startPosition);
            }
            p.start();
            state = STATE_STARTED;
            playerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_START);
        });
        mp.setOnCompletionListener(p -> {
            if (p != player) {
                return;
            }
            state = STATE_COMPLETED;
            playerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE);
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (p == player) {
                error(what, extra);
            }
            return true;
        });
        try {
            mp.setDataSource(dataSource.getData());
            if (surfaceHolder != null) {
                mp.setDisplay(surfaceHolder);
            }
            state = STATE_PREPARING;
            mp.prepareAsync();
        } catch (IOException | RuntimeException e) {
            error(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    public void pause() {
        if (state == STATE_STARTED && player != null) {
            player.pause();
            state = STATE_PAUSED;
            playerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE);
        }
    }

    public void resume() {
        if (state == STATE_PAUSED && player != null) {
            player.start();
            state = STATE_STARTED;
            playerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_RESUME);
        }
    }

    /** Plays the current source again from msc milliseconds. */
    public void rePlay(int msc) {
        releasePlayer();
        state = STATE_IDLE;
        start(msc);
    }

    public void seekTo(int msc) {
        if (player != null && (state == STATE_STARTED || state == STATE_PAUSED || state == STATE_COMPLETED)) {
            player.seekTo(msc);
        }
    }

    public void stop() {
        if (player == null) {
            return;
        }
        releasePlayer();
        state = STATE_STOPPED;
        playerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_STOP);
    }

    /** Stops and frees the player; the view can't be used afterwards. */
    public void stopPlayback() {
        stop();
        state = STATE_IDLE;
        playerEvent(OnPlayerEventListener.PLAYER_EVENT_ON_DESTROY);
    }

    public boolean isPlaying() {
        return state == STATE_STARTED;
    }

    public int getState() {
        return state;
    }

    public int getCurrentPosition() {
        return player != null && state != STATE_PREPARING ? player.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return player != null && state != STATE_PREPARING ? player.getDuration() : 0;
    }

    private void releasePlayer() {
        MediaPlayer mp = player;
        player = null;
        if (mp != null) {
            try {
                mp.reset();
            } catch (RuntimeException ignored) {
                // already unusable: released below
            }
            mp.release();
        }
    }

    private void error(int what, int extra) {
        releasePlayer();
        state = STATE_ERROR;
        Bundle bundle = new Bundle();
        bundle.putInt("what", what);
        bundle.putInt("extra", extra);
        if (receiverGroup != null) {
            for (IReceiver r : receiverGroup.getReceivers()) {
                r.onErrorEvent(OnErrorEventListener.ERROR_EVENT_COMMON, bundle);
            }
        }
        if (onErrorEventListener != null) {
            onErrorEventListener.onErrorEvent(OnErrorEventListener.ERROR_EVENT_COMMON, bundle);
        }
    }

    /**
     * Only state changes are sent, each with an empty bundle; PlayerBase also sends timer,
     * buffering and video-size events that carry their values.
     */
    private void playerEvent(int eventCode) {
        Bundle bundle = new Bundle();
        if (receiverGroup != null) {
            for (IReceiver r : receiverGroup.getReceivers()) {
                r.onPlayerEvent(eventCode, bundle);
            }
        }
        if (onPlayerEventListener != null) {
            onPlayerEventListener.onPlayerEvent(eventCode, bundle);
        }
    }
}
