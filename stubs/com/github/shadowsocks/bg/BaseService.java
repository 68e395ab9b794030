// Stand-in for the shadowsocks VPN core's BaseService (outside code): only its State enum is used.
package com.github.shadowsocks.bg;

public final class BaseService {
    private BaseService() {
    }

    /**
     * Service states in the order whose ordinals IShadowsocksService.getState() reports.
     */
    public enum State {
        Idle, Connecting, Connected, Stopping, Stopped;

        /** True while a session is starting or running, so it can be stopped. */
        public boolean getCanStop() {
            return this == Connecting || this == Connected;
        }
    }
}
