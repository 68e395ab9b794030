/*
 * A single shared instance that reads the live state through VpnState every time it is asked, so
 * its answer always reflects the core at that moment and is never cached.
 */
package lib.booster.game.lite.base.monitor;

import com.github.shadowsocks.bg.BaseService;
import com.kk.game.booster.lite.fast.vpn.VpnState;

/**
 * Tells whether the VPN is between states: connecting or stopping.
 */
public class ConnectionMonitor {
    private static final ConnectionMonitor INSTANCE = new ConnectionMonitor();

    public static ConnectionMonitor getInstance() {
        return INSTANCE;
    }

    public boolean isBusy() {
        BaseService.State state = VpnState.getState();
        return state == BaseService.State.Connecting || state == BaseService.State.Stopping;
    }
}
