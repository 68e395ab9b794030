package referrer;

import android.content.Context;

import app.storage.ConfigStore;

public class ReferrerPrefs {
    public static final String KEY_INSTALL_UTM_SOURCE = "install_utm_source";
    private static final String PREF_NAME = "ref_pref";
    private static ConfigStore prefs = new ConfigStore(PREF_NAME);

    public static String getUtmSource(Context context) {
        return prefs.getString(context, KEY_INSTALL_UTM_SOURCE);
    }

    public static void saveUtmSource(Context context, String utmSource) {
        prefs.putString(context, KEY_INSTALL_UTM_SOURCE, utmSource);
    }
}
