/*
 * Decides whether the device looks like it is in a restricted region. It checks four signals in
 * order: mobile country code, locale country, app language, and a combined country-language
 * string. checkRegionAndShowDialog shows one shared LimitDialog at the first match, while
 * checkRestricted only reports the result. Every match logs the same analytics event. Both paths
 * set a static restricted flag through containsRegion.
 */
package app.util;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.LimitDialog;

import com.kk.game.booster.common.analytics.Analytics;
import device.locale.LocaleHelper;

import com.kk.game.booster.lite.fast.KKApp;
import com.kk.game.booster.lite.fast.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class RegionLimitUtils {
    public static final String TAG = "RegionLimitUtils";
    /**
     * Only containsRegion writes this flag, and only to true. Once any check matches, it stays
     * true for the rest of the process.
     */
    private static boolean restricted;
    /**
     * One dialog is shared across calls. showDialog replaces it when the asking activity changes.
     */
    private static LimitDialog restrictDialog;

    public static void dismissDialog() {
        if (isDialogShowing()) {
            restrictDialog.dismiss();
        }
    }

    /**
     * Uses exact, case-sensitive matching, so a null or differently cased value matches nothing.
     * Any match also sets restricted as a side effect.
     */
    private static boolean containsRegion(List<String> restrictRegionList, String regionStr) {
        boolean contains = false;
        for (int i = 0; i < restrictRegionList.size(); i++) {
            if (TextUtils.equals(restrictRegionList.get(i), regionStr)) {
                restricted = true;
                contains = true;
            }
        }
        return contains;
    }


    public static boolean isRestricted() {
        return restricted;
    }

    public static boolean isDialogShowing() {
        return restrictDialog != null && restrictDialog.isShowing();
    }

    /**
     * The country list here includes IR and IQ, but checkRestricted checks only CN. A device in IR
     * or IQ therefore gets the dialog here but does not match there. When nothing matches, the
     * method does nothing.
     */
    public static void checkRegionAndShowDialog(AppCompatActivity activity) {
        List<String> RESTRICT_MCCS = Arrays.asList("460", "461");
        List<String> COUNTRY = Arrays.asList("CN", "IR", "IQ");
        List<String> PHONE_LOCALE = Collections.singletonList("zh");
        List<String> APP_LOCALE = Collections.singletonList("CN_zh");

        Locale locale = LocaleHelper.getLocale(activity.getApplicationContext());
        String currentCountry = "";
        // Without a locale the country stays "", which matches no entry.
        if (locale != null) {
            currentCountry = locale.getCountry();
        }

        String currentMcc = LocaleHelper.getMcc(activity.getApplicationContext());
        String appLanguage = LocaleHelper.getLanguage(activity.getApplicationContext());
        String appCountry = LocaleHelper.getCountryLanguage(activity.getApplicationContext());

        if (containsRegion(RESTRICT_MCCS, currentMcc)) {
            Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("Booster页", "弹窗服务不支持_中国", "null");
            showDialog(activity);
            return;
        } else if (containsRegion(COUNTRY, currentCountry)) {
            Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("Booster页", "弹窗服务不支持_中国", "null");
            showDialog(activity);
            return;
        } else if (containsRegion(PHONE_LOCALE, appLanguage)) {
            Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("Booster页", "弹窗服务不支持_中国", "null");
            showDialog(activity);
            return;
        } else if (containsRegion(APP_LOCALE, appCountry)) {
            Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("Booster页", "弹窗服务不支持_中国", "null");
            showDialog(activity);
            return;

        }
    }

    /**
     * The dialog is built for the activity passed in, and reused while that activity asks again.
     */
    public static void showDialog(AppCompatActivity activity) {
        // A dialog owned by another activity is replaced, because it is tied to that activity's
        // window. The button's listener sends the current activity home.
        if (restrictDialog == null || restrictDialog.getOwnerActivity() != activity) {
            restrictDialog = new LimitDialog(activity, R.style.Custom_dialog);
            restrictDialog.setOwnerActivity(activity);
            restrictDialog
                    .setClickListener(v -> KKApp.goToHome(activity))
                    .init();
        }
        // Any exception from showing the dialog is ignored, so a failed show leaves it hidden
        // without crashing the caller.
        try {
            if (!restrictDialog.isShowing()) {
                restrictDialog.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Each branch returns the shared restricted flag, not the result of the current checks. So a
     * match from an earlier call, including one made through checkRegionAndShowDialog, keeps this
     * method returning true.
     */
    public static boolean checkRestricted() {
        List<String> RESTRICT_MCCS = Arrays.asList("460", "461");
        List<String> COUNTRY = Collections.singletonList("CN");
        List<String> PHONE_LOCALE = Collections.singletonList("zh");
        List<String> APP_LOCALE = Collections.singletonList("CN_zh");
        Locale locale = LocaleHelper.getLocale(KKApp.getAppContext());
        String currentCountry = "";
        if (locale != null) {
            currentCountry = locale.getCountry();
        }
        String currentMcc = LocaleHelper.getMcc(KKApp.getAppContext());
        String appLanguage = LocaleHelper.getLanguage(KKApp.getAppContext());
        String appCountry = LocaleHelper.getCountryLanguage(KKApp.getAppContext());

        if (containsRegion(RESTRICT_MCCS, currentMcc)) {
            Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("Booster页", "弹窗服务不支持_中国", "null");
            return restricted;
        } else if (containsRegion(COUNTRY, currentCountry)) {
            Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("Booster页", "弹窗服务不支持_中国", "null");
            return restricted;
        } else if (containsRegion(PHONE_LOCALE, appLanguage)) {
            Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("Booster页", "弹窗服务不支持_中国", "null");
            return restricted;
        } else if (containsRegion(APP_LOCALE, appCountry)) {
            Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("Booster页", "弹窗服务不支持_中国", "null");
            return restricted;

        }
        return restricted;
    }
}
