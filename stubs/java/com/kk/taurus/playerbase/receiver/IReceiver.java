package com.kk.taurus.playerbase.receiver;

import android.os.Bundle;

/** Stand-in for PlayerBase's receiver: gets the player's events (library not served). */
public interface IReceiver {

    /** Called when the receiver is added to a group. */
    void bindGroup(ReceiverGroup group);

    void onPlayerEvent(int eventCode, Bundle bundle);

    void onErrorEvent(int eventCode, Bundle bundle);

    /** Events sent by other receivers through notifyReceiverEvent. */
    void onReceiverEvent(int eventCode, Bundle bundle);
}
