/*
 * Keeps one-way boolean flags in the "app_flags" store: callers check isMarked() and call mark()
 * once the one-shot action has run. Both go through requireContext(), so any use before init()
 * throws instead of quietly reading false.
 */
package app.prefs;

import android.content.Context;

import app.storage.ConfigStore;

/**
 * One-shot flags that persist across restarts: a key is unmarked until mark() sets it, and stays
 * marked. init() must run first (KKApp.onCreate).
 */
public final class Prefs {
    private static final ConfigStore store = new ConfigStore("app_flags");
    private static Context context;

    private Prefs() {
    }

    public static void init(Context ctx) {
        // Keeps the application context, not the caller's, so this static field never holds an
        // activity.
        context = ctx.getApplicationContext();
    }

    public static boolean isMarked(String key) {
        return store.getBoolean(requireContext(), key, false);
    }

    public static void mark(String key) {
        store.putBoolean(requireContext(), key, true);
    }

    private static Context requireContext() {
        if (context == null) {
            throw new IllegalStateException("Prefs.init(Context) has not run");
        }
        return context;
    }
}
