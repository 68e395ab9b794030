/*
 * Reads the first configured locale and the phone's mobile country code; the string helpers turn a
 * missing value into an empty string rather than null.
 */
package device.locale;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;

/** The locale and mobile country code that RegionLimitUtils compares with its region lists. */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    /** The first locale of the app's configuration; may be null. */
    public static Locale getLocale(Context context) {
        return ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
    }

    /** The SIM's mobile country code (else the network's), e.g. "460"; "" without one. */
    public static String getMcc(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // With no telephony service there is no code to give.
        if (tm == null) {
            return "";
        }
        String operator = tm.getSimOperator();
        // An operator string starts with the 3-digit country code, so a shorter string cannot hold
        // one, and the network operator is tried next.
        if (TextUtils.isEmpty(operator) || operator.length() < 3) {
            operator = tm.getNetworkOperator();
        }
        // Example: an operator of "46001" gives "460"; a network operator that is also null or
        // short gives "".
        return operator != null && operator.length() >= 3 ? operator.substring(0, 3) : "";
    }

    /** The language code, e.g. "zh". */
    public static String getLanguage(Context context) {
        Locale locale = getLocale(context);
        return locale == null ? "" : locale.getLanguage();
    }

    /** Country and language joined, e.g. "CN_zh". */
    public static String getCountryLanguage(Context context) {
        Locale locale = getLocale(context);
        // Country comes first, so a locale with only a language gives "_zh".
        return locale == null ? "" : locale.getCountry() + "_" + locale.getLanguage();
    }
}
