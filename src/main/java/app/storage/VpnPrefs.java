/*
 * Typed static getters and setters over one ConfigStore named vpn_pref, covering the app's VPN,
 * server-list, ad-click and notification settings. Each getter supplies its own default for a
 * missing key. Most methods take the application context from KKApp, and the rest take a Context
 * argument. Some values are composite strings: error hosts joined by commas, selected package
 * names joined by newlines, and per-day ad counts stored under a date-suffixed key.
 * saveSelectedApps also switches global proxy mode, so the selected-app list and that flag stay
 * consistent.
 */
package app.storage;

import android.content.Context;
import android.text.TextUtils;

import com.kk.game.booster.lite.fast.vpn.VpnState;
import app.storage.ConfigStore;
import com.kk.game.booster.common.utils.DateFormatter;

import com.kk.game.booster.lite.fast.KKApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * VPN Prefs.
 */
public class VpnPrefs {
    public static final String PREF_NAME = "vpn_pref";
    public static final String KEY_SELECTED_APPS_STR = "sp_key_vpn_select_option_apps_pkg_str";
    public static final String KEY_GLOBAL_PROXY_MODE = "sp_key_vpn_is_global_proxy_mode";
    public static final String KEY_LAST_SHOW_SERVER = "sp_key_vpn_last_show_server";
    public static final String KEY_REWARD_GOT = "sp_key_vpn_get_reward";
    public static final String KEY_CONNECT_ERROR_HOST = "sp_key_vpn_connect_error_host";
    public static final String KEY_LAST_REFRESH_TIME = "sp_key_last_refresh_server_time";

    public static final String KEY_STOP_TIME_MODE = "sp_key_stop_time_mode";
    public static final String KEY_SHOW_LEFT_TIME_NOTIFICATION = "key_show_left_time_notification";
    /**
     * Today's formatted date is appended to this prefix, so each day has its own counter and
     * counts from earlier days stay under their old keys.
     */
    public static final String KEY_AD_CLICK_COUNT_PREFIX = "sp_key_ad_click_count_";

    public static final String KEY_SERVER_LIST_VERSION = "key_server_list_version";
    public static final String KEY_SERVER_LIST_V2 = "key_server_list_v2";

    public static final String KEY_LAST_SHOW_HOST = "sp_key_vpn_last_show_host";

    public static final String KEY_IS_INTER_CLICK="key_is_inter_click";

    public static final String KEY_IS_REWARD_CLICK = "key_is_reward_click";
    public static final String KEY_INSTALL_DATE = "install_date";

    public static final String KEY_SERVER_MODE = "key_server_mode";



    /**
     * The one ConfigStore that every method here reads and writes. It is built once, when the
     * class is first loaded.
     */
    private static ConfigStore prefs;

    static {
        prefs = new ConfigStore(PREF_NAME);
    }


    /**
     * Appends the host to the stored list with a comma separator. For example, stored "a.com" plus
     * "b.com" becomes "a.com,b.com". Duplicates are not filtered, so adding a host twice stores it
     * twice.
     */
    public static void addConnectErrorHost(Context ctx, String host) {
        String hostStr = getConnectErrorHost(ctx);
        StringBuilder sb = new StringBuilder();
        if (TextUtils.isEmpty(hostStr)) {
            sb.append(host);
        } else {
            sb.append(hostStr);
            sb.append(",");
            sb.append(host);
        }
        prefs.putString(ctx, KEY_CONNECT_ERROR_HOST, sb.toString());
    }

    public static void clearConnectErrorHost(Context ctx) {
        // An empty string reads back the same as a missing key, because the getter's default is
        // also "".
        prefs.putString(ctx, KEY_CONNECT_ERROR_HOST, "");
    }

    public static String getConnectErrorHost(Context ctx) {
        return prefs.getString(ctx, KEY_CONNECT_ERROR_HOST, "");
    }

    /**
     * Reads the counter under today's date key, so the count starts again at 0 on a new date.
     */
    public static int getAdClickCount(){
        String today = DateFormatter.formatDate(System.currentTimeMillis());
        return prefs.getInt(KKApp.getAppContext(), KEY_AD_CLICK_COUNT_PREFIX + today, 0);
    }

    /**
     * get host score
     */
    public static long getHostScore(String host) {
        // The host string itself is the key, stored in the same store as the named keys. The
        // result is 0 until a score is saved.
        return prefs.getLong(KKApp.getAppContext(), host, 0L);
    }

    public static long getLastRefreshTime() {
        return prefs.getLong(KKApp.getAppContext(), KEY_LAST_REFRESH_TIME, 0L);
    }

    public static String getLastShowHost() {
        return prefs.getString(KKApp.getAppContext(), KEY_LAST_SHOW_HOST, "");
    }

    public static String getLastShowServer(Context ctx) {
        // Returns "auto" until a server is saved.
        return prefs.getString(ctx, KEY_LAST_SHOW_SERVER, "auto");
    }

    /**
     * get selected app
     */
    public static List<String> getSelectedAppsList(Context ctx) {
        // Splits on the newline separator that saveSelectedApps writes. Each call returns a new
        // mutable list, which is empty when nothing is stored.
        String appStr = getSelectedAppsString(ctx);
        List<String> selectedApps = new ArrayList<>();
        if (!TextUtils.isEmpty(appStr)) {
            selectedApps.addAll(Arrays.asList(appStr.split("\n")));
        }
        return selectedApps;
    }

    /**
     * get selected app string
     */
    public static String getSelectedAppsString(Context ctx) {
        return prefs.getString(ctx, KEY_SELECTED_APPS_STR, "");
    }

    public static boolean isShowLeftTimeNotification() {
        return prefs.getBoolean(KKApp.getAppContext(), KEY_SHOW_LEFT_TIME_NOTIFICATION, false);
    }

    public static String getServerListV2() {
        return prefs.getString(KKApp.getAppContext(), KEY_SERVER_LIST_V2, "");
    }

    public static long getServerListVersion() {
        return prefs.getLong(KKApp.getAppContext(), KEY_SERVER_LIST_VERSION, 0L);
    }

    public static String getServerMode() {
        // Returns "product" until a mode is saved.
        return prefs.getString(KKApp.getAppContext(), KEY_SERVER_MODE, "product");
    }

    public static long getStopTimeMode() {
        return prefs.getLong(KKApp.getAppContext(), KEY_STOP_TIME_MODE, VpnState.DEFAULT_STOP_TIME_MODE);
    }

    public static boolean isRewardGot(Context ctx) {
        return prefs.getBoolean(ctx, KEY_REWARD_GOT, false);
    }

    public static boolean isGlobalProxyMode(Context ctx) {
        // Defaults to true, so every app is proxied until a selection switches it off.
        return prefs.getBoolean(ctx, KEY_GLOBAL_PROXY_MODE, true);
    }

    public static boolean isInterClicked() {
        return prefs.getBoolean(KKApp.getAppContext(), KEY_IS_INTER_CLICK, false);
    }

    public static boolean isRewardClicked() {
        return prefs.getBoolean(KKApp.getAppContext(), KEY_IS_REWARD_CLICK, false);
    }

    public static void incrementAdClickCount(){
        String today = DateFormatter.formatDate(System.currentTimeMillis());
        // Read-increment-write on today's key: a stored 2 becomes 3.
        prefs.putInt(KKApp.getAppContext(), KEY_AD_CLICK_COUNT_PREFIX + today, getAdClickCount() + 1);
    }

    public static void saveHostScore(String host, long score) {
        prefs.putLong(KKApp.getAppContext(), host, score);
    }

    public static void saveInstallDate() {
        prefs.putLong(KKApp.getAppContext(), KEY_INSTALL_DATE, System.currentTimeMillis());
    }

    public static long getInstallDate() {
        // The default is the current time, so before saveInstallDate has run, each call returns
        // the moment it was made.
        return prefs.getLong(KKApp.getAppContext(), KEY_INSTALL_DATE, System.currentTimeMillis());
    }

    public static void saveLastRefreshTime() {
        prefs.putLong(KKApp.getAppContext(), KEY_LAST_REFRESH_TIME, System.currentTimeMillis());
    }

    public static void setLastShowHost(String host) {
        prefs.putString(KKApp.getAppContext(), KEY_LAST_SHOW_HOST, host);
    }

    public static void setLastShowServer(Context ctx, String server) {
        prefs.putString(ctx, KEY_LAST_SHOW_SERVER, server);
    }

    public static void setShowLeftTimeNotification(boolean show) {
        prefs.putBoolean(KKApp.getAppContext(), KEY_SHOW_LEFT_TIME_NOTIFICATION, show);
    }

    /**
     * set global proxy mode, if true, proxy for all app, otherwise proxy for part of app
     */
    public static void setGlobalProxyMode(Context ctx, boolean isGlobal) {
        prefs.putBoolean(ctx, KEY_GLOBAL_PROXY_MODE, isGlobal);
    }

    public static void setInterClicked(boolean clicked) {
                prefs.putBoolean(KKApp.getAppContext(), KEY_IS_INTER_CLICK, clicked);
    }

    public static void setRewardClicked(boolean clicked) {
        prefs.putBoolean(KKApp.getAppContext(), KEY_IS_REWARD_CLICK, clicked);
    }

    /**
     * 保存被选中的App的包名字符串列表
     */
    public static void saveSelectedApps(Context ctx, List<String> appsPkgNames) {
        //移除重复数据
        HashSet<String> hashSet = new HashSet<>(appsPkgNames);
        // The caller's list is cleared and refilled in place from the HashSet. It loses its
        // duplicates, and its order becomes the set's iteration order.
        appsPkgNames.clear();
        appsPkgNames.addAll(hashSet);

        StringBuilder appsPkgNamesSbr = new StringBuilder();
        // An empty selection stores "" and turns global mode on. Any other selection turns global
        // mode off, so the flag always matches whether apps are stored.
        if (appsPkgNames.size() == 0) {
            prefs.putString(ctx, KEY_SELECTED_APPS_STR, "");
            setGlobalProxyMode(ctx,true);
        } else {
            Object[] pkgNamesStrArr = appsPkgNames.toArray();
            for (Object obj :
                    pkgNamesStrArr) {
                // Elements that are not strings, including a null, are skipped. For example,
                // ["a","b","a"] is stored as "a\nb" or "b\na".
                if (obj instanceof String) {
                    if (appsPkgNamesSbr.toString().equals("")) {
                        appsPkgNamesSbr.append(obj);
                    } else {
                        appsPkgNamesSbr.append("\n").append(obj);
                    }
                }
            }
            prefs.putString(ctx, KEY_SELECTED_APPS_STR, appsPkgNamesSbr.toString());
            setGlobalProxyMode(ctx,false);
        }

    }

    public static void saveStopTimeMode(long timeMode) {
        prefs.putLong(KKApp.getAppContext(), KEY_STOP_TIME_MODE, timeMode);
    }

    public static void setRewardGot(Context ctx, boolean go) {
        prefs.putBoolean(ctx, KEY_REWARD_GOT, go);
    }

    public static void saveServerListV2(String listJson) {
        prefs.putString(KKApp.getAppContext(), KEY_SERVER_LIST_V2, listJson);
    }

    public static void saveServerListVersion(long version) {
        prefs.putLong(KKApp.getAppContext(), KEY_SERVER_LIST_VERSION, version);
    }

    public static void saveServerMode(String serverMode) {
        prefs.putString(KKApp.getAppContext(), KEY_SERVER_MODE, serverMode);
    }

}
