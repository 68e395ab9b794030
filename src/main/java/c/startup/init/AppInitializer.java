/*
 * A static holder for the application context. getContext() throws until initialize() has run,
 * rather than handing out null.
 */
package c.startup.init;

import android.content.Context;

/**
 * First start-up step of the main process (KKApp.onCreate): keeps the application context for
 * the shared helpers that take none (AppInfoCache).
 */
public final class AppInitializer {
    private static Context appContext;

    private AppInitializer() {
    }

    public static void initialize(Context context) {
        // Stores the application context even when given an activity, so this static field never
        // holds a screen.
        appContext = context.getApplicationContext();
    }

    public static Context getContext() {
        if (appContext == null) {
            throw new IllegalStateException("AppInitializer.initialize(Context) has not run");
        }
        return appContext;
    }
}
