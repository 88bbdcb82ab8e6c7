package com.kk.taurus.playerbase.receiver;

import android.os.Bundle;

import com.kk.taurus.playerbase.widget.BaseVideoView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for PlayerBase's receiver group (library not served): receivers by key, in the order added, and their shared values. */
public class ReceiverGroup {

    private final Map<String, IReceiver> receivers = new LinkedHashMap<>();
    private final GroupValue groupValue = new GroupValue();
    private BaseVideoView host;

    public void addReceiver(String key, IReceiver receiver) {
        receivers.put(key, receiver);
        receiver.bindGroup(this);
    }

    public void removeReceiver(String key) {
        receivers.remove(key);
    }

    public IReceiver getReceiver(String key) {
        return receivers.get(key);
    }

    public List<IReceiver> getReceivers() {
        return new ArrayList<>(receivers.values());
    }

    public GroupValue getGroupValue() {
        return groupValue;
    }

    /** The video view this group is set on, or null. */
    public BaseVideoView getHost() {
        return host;
    }

    public void setHost(BaseVideoView host) {
        this.host = host;
    }

    void sendReceiverEvent(IReceiver from, int eventCode, Bundle bundle) {
        for (IReceiver r : getReceivers()) {
            if (r != from) {
                r.onReceiverEvent(eventCode, bundle);
            }
        }
    }
}
