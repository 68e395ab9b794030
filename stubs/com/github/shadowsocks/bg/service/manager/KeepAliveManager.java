// Stand-in for the shadowsocks VPN core's KeepAliveManager (outside code). A device-level VPN is
// not rebuilt, so there is no service to keep alive.
package com.github.shadowsocks.bg.service.manager;

import android.content.Context;

public final class KeepAliveManager {
    public static final KeepAliveManager INSTANCE = new KeepAliveManager();

    private KeepAliveManager() {
    }

    /** Nothing to start: the stand-in VPN runs in the app process. */
    public void startKeepAliveService(Context context) {
    }
}
