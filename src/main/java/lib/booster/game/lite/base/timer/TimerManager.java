/*
 * Drives a once-a-second tick on the main looper. start records the start time and schedules the
 * tick, and each tick reschedules itself before telling listeners the elapsed milliseconds. stop
 * only cancels the tick; listeners stay registered until they are removed.
 */
package lib.booster.game.lite.base.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * A ticker for the screen in front: while started, tells its listeners every second the time since
 * start().
 */
public class TimerManager {
    private static final long TICK_MS = 1000L;
    private static final TimerManager INSTANCE = new TimerManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<TimerListener> listeners = new ArrayList<>();
    private long startTime = 0L;

    public interface TimerListener {
        void onCountdownTick(long millis);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Rescheduling first means a listener that calls stop inside its callback cancels the
            // next tick.
            handler.postDelayed(this, TICK_MS);
            long elapsed = SystemClock.elapsedRealtime() - startTime;
            // Looping over a copy lets a listener add or remove listeners during its callback
            // without a ConcurrentModificationException.
            for (TimerListener listener : new ArrayList<>(listeners)) {
                listener.onCountdownTick(elapsed);
            }
        }
    };

    public static TimerManager getInstance() {
        return INSTANCE;
    }

    public void start() {
        // Removing any pending tick first keeps a second start from running two ticks at once; it
        // also restarts the count from 0.
        handler.removeCallbacks(tick);
        startTime = SystemClock.elapsedRealtime();
        handler.postDelayed(tick, TICK_MS);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    public void addListener(TimerListener listener) {
        // Adding the same listener twice keeps one entry, so it still hears each tick only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(TimerListener listener) {
        listeners.remove(listener);
    }
}
