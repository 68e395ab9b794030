/*
 * Moves work between a shared background pool and the main thread. Background tasks run on a
 * cached pool. The Callable form returns a Promise whose resolve and done are synchronized, so the
 * result reaches the main thread whichever of the two happens first.
 */
package com.kk.game.booster.common.utils;

import android.os.Looper;
import android.util.Log;

import androidx.core.util.Consumer;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import common.thread.MainThreadBus;

/**
 * Runs work off the main thread ({@code when}) and hands results back on it ({@code done});
 * also runs work on the main thread, now or later.
 */
public final class TaskScheduler {
    private static final String TAG = "TaskScheduler";
    private static final TaskScheduler INSTANCE = new TaskScheduler();

    /**
     * Threads are created on demand and reused when idle; all are named TaskScheduler and marked
     * as daemons.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, TAG);
        t.setDaemon(true);
        return t;
    });

    private TaskScheduler() {
    }

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    /** Runs the task on a background thread; a failure is logged. */
    public void when(Runnable task) {
        executor.execute(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                Log.e(TAG, "task failed", e);
            }
        });
    }

    /** Runs the task on a background thread; its result goes to done() on the main thread. */
    public <T> Promise<T> when(Callable<T> task) {
        Promise<T> promise = new Promise<>();
        executor.execute(() -> {
            try {
                // A task that returns null still resolves, and done receives null.
                promise.resolve(task.call());
            } catch (Exception e) {
                // A failed task never reaches done().
                Log.e(TAG, "task failed", e);
            }
        });
        return promise;
    }

    /** Runs the task on the main thread after delayMs. */
    public static void schedule(long delayMs, Runnable task) {
        MainThreadBus.getHandler().postDelayed(task, delayMs);
    }

    /** Runs the task on the main thread: at once when called there, else posted. */
    public static void runOnMain(Runnable task) {
        // On the main thread, the task finishes before runOnMain returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MainThreadBus.getHandler().post(task);
        }
    }

    /** The pending result of a background task. */
    public static final class Promise<T> {
        /**
         * resolve and done both lock this promise, so each sees the other's writes and only the
         * later of the two delivers.
         */
        private boolean resolved;
        private T result;
        private Consumer<T> callback;

        private Promise() {
        }

        private synchronized void resolve(T value) {
            resolved = true;
            result = value;
            if (callback != null) {
                deliver(callback, value);
            }
        }

        /** The callback gets the result on the main thread, also when the task has already ended. */
        public synchronized void done(Consumer<T> callback) {
            // A second done before the result arrives replaces the first callback; after the
            // result, each done call delivers again.
            this.callback = callback;
            if (resolved) {
                deliver(callback, result);
            }
        }

        private static <T> void deliver(Consumer<T> callback, T value) {
            // Always posted, even from the main thread, so the callback never runs inside done or
            // resolve.
            MainThreadBus.getHandler().post(() -> callback.accept(value));
        }
    }
}
