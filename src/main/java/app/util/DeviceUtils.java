package app.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.kk.game.booster.lite.fast.KKApp;

public class DeviceUtils {
    public static final String TAG = "DeviceUtil";

    /**
     * Prefers the SIM country and falls back to the network country; returns "" without telephony
     * service.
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
}
