// Stand-in for the shadowsocks VPN core's ShadowsocksConnection (outside code). A device-level VPN
// is not rebuilt: the connection binds to the in-process Core, never dies, and keeps one callback
// per Context.
package com.github.shadowsocks.aidl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.mvvm.VpnStateVM;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ShadowsocksConnection {

    public interface Callback {
        /** Service disconnected (never reported by the stand-in). */
        void a();

        /** Binder died (never reported by the stand-in). */
        void b();

        void onServiceConnected(IShadowsocksService service);

        void stateChanged(BaseService.State state, String profileName, String msg);

        void trafficUpdated(long profileId, TrafficStats stats);

        void trafficPersisted(long profileId);
    }

    /** Connections holding at least one callback. */
    private static final List<ShadowsocksConnection> CONNECTED = new CopyOnWriteArrayList<>();

    private final boolean listenForDeath;
    private final Map<Context, Callback> callbacks = new LinkedHashMap<>();
    private final IShadowsocksService service = () -> Core.a.p().ordinal();
    private volatile long bandwidthTimeout;

    public ShadowsocksConnection(boolean listenForDeath) {
        this.listenForDeath = listenForDeath;
    }

    /**
     * Binds callback for context, replacing the one context had; callbacks of other contexts stay.
     * onServiceConnected is posted on the main looper.
     */
    public void connect(Context context, Callback callback) {
        synchronized (callbacks) {
            callbacks.put(context, callback);
        }
        if (!CONNECTED.contains(this)) {
            CONNECTED.add(this);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (callbacks) {
                if (callbacks.get(context) != callback) {
                    return;
                }
            }
            callback.onServiceConnected(service);
            VpnStateVM.dispatchServiceConnected(service);
        });
        Core.a.connectionsChanged();
    }

    /** Drops the callback of context. */
    public void disconnect(Context context) {
        boolean empty;
        synchronized (callbacks) {
            callbacks.remove(context);
            empty = callbacks.isEmpty();
        }
        if (empty) {
            CONNECTED.remove(this);
        }
        Core.a.connectionsChanged();
    }

    /** Traffic is reported every timeout ms while connected; 0 turns it off. */
    public void setBandwidthTimeout(long timeout) {
        bandwidthTimeout = timeout;
        Core.a.connectionsChanged();
    }

    private List<Callback> callbacks() {
        synchronized (callbacks) {
            return new ArrayList<>(callbacks.values());
        }
    }

    // Wiring for the stand-in Core (not part of the connection's own API).

    /** Reports a state change to every callback of every connected connection. */
    public static void dispatchStateChanged(BaseService.State state, String profileName, String msg) {
        for (ShadowsocksConnection connection : CONNECTED) {
            for (Callback callback : connection.callbacks()) {
                callback.stateChanged(state, profileName, msg);
            }
        }
    }

    /** Reports traffic to the callbacks of connections with a bandwidth timeout. */
    public static void dispatchTrafficUpdated(long profileId, TrafficStats stats) {
        for (ShadowsocksConnection connection : CONNECTED) {
            if (connection.bandwidthTimeout > 0) {
                for (Callback callback : connection.callbacks()) {
                    callback.trafficUpdated(profileId, stats);
                }
            }
        }
    }

    /** The smallest bandwidth timeout above 0 among connected connections, or 0 if none. */
    public static long bandwidthTimeout() {
        long min = 0;
        for (ShadowsocksConnection connection : CONNECTED) {
            long timeout = connection.bandwidthTimeout;
            if (timeout > 0 && (min == 0 || timeout < min)) {
                min = timeout;
            }
        }
        return min;
    }
}
