/*
 * Reads and caches the server list that VpnPrefs stores as JSON, builds the auto group by joining
 * every region's servers, and resolves the user's last chosen group from that list. The cache is a
 * single static ServerConfig: getServerConfig(false) reuses it, getServerConfig(true) parses the
 * stored JSON again, and loadGroup asks for a fresh parse when it looks up a named group. The
 * other methods answer questions about the device independently: its id, its advertising id (read
 * on a worker thread), and whether it looks like an emulator, a debug setup or a test run.
 */
package com.kk.game.booster.lite.fast.vpn;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.kk.game.booster.lite.fast.KKApp;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.model.bean.ServerConfig;
import com.kk.game.booster.lite.fast.model.bean.ServerGroup;

import java.util.ArrayList;

import app.storage.VpnPrefs;

/**
 * The server groups stored in VpnPrefs, the group the user chose, and the identity of this device.
 */
public class DeviceInfo {
    public static final String AUTO_GROUP_ID = "auto";
    /**
     * Shared by every caller and never cleared; only a parse that yields at least one group
     * replaces it.
     */
    private static ServerConfig serverConfig;

    public interface GaidListener {
        void onGaidLoaded(String gaid);

        void onGaidFailed(String errorMsg);
    }

    /**
     * The label that analytics events carry for a server host.
     */
    public static String getHostLabel(String host) {
        // A null or empty host becomes the text "null", so the label is never blank.
        return TextUtils.isEmpty(host) ? "null" : host;
    }

    /**
     * The stored server list. refresh parses it again, so the groups' select flags start cleared.
     * An empty or malformed list gives no groups.
     */
    public static ServerConfig getServerConfig(boolean refresh) {
        if (refresh || serverConfig == null) {
            ServerConfig config = null;
            try {
                // A parse failure is only printed; config stays null, and the check below turns
                // that into an empty answer.
                config = new Gson().fromJson(VpnPrefs.getServerListV2(), ServerConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An empty list (none stored yet) is not kept, so a later call reads the stored one.
            if (config == null || config.serverGroups == null || config.serverGroups.isEmpty()) {
                // A new empty object on every call, so a caller that adds to it cannot touch the
                // cache; any previously cached list is left as it was.
                return new ServerConfig();
            }
            serverConfig = config;
        }
        // The same instance on every call until the next successful refresh, so changes that
        // callers make to its groups, such as select, are seen by all of them.
        return serverConfig;
    }

    /**
     * The synthetic auto group holding the servers of every region, or null without any server.
     */
    public static ServerGroup getAutoGroup() {
        // Built anew on every call, so its select flag always starts false and its servers follow
        // the cached config.
        ServerGroup auto = new ServerGroup();
        auto.groupId = AUTO_GROUP_ID;
        auto.isoCode = AUTO_GROUP_ID;
        auto.desc = KKApp.getAppContext().getString(R.string.auto_group);
        auto.servers = new ArrayList<>();
        // Example: regions with 3 and 2 servers give an auto group of 5, in region order; groups
        // with a null list are skipped.
        for (ServerGroup group : getServerConfig(false).serverGroups) {
            if (group.servers != null) {
                auto.servers.addAll(group.servers);
            }
        }
        return auto.servers.isEmpty() ? null : auto;
    }

    /**
     * The group last chosen (VpnPrefs' last shown server): the auto group for "auto", else the
     * stored group of that id; null when there is none.
     */
    public static ServerGroup loadGroup(Context context) {
        String groupId = VpnPrefs.getLastShowServer(context);
        // A missing choice falls back to auto, the same as choosing auto.
        if (TextUtils.isEmpty(groupId) || AUTO_GROUP_ID.equals(groupId)) {
            return getAutoGroup();
        }
        // Parsing again means the group returned is a new object from the stored list, not one
        // whose select flag a screen has already set.
        for (ServerGroup group : getServerConfig(true).serverGroups) {
            if (groupId.equals(group.groupId)) {
                return group;
            }
        }
        // Reached when the chosen id is no longer in the stored list or the list is empty; unlike
        // an empty id, this case does not fall back to auto.
        return null;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Reads the advertising id off the main thread and answers on it. Without Play services the
     * listener is told why it failed.
     */
    public static void fetchGaid(Context context, GaidListener listener) {
        // Only the application context reaches the thread, so an activity passed in is not held by
        // it.
        Context appContext = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // getAdvertisingIdInfo must not run on the main thread, hence the new thread; both
                // outcomes are posted back to the main looper.
                String gaid = AdvertisingIdClient.getAdvertisingIdInfo(appContext).getId();
                main.post(() -> listener.onGaidLoaded(gaid));
            } catch (Exception e) {
                // Any exception, not only missing Play services, reaches the listener as its
                // string form.
                main.post(() -> listener.onGaidFailed(String.valueOf(e)));
            }
        }).start();
    }

    /**
     * An emulator build.
     */
    public static boolean isTestDevice(Context context) {
        // A match on any one of these build strings is enough.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    /**
     * Installed by the Play Store.
     */
    public static boolean isTrustedDevice(Context context) {
        try {
            // A null installer, or a throw from the package manager, counts as not installed by
            // the Play Store.
            return "com.android.vending".equals(context.getPackageManager().getInstallerPackageName(context.getPackageName()));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A debuggable build of the app, or USB debugging switched on.
     */
    public static boolean isDebugDevice(Context context) {
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // A missing ADB_ENABLED setting reads as 0 and counts as off.
        return debuggable || Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }

    /**
     * Run by a test harness or the monkey.
     */
    public static boolean isTestEnvironment() {
        return ActivityManager.isRunningInTestHarness() || ActivityManager.isUserAMonkey();
    }
}
