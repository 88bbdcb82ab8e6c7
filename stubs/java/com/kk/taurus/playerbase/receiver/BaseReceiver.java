package com.kk.taurus.playerbase.receiver;

import android.content.Context;
import android.os.Bundle;

import com.kk.taurus.playerbase.widget.BaseVideoView;

/**
 * Stand-in for PlayerBase's receiver base (library not served). Subclasses get the context, the
 * group's values, can message the other receivers and ask the player to pause, resume or replay.
 */
public abstract class BaseReceiver implements IReceiver {

    private final Context context;
    private ReceiverGroup group;

    public BaseReceiver(Context context) {
        this.context = context;
    }

    @Override
    public void bindGroup(ReceiverGroup group) {
        this.group = group;
    }

    public Context getContext() {
        return context;
    }

    /** The group's shared values; empty values before the receiver is added to a group. */
    public GroupValue getGroupValue() {
        return group != null ? group.getGroupValue() : new GroupValue();
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    protected void notifyReceiverEvent(int eventCode, Bundle bundle) {
        if (group != null) {
            group.sendReceiverEvent(this, eventCode, bundle);
        }
    }

    protected void requestPause() {
        BaseVideoView host = host();
        if (host != null) {
            host.pause();
        }
    }

    protected void requestResume() {
        BaseVideoView host = host();
        if (host != null) {
            host.resume();
        }
    }

    /** Plays the current source again from msc milliseconds. */
    protected void requestReplay(int msc) {
        BaseVideoView host = host();
        if (host != null) {
            host.rePlay(msc);
        }
    }

    private BaseVideoView host() {
        return group != null ? group.getHost() : null;
    }
}
