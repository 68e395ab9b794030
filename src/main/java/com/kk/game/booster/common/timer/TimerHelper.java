/*
 * Runs one shared countdown on the main looper and passes each tick to every registered Callback.
 * start fixes an end time from the stored duration and runs the first tick itself. Each tick then
 * reposts itself until no time is left, and then sends onFinish. cancel stops the reposting
 * without sending onFinish.
 */
package com.kk.game.booster.common.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts the remaining time of a session down to 0 on the main thread: onTick with the time left
 * at start and every second, then onFinish.
 */
public class TimerHelper {
    private static final long TICK_MS = 1000L;
    private static final TimerHelper INSTANCE = new TimerHelper();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Callback> callbacks = new ArrayList<>();
    private boolean running = false;
    private long duration = 0L;
    /**
     * Kept on elapsedRealtime, so changes to the wall clock don't shift it.
     */
    private long endTime = 0L;

    public interface Callback {
        void onTick(long remaining);

        void onFinish();
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Worked example: a duration of 2500 ms gives onTick 2500, 1500 and 500, then
            // onFinish.
            long remaining = endTime - SystemClock.elapsedRealtime();
            if (remaining <= 0) {
                running = false;
                // Iterates a copy, so callbacks may unregister themselves while being notified.
                for (Callback callback : new ArrayList<>(callbacks)) {
                    callback.onFinish();
                }
                return;
            }
            // Posted before the callbacks run, so a callback that calls cancel or start drops this
            // pending tick.
            handler.postDelayed(this, Math.min(TICK_MS, remaining));
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.onTick(remaining);
            }
        }
    };

    public static TimerHelper getInstance() {
        return INSTANCE;
    }

    public void addCallback(Callback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /**
     * The time to count down from at the next start().
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void start() {
        // Prevents a second chain of ticks when start is called again.
        handler.removeCallbacks(tick);
        running = true;
        endTime = SystemClock.elapsedRealtime() + duration;
        // A duration of zero or less goes straight to onFinish.
        tick.run();
    }

    public void cancel() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public boolean isRunning() {
        return running;
    }
}
