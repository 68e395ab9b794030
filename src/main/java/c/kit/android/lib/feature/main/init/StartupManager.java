package c.kit.android.lib.feature.main.init;

import com.github.shadowsocks.preference.MMKVStore;

/**
 * The storage step of the main process's start-up (KKApp.initStorage): opens the shared key-value
 * store once.
 */
public final class StartupManager {
    private static final StartupManager INSTANCE = new StartupManager();

    private StartupManager() {
    }

    public static StartupManager getInstance() {
        return INSTANCE;
    }

    public void load() {
        MMKVStore.INSTANCE.getMmkv();
    }
}
