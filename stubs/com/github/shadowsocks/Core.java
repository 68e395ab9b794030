// Stand-in for the shadowsocks VPN core's Core (outside code). A device-level VPN is not rebuilt:
// the service is an in-process state machine whose steps are posted on the main looper (as a
// device's tunnel, Connected comes about a second after Connecting, Stopped a moment after
// Stopping), and the traffic it reports is this app's own traffic from android.net.TrafficStats.
package com.github.shadowsocks;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;

import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.bg.BaseService.State;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.mvvm.VpnStateVM;

import java.util.ArrayDeque;

import kotlin.reflect.KClass;

public final class Core {
    public static final Core a = new Core();
    public static Application app;

    /** How long the tunnel takes to come up, and to go down. */
    private static final long CONNECT_DELAY_MS = 1000L;
    private static final long STOP_DELAY_MS = 300L;

    private volatile State state = State.Idle;
    /** The state once every queued step has run (guarded by this). */
    private State target = State.Idle;
    private final ArrayDeque<Step> steps = new ArrayDeque<>();
    private final Runnable runStep = this::runStep;
    private Profile profile;
    private Handler handler;

    private final Runnable trafficTick = this::onTrafficTick;
    private long lastTx;
    private long lastRx;
    private long lastTime;

    private Core() {
    }

    public void s(Application app, KClass<? extends Activity> mainActivity) {
        Core.app = app;
    }

    /**
     * The notification and launch settings of the service. The stand-in posts no notification and
     * launches nothing, so it keeps none of them.
     */
    public void t(int colorRes, int notificationIconRes, int connectIconRes, int launcherIconRes,
                  int appNameRes, boolean firstFlag, String versionName, String packageName,
                  String extra1, String extra2, String extra3, String extra4, int rawRes,
                  String launchAction, String launchSourceKey, boolean secondFlag) {
    }

    /** The service's two local ports: the stand-in opens no socket. */
    public void u(int firstLocalPort, int secondLocalPort) {
    }

    /** Configuration changed: nothing in the stand-in depends on it. */
    public void H() {
    }

    /** The current state. */
    public State p() {
        return state;
    }

    /**
     * From Idle/Stopped: Connecting, then Connected. If a session is already starting or running,
     * this is reloadService(profile).
     */
    public void startService(Profile profile) {
        synchronized (this) {
            if (target.getCanStop()) {
                reloadService(profile);
                return;
            }
            target = State.Connected;
            enqueue(0L, () -> {
                this.profile = profile;
                VpnStateVM.dispatchServiceStarted();
                enter(State.Connecting);
            });
            enqueue(CONNECT_DELAY_MS, () -> enter(State.Connected));
        }
    }

    /** While running: Connecting, then Connected with profile (no stop between). Otherwise a start. */
    public void reloadService(Profile profile) {
        synchronized (this) {
            if (!target.getCanStop()) {
                startService(profile);
                return;
            }
            target = State.Connected;
            enqueue(0L, () -> {
                this.profile = profile;
                enter(State.Connecting);
            });
            enqueue(CONNECT_DELAY_MS, () -> enter(State.Connected));
        }
    }

    /** While running: Stopping, then Stopped. Otherwise nothing. */
    public void stopService() {
        synchronized (this) {
            if (!target.getCanStop()) {
                return;
            }
            target = State.Stopped;
            enqueue(0L, () -> enter(State.Stopping));
            enqueue(STOP_DELAY_MS, () -> {
                enter(State.Stopped);
                profile = null;
            });
        }
    }

    /** Called by the stand-in connection when callbacks or bandwidth timeouts change. */
    public void connectionsChanged() {
        main().post(this::scheduleTraffic);
    }

    private Handler main() {
        Looper looper = Looper.getMainLooper();
        synchronized (this) {
            if (handler == null || handler.getLooper() != looper) {
                handler = new Handler(looper);
            }
            return handler;
        }
    }

    /**
     * Steps run one per main-looper message, each its delay after the one before, so work posted
     * by one step runs before the next.
     */
    private void enqueue(long delayMs, Runnable action) {
        synchronized (this) {
            steps.add(new Step(delayMs, action));
            postNextStep();
        }
    }

    private void runStep() {
        Step step;
        synchronized (this) {
            step = steps.poll();
        }
        if (step != null) {
            step.action.run();
        }
        synchronized (this) {
            postNextStep();
        }
    }

    private void postNextStep() {
        Handler main = main();
        if (!steps.isEmpty() && !main.hasCallbacks(runStep)) {
            main.postDelayed(runStep, steps.peek().delayMs);
        }
    }

    private static final class Step {
        final long delayMs;
        final Runnable action;

        Step(long delayMs, Runnable action) {
            this.delayMs = delayMs;
            this.action = action;
        }
    }

    private void enter(State newState) {
        state = newState;
        String profileName = profile == null ? null : profile.getName();
        ShadowsocksConnection.dispatchStateChanged(newState, profileName, null);
        VpnStateVM.dispatchStateChanged(newState, profileName, null);
        scheduleTraffic();
    }

    /** Starts the traffic reports while connected and some connection wants them; stops them otherwise. */
    private void scheduleTraffic() {
        Handler main = main();
        long timeout = ShadowsocksConnection.bandwidthTimeout();
        if (state == State.Connected && timeout > 0) {
            if (!main.hasCallbacks(trafficTick)) {
                lastTx = uidBytes(android.net.TrafficStats.getUidTxBytes(Process.myUid()));
                lastRx = uidBytes(android.net.TrafficStats.getUidRxBytes(Process.myUid()));
                lastTime = SystemClock.elapsedRealtime();
                main.postDelayed(trafficTick, timeout);
            }
        } else {
            main.removeCallbacks(trafficTick);
        }
    }

    private void onTrafficTick() {
        long timeout = ShadowsocksConnection.bandwidthTimeout();
        if (state != State.Connected || timeout <= 0) {
            return;
        }
        long tx = uidBytes(android.net.TrafficStats.getUidTxBytes(Process.myUid()));
        long rx = uidBytes(android.net.TrafficStats.getUidRxBytes(Process.myUid()));
        long now = SystemClock.elapsedRealtime();
        long elapsed = now - lastTime;
        long txRate = elapsed > 0 ? Math.max(0, tx - lastTx) * 1000 / elapsed : 0;
        long rxRate = elapsed > 0 ? Math.max(0, rx - lastRx) * 1000 / elapsed : 0;
        lastTx = tx;
        lastRx = rx;
        lastTime = now;
        // The stand-in keeps no profile database, so there is no profile id: 0.
        TrafficStats stats = new TrafficStats(txRate, rxRate);
        ShadowsocksConnection.dispatchTrafficUpdated(0L, stats);
        VpnStateVM.dispatchTrafficUpdated(0L, stats);
        Handler main = main();
        long next = ShadowsocksConnection.bandwidthTimeout();
        if (state == State.Connected && next > 0 && !main.hasCallbacks(trafficTick)) {
            main.postDelayed(trafficTick, next);
        }
    }

    /** TrafficStats.UNSUPPORTED and other negative counts read as 0. */
    private static long uidBytes(long bytes) {
        return Math.max(0, bytes);
    }
}
