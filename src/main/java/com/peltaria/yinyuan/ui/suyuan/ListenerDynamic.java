/*
 * Declares a single no-argument callback, listener, for callers to implement.
 */
package com.peltaria.yinyuan.ui.suyuan;

public interface ListenerDynamic {
    void listener();
}
