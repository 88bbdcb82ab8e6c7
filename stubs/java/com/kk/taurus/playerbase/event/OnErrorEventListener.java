package com.kk.taurus.playerbase.event;

import android.os.Bundle;

/** Stand-in for PlayerBase's error events (library not served). Bundle keys "what" and "extra" carry MediaPlayer's codes. */
public interface OnErrorEventListener {

    int ERROR_EVENT_COMMON = 2001;

    void onErrorEvent(int eventCode, Bundle bundle);
}
