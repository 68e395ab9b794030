/*
 * Reads two facts about the device from Android system services, using the application context
 * from KKApp. It reports the country ISO code from the SIM or the network, and the type name of
 * the active network connection.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.kk.game.booster.lite.fast.KKApp;

public class DeviceUtils {
    public static final String TAG = "DeviceUtil";

    /**
     * Tries the SIM country first and falls back to the network country when that is empty.
     * Returns "" when no TelephonyManager is available or when both sources are empty.
     */
    public static String getCountryIso() {
        String deviceCountryIso = "";
        TelephonyManager mTelephonyMgr = (TelephonyManager) KKApp.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (mTelephonyMgr != null) {
            deviceCountryIso = mTelephonyMgr.getSimCountryIso();
            if (TextUtils.isEmpty(deviceCountryIso)) {
                deviceCountryIso = mTelephonyMgr.getNetworkCountryIso();
            }
        }
        return deviceCountryIso;
    }

    /**
     * The type name of the active network, such as "WIFI" or "MOBILE"; "none" without one.
     */
    public static String getNetworkName() {
        ConnectivityManager cm = (ConnectivityManager) KKApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no active network.
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null ? info.getTypeName() : "none";
    }
}
