/*
 * Looks up an installed package's label and icon once and returns the same LocalAppInfo object on
 * later calls for that package. The lookup is synchronized on the single instance, so concurrent
 * callers never ask the package manager twice for the same package.
 */
package lib.booster.game.lite.vpn.main.apps;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.kk.game.booster.lite.fast.model.bean.LocalAppInfo;

import java.util.HashMap;
import java.util.Map;

import c.startup.init.AppInitializer;

/** Installed apps' name and icon from PackageManager, kept once read. */
public final class AppInfoCache {
    private static final AppInfoCache INSTANCE = new AppInfoCache();
    /**
     * Entries are never removed, so a label or icon changed by an app update keeps its first
     * value.
     */
    private final Map<String, LocalAppInfo> cache = new HashMap<>();

    private AppInfoCache() {
    }

    public static AppInfoCache getInstance() {
        return INSTANCE;
    }

    /**
     * The app's info, or null when the package is empty or not installed. PackageManager holds no
     * icon URL, so the answer is the same for a game (isGame) and for an app.
     */
    public synchronized LocalAppInfo getAppInfo(String pkg, boolean isGame) {
        if (TextUtils.isEmpty(pkg)) {
            return null;
        }
        // The cached object is shared, so a change to its select or type flag is seen by every
        // caller.
        LocalAppInfo info = cache.get(pkg);
        if (info == null) {
            PackageManager pm = AppInitializer.getContext().getPackageManager();
            try {
                ApplicationInfo app = pm.getApplicationInfo(pkg, 0);
                info = new LocalAppInfo(pkg, app.loadLabel(pm).toString(), app.loadIcon(pm));
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is not cached, so each call for it asks the package manager
                // again, and it is found once installed.
                return null;
            }
            cache.put(pkg, info);
        }
        return info;
    }
}
