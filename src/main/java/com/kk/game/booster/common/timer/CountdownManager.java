/*
 * Process-wide stopwatch driven by one Runnable on the main looper that re-posts itself. start()
 * records elapsedRealtime and schedules the first tick one second later. stop() clears the running
 * flag and removes the pending tick. Time is counted with elapsedRealtime, so it goes on through
 * deep sleep and ignores wall-clock changes.
 */
package com.kk.game.booster.common.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * The clock of a VPN session: counts the time since start() and tells its listener every second
 * on the main thread.
 */
public class CountdownManager {
    private static final long TICK_MS = 1000L;
    private static final CountdownManager INSTANCE = new CountdownManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TickListener listener;
    private boolean running = false;
    private long startTime = 0L;

    public interface TickListener {
        void onCountdownTick(long elapsedMs);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A tick already taken off the queue when stop() ran sees running as false here and
            // ends the loop.
            if (!running) {
                return;
            }
            // Rescheduled first, so a listener that calls stop() still cancels this next tick.
            handler.postDelayed(this, TICK_MS);
            if (listener != null) {
                listener.onCountdownTick(getElapsed());
            }
        }
    };

    public static CountdownManager getInstance() {
        return INSTANCE;
    }

    public void init(TickListener listener) {
        this.listener = listener;
    }

    /**
     * Starts counting from 0; a running clock keeps its count.
     */
    public void start() {
        if (running) {
            return;
        }
        running = true;
        startTime = SystemClock.elapsedRealtime();
        handler.postDelayed(tick, TICK_MS);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Milliseconds since start(); 0 while stopped.
     */
    public long getElapsed() {
        // For example, a clock started at 5000 ms and read at 8200 gives 3200. Ticks report about
        // 1000, 2000 and so on, since each is posted a second after the one before.
        return running ? SystemClock.elapsedRealtime() - startTime : 0L;
    }
}
