/*
 * Initializes MMKV with the context AppInitializer keeps, so AppInitializer.initialize() must run
 * first or load() throws. Native libraries are loaded through ReLinker instead of the default
 * loader.
 */
package c.kit.android.lib.feature.main.init;

import android.content.Context;

import com.getkeepsafe.relinker.ReLinker;
import com.tencent.mmkv.MMKV;

import c.startup.init.AppInitializer;

/**
 * The storage step of the main process's start-up (KKApp.initStorage): initializes the shared
 * key-value store with the context AppInitializer keeps.
 */
public final class StartupManager {
    private static final StartupManager INSTANCE = new StartupManager();

    private StartupManager() {
    }

    public static StartupManager getInstance() {
        return INSTANCE;
    }

    public void load() {
        Context context = AppInitializer.getContext();
        MMKV.initialize(context, libName -> ReLinker.loadLibrary(context, libName));
    }
}
