package com.kk.taurus.playerbase.event;

import android.os.Bundle;

/** Stand-in for PlayerBase's player events (library not served); the codes are this stand-in's own. */
public interface OnPlayerEventListener {

    int PLAYER_EVENT_ON_DATA_SOURCE_SET = 1001;
    int PLAYER_EVENT_ON_PREPARED = 1002;
    int PLAYER_EVENT_ON_START = 1003;
    int PLAYER_EVENT_ON_PAUSE = 1004;
    int PLAYER_EVENT_ON_RESUME = 1005;
    int PLAYER_EVENT_ON_STOP = 1006;
    int PLAYER_EVENT_ON_PLAY_COMPLETE = 1007;
    int PLAYER_EVENT_ON_DESTROY = 1008;

    void onPlayerEvent(int eventCode, Bundle bundle);
}
