/*
 * Keeps the app-wide VPN state in static fields and wraps the calls into Core.a that start, reload
 * and stop the service. connect picks a server by skipping hosts that are in failedHosts or in the
 * saved error list. It then records that server as the current profile, stores its host as the
 * best host, measures its ping, and starts or reloads the core. A host passed to addFailedHost is
 * skipped by later connect calls until reset clears the set. The traffic, duration and ping fields
 * hold the running session's figures until resetTraffic and clearSession wipe them.
 */
package com.kk.game.booster.lite.fast.vpn;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.kk.game.booster.common.timer.CountdownManager;
import com.kk.game.booster.common.utils.TaskScheduler;
import com.kk.game.booster.lite.fast.KKApp;
import com.kk.game.booster.lite.fast.listener.ProfileCallback;
import com.kk.game.booster.lite.fast.model.bean.ServerGroup;

import app.storage.VpnPrefs;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's side of the VPN: the state of the core, the chosen group and server, the hosts that
 * failed during the current attempt, the session's traffic and the time limits.
 */
public class VpnState {
    /** Default session limit in ms. */
    public static final long DEFAULT_STOP_TIME_MODE = 60 * 60 * 1000L;
    /** Within this many ms of the limit, the time-left notification is posted. */
    public static final long leftTimeThreshold = 5 * 60 * 1000L;
    public static final long oneHourMillis = 60 * 60 * 1000L;
    public static final long fourHourMillis = 4 * oneHourMillis;
    private static final int PING_TIMEOUT_MS = 3000;

    public static boolean monitoring = false;
    /** Set once the main screen has handled the running session itself. */
    public static boolean manualStart = false;

    /**
     * LinkedHashSet keeps each host once, so addFailedHost counts distinct hosts, in the order
     * they failed.
     */
    private static final Set<String> failedHosts = new LinkedHashSet<>();
    private static Profile profile;
    private static ServerGroup serverGroup;
    /**
     * Set by connect only when a server was found and cleared by stop; it tracks this process's
     * requests, not the core's state.
     */
    private static boolean started = false;
    private static long uploadTotal = 0L;
    private static long downloadTotal = 0L;
    private static String duration = "00:00:00";
    private static long lastSeconds = 0L;
    /**
     * volatile, so a value written by the task in measurePing is seen by readers on other threads.
     */
    private static volatile long ping = 0L;

    public static BaseService.State getState() {
        return Core.a.p();
    }

    /**
     * Picks the first server of the group whose host has not failed, in this attempt or among the
     * saved error hosts, and hands it to the callback, then starts the core with it, or reloads the
     * running core. A null group or a group with no usable server gives the callback null and
     * starts nothing.
     */
    public static void connect(ServerGroup group, boolean reload, ProfileCallback callback) {
        Profile next = null;
        if (group != null && group.servers != null) {
            // The saved hosts are read as one comma-separated string; example: "a,b" gives [a, b],
            // so servers on host a or b are skipped.
            List<String> savedErrorHosts = Arrays.asList(VpnPrefs.getConnectErrorHost(KKApp.getAppContext()).split(","));
            for (Profile server : group.servers) {
                // The first usable server in list order wins, so the list order is the priority.
                if (!failedHosts.contains(server.getHost()) && !savedErrorHosts.contains(server.getHost())) {
                    next = server;
                    break;
                }
            }
        }
        // The callback hears of the choice, null included, before the core is touched; the
        // callback itself must not be null.
        callback.onProfileChanged(next);
        if (next == null) {
            return;
        }
        // A null choice returned above without changing profile or started, so the previous server
        // stays current; past this point profile, started and the best host all change before the
        // core is called.
        profile = next;
        started = true;
        MMKVStore.INSTANCE.setBestServerHost(next.getHost());
        // getPing keeps its previous value until the measuring task has run.
        measurePing(next);
        if (reload) {
            Core.a.reloadService(next);
        } else {
            Core.a.startService(next);
        }
    }

    public static void stop() {
        // started is cleared before the core call, so isStarted is already false while the core is
        // still stopping.
        started = false;
        Core.a.stopService();
    }

    /**
     * True once this process has started the VPN, until it stops it.
     */
    public static boolean isStarted() {
        return started;
    }

    public static boolean wasAutoConnect() {
        // The opposite of manualStart: true while the main screen has not handled the session
        // itself.
        return !manualStart;
    }

    public static Profile getProfile() {
        return profile;
    }

    /**
     * Records a host that failed and answers how many different hosts failed in this attempt.
     */
    public static int addFailedHost(String host) {
        // Example: adding a, then b, then a again answers 1, 2 and 2.
        failedHosts.add(host);
        return failedHosts.size();
    }

    /**
     * Starts a new attempt: no host counts as failed.
     */
    public static void reset() {
        failedHosts.clear();
    }

    public static void saveGroup(ServerGroup group) {
        // Held only in memory; DeviceInfo.loadGroup reads the stored choice instead.
        serverGroup = group;
    }

    public static ServerGroup getServerGroup() {
        return serverGroup;
    }

    /**
     * Adds one traffic report (bytes per second, reported once a second) to the session's totals.
     */
    public static void updateTraffic(long tx, long rx) {
        // A negative report counts as 0, so the totals never go down. Example: reports of (1000,
        // 5000) and then (-1, 2000) give 1000 up and 7000 down.
        uploadTotal += Math.max(tx, 0L);
        downloadTotal += Math.max(rx, 0L);
    }

    public static long getUploadTotal() {
        return uploadTotal;
    }

    public static long getDownloadTotal() {
        return downloadTotal;
    }

    public static void resetTraffic() {
        uploadTotal = 0L;
        downloadTotal = 0L;
    }

    public static void setDurationText(String text) {
        duration = text;
    }

    public static String getDuration() {
        return duration;
    }

    public static long getConnectedSeconds() {
        // Whole seconds, truncated: an elapsed 2999 ms gives 2.
        return CountdownManager.getInstance().getElapsed() / 1000L;
    }

    public static void setLastSeconds(long seconds) {
        lastSeconds = seconds;
    }

    public static long getElapsed() {
        // Returns the seconds last stored with setLastSeconds, not a live count like
        // getConnectedSeconds.
        return lastSeconds;
    }

    /**
     * Milliseconds that a TCP connect to the current server took; 0 when it could not be reached.
     */
    public static long getPing() {
        return ping;
    }

    /**
     * Forgets the finished session's duration, elapsed seconds and ping.
     */
    public static void clearSession() {
        duration = "00:00:00";
        lastSeconds = 0L;
        ping = 0L;
    }

    private static void measurePing(Profile server) {
        TaskScheduler.getInstance().when(() -> {
            // Only the TCP handshake is timed; no data is sent.
            long start = System.currentTimeMillis();
            try (Socket socket = new Socket()) {
                // A host that cannot be reached, or that takes longer than PING_TIMEOUT_MS, throws
                // here and sets ping to 0.
                socket.connect(new InetSocketAddress(server.getHost(), server.getRemotePort()), PING_TIMEOUT_MS);
                // At least 1, so a reachable server never reads as 0, which stands for
                // unreachable. Example: a connect that completes within the same millisecond gives
                // 1.
                ping = Math.max(1L, System.currentTimeMillis() - start);
            } catch (Exception e) {
                ping = 0L;
            }
        });
    }
}
