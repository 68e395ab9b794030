/*
 * Keeps one process-wide holder of Google Mobile Ads app open ads, loads them for every configured
 * unit, and shows one when a chosen activity starts. After init registers it for lifecycle
 * callbacks, each start of the target activity becomes currentActivity and triggers showAd. showAd
 * either shows the first loaded ad or falls back to loadAd. Loaded ads live in loadedAds keyed by
 * unit id, with null marking a request still in flight. isLoading, lastLoadTime and the static
 * isAdShowing flag are shared by all units. A dismissal or a failed show clears every stored ad,
 * starts a new load and notifies the single listener.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.kk.game.booster.common.analytics.Analytics;
import referrer.InstallReferrerHelper;
import logging.Logger;
import com.kk.game.booster.lite.fast.vpn.VpnState;
import com.kk.game.booster.lite.fast.vpn.DeviceInfo;
import app.storage.VpnPrefs;
import app.util.DeviceUtils;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.kk.game.booster.lite.fast.KKApp;
import com.kk.game.booster.lite.fast.R;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Prefetches App Open Ads.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Static, so it is shared across the process. It turns true once an ad reports it is on screen
     * and false again on dismissal or show failure. While it is true, showAd only triggers a
     * reload.
     */
    public static boolean isAdShowing = false;

    public static final String TAG = "AppManager";


    /**
     * Keyed by ad unit id. A null value means a load was requested for that unit but no ad has
     * arrived yet, and a non-null value is a ready ad. Insertion order decides which ad
     * isAdAvailable finds first.
     */
    private Map<String, AppOpenAd> loadedAds = new LinkedHashMap<>();


    /**
     * Interface definition for a callback to be invoked when an app open ad is complete.
     */
    public interface AdDismissListener {
        void onDismissed();
    }

    private Application application;
    private Activity currentActivity;

    /**
     * Guards against overlapping batches. One callback is shared by all units, so the first unit
     * to finish, loaded or failed, clears this even while other units are still pending.
     */
    public boolean isLoading = false;

    private Class<?> targetActivity;


    /**
     * AppOpenManager constructor.
     */
    private AppOpenManager() {

    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean wasLoadedWithin(long numHours) {
        // Measured from the most recent successful load of any unit, not from the load of the ad
        // that will be shown.
        long dateDifference = (new Date()).getTime() - this.lastLoadTime;
        long numMilliSecondsPerHour = 3600000;
        // The test is strictly less than. With numHours 4 the limit is 4 × 3,600,000 = 14,400,000
        // ms, so a difference of exactly 14,400,000 already counts as too old.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Creates and returns ad request.
     */
    private AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Zero until the first successful load, so before that the difference is the whole time since
     * the epoch and wasLoadedWithin returns false.
     */
    private long lastLoadTime = 0;

    public static AppOpenManager getInstance() {
        return InstanceHolder.get();
    }
    /**
     * Drops ready ads and pending null markers alike, so isAdAvailable stays false until a new
     * load succeeds.
     */
    public void clearLoadedAds() {
        loadedAds.clear();
    }

    /**
     * Request an ad.
     */
    public void loadAd() {

        if (AdManager.adsBlocked) {
            return;
        }

        // application is set only by init, so nothing loads before init has run.
        if (application == null) {
            return;
        }

        // Loading goes ahead only when the install referrer allows ads or the VPN is connected.
        // showAd applies the same gate.
        if (!InstallReferrerHelper.getInstance().isAds() && VpnState.getState() != BaseService.State.Connected) {
            return;
        }

        // Do not load ad if there is an unused ad or one is already loading.
        if (isAdAvailable() || isLoading) {
            return;
        }
        // Set before any request goes out, and reset by whichever callback below fires first.
        isLoading = true;

        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdLoaded(@NonNull @NotNull AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        Logger.info(TAG, "AppOpenManager onAdLoaded");
                        isLoading = false;
                        // Stored under the ad's own unit id, which replaces that unit's null
                        // marker.
                        loadedAds.put(ad.getAdUnitId(), ad);
                        lastLoadTime = new Date().getTime();
                        Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("广告加载_成功", AdManager.adUnitName(ad.getAdUnitId()), DeviceUtils.getCountryIso() + "_" + DeviceInfo.getHostLabel(MMKVStore.INSTANCE.getBestServerHost()));
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull @NotNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        isLoading = false;
                        Logger.info(TAG, "AppOpenManager onAdFailedToLoad");
                    }
                };

        AdRequest request = buildAdRequest();
        // Sends one request per configured unit, and every request shares the same AdRequest and
        // callback.
        for (String adUnitId : AdManager.getInstance().getOpenAdUnitIds()) {
            AppOpenAd.load(application, adUnitId, request, loadCallback);
            // Marks the unit as pending. isAdAvailable skips null entries, so a marker on its own
            // never makes an ad available.
            loadedAds.put(adUnitId, null);
            Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("广告加载_开始", AdManager.adUnitName(adUnitId), DeviceUtils.getCountryIso() + "_" + DeviceInfo.getHostLabel(MMKVStore.INSTANCE.getBestServerHost()));
        }
    }

    /**
     * Registers for activity callbacks and remembers the activity class on which ads are shown.
     */
    public void init(Application myApplication, Class<?> targetActivity) {
        this.targetActivity = targetActivity;
        this.application = myApplication;
        // From here on, the lifecycle events of every activity reach this object, which is how
        // onActivityStarted can trigger showAd.
        this.application.registerActivityLifecycleCallbacks(this);
        loadedAds.clear();
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        AppOpenAd ad = null;
        // Only the first non-null entry in insertion order is taken, and the freshness test does
        // not depend on which entry that is.
        for (AppOpenAd candidate : loadedAds.values()) {
            if (candidate != null) {
                ad = candidate;
                break;
            }
        }
        // All three must hold: a stored ad, a load less than four hours ago, and AdManager still
        // allowing ads.
        return ad != null && wasLoadedWithin(4) && AdManager.shouldShowAds();
    }

    /**
     * Only one listener is kept, and setListener replaces any earlier one. It is called after each
     * dismissal or failed show.
     */
    private AdDismissListener listener;

    public void setListener(AdDismissListener dismissListener) {
        listener = dismissListener;
    }

    /**
     * Show the ad if one isn't already showing.
     */
    public void showAd() {

        if (AdManager.adsBlocked) {
            return;
        }

        if (!AdManager.shouldShowAds()) {
            return;
        }

        if (!InstallReferrerHelper.getInstance().isAds() && VpnState.getState() != BaseService.State.Connected) {
            return;
        }

        // Tracked for every attempt that passes the gates above, whether or not an ad is then
        // shown.
        Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("触发_开屏", "null", "null");

        // If the app open ad is already showing, do not show the ad again.
        if (isAdShowing || !isAdAvailable()) {
            // Starts a load so an ad may be ready next time. loadAd returns early if an ad is
            // already stored or a load is running.
            loadAd();
            return;
        }

        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        KKApp.isHotStart = true;
                        // 增加广告点击次数
                        VpnPrefs.incrementAdClickCount();
                        Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("广告点击", AdManager.adUnitName(application.getString(R.string.booster_open_app)), DeviceUtils.getCountryIso() + "_" + DeviceInfo.getHostLabel(MMKVStore.INSTANCE.getBestServerHost()));
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Set the reference to null so isAdAvailable() returns false.
                        loadedAds.clear();
                        isAdShowing = false;
                        // Runs after the map is emptied, so isAdAvailable is false and loadAd
                        // requests fresh ads unless a load is still running.
                        loadAd();
                        if (listener != null) {
                            listener.onDismissed();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show. The ad is dropped and
                        // the flow goes on as after a dismissal.
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Counts the impression with AdManager, then raises isAdShowing, which
                        // blocks further shows until dismissal.
                        AdManager.getInstance().recordImpression();
                        isAdShowing = true;
                        Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("广告展示", AdManager.adUnitName(application.getString(R.string.booster_open_app)), DeviceUtils.getCountryIso() + "_" + DeviceInfo.getHostLabel(MMKVStore.INSTANCE.getBestServerHost()));
                        // 展示成功事件
                        Analytics.getInstance(KKApp.getAppContext()).trackTokenEvent("M2_开屏_展示成功", "YOUR_ID_11");
                        Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("展示_开屏", "null", "null");
                    }
                };
        // The first unit that holds a loaded ad gets the callback and is shown on
        // currentActivity.
        for (String adUnitId : AdManager.getInstance().getOpenAdUnitIds()) {
            // Walks the units in AdManager's order rather than the map's order, so the chosen ad
            // can differ from the one isAdAvailable found.
            AppOpenAd ad = loadedAds.get(adUnitId);
            if (ad != null) {
                ad.setFullScreenContentCallback(fullScreenContentCallback);
                // 添加分离式收益回调：实时获取广告收益数据
                ad.setOnPaidEventListener(adValue -> {
                    // Each paid event is reported under the unit id of the ad that was shown.
                    AdManager.getInstance().reportAdRevenue(adValue, adUnitId, AdManager.adUnitName(adUnitId));
                });
                // Shown on the activity recorded by onActivityStarted. The break limits each call
                // to a single ad.
                ad.show(currentActivity);
                break;
            }
        }
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Before init there is no target, so starts are ignored.
        if (targetActivity == null) {
            return;
        }

        // Matched by simple class name, so a class with the same simple name in another package
        // also counts. Each start of the target, including a return to it, tries to show an ad.
        if (activity.getClass().getSimpleName().equals(targetActivity.getSimpleName())) {
            currentActivity = activity;
            showAd();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the target one.
        currentActivity = null;
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded and never replaced, so getInstance always
         * returns this one shared object.
         */
        private static AppOpenManager INSTANCE = new AppOpenManager();

        private InstanceHolder() {
        }

        public static AppOpenManager get() {
            return INSTANCE;
        }
    }

}
