/*
 * Keeps one shared instance that loads, caches and shows Google Mobile Ads banner, interstitial,
 * rewarded and native ads, and reports their load, impression, click and paid events to Analytics
 * and Adjust. Most load and show paths use the same gate: install-referrer ads mode or a connected
 * VPN, adsBlocked false, and shouldShowAds true; rewarded loads instead require a connected VPN.
 * Unit IDs come from an AdConfig, either restored from ConfigStore or pushed through updateConfig,
 * with string resources as the fallback when no config exists. Loaded interstitials are cached by
 * unit ID, natives by placement type, and one rewarded ad in a single field. A cached full-screen
 * ad is dropped when it is dismissed or fails to show, and a reload is started after a dismissal.
 * Each listener is a single field that the latest caller overwrites, so callbacks go to whoever
 * registered last.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;

import com.kk.game.booster.common.analytics.Analytics;
import referrer.InstallReferrerHelper;
import app.storage.ConfigStore;
import com.kk.game.booster.common.utils.DateFormatter;
import com.kk.game.booster.common.utils.DensityUtil;
import logging.Logger;
import app.config.AppKeys;
import com.kk.game.booster.lite.fast.listener.AdCloseCallback;
import com.kk.game.booster.lite.fast.listener.RewardListener;
import app.storage.VpnPrefs;
import app.util.DeviceUtils;
import com.kk.game.booster.lite.fast.vpn.DeviceInfo;
import com.kk.game.booster.lite.fast.vpn.VpnState;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.kk.game.booster.lite.fast.KKApp;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.ads.AdConfig;

import app.prefs.Prefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Built once, through InstanceHolder, on the first getInstance call; the constructor reads the
 * saved config at that moment, so KKApp.getAppContext() must already be usable.
 */
public class AdManager {
    public static final String LOG_TAG = "AdManager";
    /**
     * Static and null until a config is parsed; every unit-ID getter checks it and falls back to
     * string resources while it is null.
     */
    private static AdConfig adConfig;
    /**
     * Mirrors isAdLimit of the current config; while true, every gated path returns early and
     * reports failure to the registered listener where it has one.
     */
    public static boolean adsBlocked = false;

    /**
     * onNativeShown hands over the filled NativeAdView for the caller to attach; onNativeClosed
     * fires when the layout's close button is tapped.
     */
    public interface NativeAdListener {
        void onNativeShown(NativeAdView nativeAdView,String type);
        void onNativeClosed();
    }

    /**
     * Called only after a banner load succeeds; a failed load is logged and the listener hears
     * nothing.
     */
    public interface BannerListener {
        void onBannerReady(AdView bannerView);
    }


    /**
     * Keyed by unit ID; an entry stays until its ad is dismissed or fails to show, or until
     * clearAds runs.
     */
    private Map<String, InterstitialAd> interstitialAds = new LinkedHashMap<>();
    /**
     * Null means no rewarded ad is ready; cleared on dismissal, on show failure and by clearAds.
     */
    private RewardedAd rewardedAd = null;
    /**
     * Allows one native request at a time; while true, loadNative answers its callback with null
     * at once instead of requesting.
     */
    private boolean nativeLoading = false;
    /**
     * The order in which preloadNative walks the placements, one load after the previous one
     * succeeds.
     */
    private List<String> nativePlacements = new ArrayList<>(Arrays.asList(
            "弹窗_原生", "节点页_原生", "首页_原生", "统计页_原生",
            "抽屉页_原生", "首页_未连接_原生"
    ));
    /**
     * Keyed by placement type; a new load for the same type overwrites the earlier entry.
     */
    private Map<String, NativeAd> nativeAds = new HashMap<>();
    /**
     * Used both as the token sent by recordImpression and as the Prefs flag that keeps it from
     * being sent again.
     */
    private String impressionKey = "b7e8tm";

    /**
     * Shared by every interstitial call; any call that passes a non-null listener replaces it, so
     * load and close events reach the latest registrant.
     */
    private AdCloseCallback interstitialListener;
    private RewardListener rewardListener;
    /**
     * Holds the most recently created banner; destroyBanner reaches only this one.
     */
    private AdView bannerView;

    /**
     * Persists the ad config JSON under AppKeys.AD_CONFIG_SP_NAME so it survives restarts.
     */
    private ConfigStore configStore = new ConfigStore("AD_CONFIG");

    /**
     * Restores the last saved config; an empty value or a JSON syntax error leaves adConfig null
     * and adsBlocked at its current value.
     */
    private AdManager() {
        String adCfgJson = configStore.getString(KKApp.getAppContext(), AppKeys.AD_CONFIG_SP_NAME);
        if (!TextUtils.isEmpty(adCfgJson)) {
            Gson gson = new Gson();
            try {
                AdConfig adCfg = gson.fromJson(adCfgJson, AdConfig.class);
                if (adCfg != null) {
                    Logger.debug(LOG_TAG, "current adConfig:" + adCfg);
                    adConfig = adCfg;
                    adsBlocked = adCfg.isAdLimit();
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    // Readable name of an ad unit, used as an analytics label.
    public static String adUnitName(String unitId) {
        // Matches only these literal IDs; any other ID, including values read from config or
        // resources, yields an empty label. A null unitId throws NullPointerException from the
        // string switch.
        switch (unitId) {
            case "ADMOB_UNIT_ID_BANNER_HOME":
                return "banner_home";
            case "ADMOB_UNIT_ID_BOOSTER_REWARD":
                return "booster_reward_id";
            case "ADMOB_UNIT_ID_BOOSTER_INTER_H":
                return "booster_inter_h";
            case "ADMOB_UNIT_ID_BOOSTER_INTER_M":
                return "booster_inter_m";
            case "ADMOB_UNIT_ID_BOOSTER_INTER_A":
                return "booster_inter_a";
            case "ADMOB_UNIT_ID_OPEN_APP_A":
                return "open_app_a";
            case "ADMOB_UNIT_ID_BANNER_DRAWER":
                return "banner_drawer";
            case "ADMOB_UNIT_ID_BANNER_SUMMARY":
                return "banner_summary";
            case "ADMOB_UNIT_ID_BANNER_SERVER_LIST":
                return "banner_server_list";
            case "ADMOB_UNIT_ID_OPEN_APP_H":
                return "open_app_h";
            case "ADMOB_UNIT_ID_OPEN_APP_M":
                return "open_app_m";
            case "ca-app-pub-3940256099942544/1033173712":
                return "测试插页";
            case "ca-app-pub-3940256099942544/5224354917":
                return "测试激励";
            case "ca-app-pub-3940256099942544/2247696110":
                return "测试原生";
            case "ca-app-pub-3940256099942544/3419835294":
                return "测试开屏";
            case "ca-app-pub-3940256099942544/6300978111":
                return "测试横幅";
        }
        return "";
    }

    /**
     * The holder class is initialised on the first call, which is when the constructor runs.
     */
    public static AdManager getInstance() {
        return InstanceHolder.get();
    }

    /**
     * This reflects the install referrer's ads mode only. The VPN connection state is checked
     * separately through VpnState.
     */
    private boolean isAdsMode() {
        return InstallReferrerHelper.getInstance().isAds();
    }

    // Ads are limited by click count and install age.
    public static boolean shouldShowAds() {
        // Both limits are strict: 2 clicks and 4 days since install gives true, while a third
        // click or the fifth day gives false.
        int diffInstallDate = DateFormatter.daysSince(VpnPrefs.getInstallDate());
        return VpnPrefs.getAdClickCount() < 3 && diffInstallDate < 5;
    }

    /**
     * Starts loads of the interstitial units, the rewarded ad and the native chain from index 0;
     * loadRewardedAd applies its own check and loads nothing unless the VPN is connected.
     */
    public void preloadAds() {
        if ((isAdsMode() || VpnState.getState() == BaseService.State.Connected)
                && !adsBlocked && shouldShowAds()) {
            loadInterstitials(null);
            loadRewardedAd();
            preloadNative(0);
        }
    }

    public void setInterstitialListener(AdCloseCallback interstitialListener) {
        this.interstitialListener = interstitialListener;
    }

    /**
     * Called so that close and load events from pending interstitials stop reaching a listener
     * that is no longer interested.
     */
    public void clearInterstitialListener() {
        this.interstitialListener = null;
    }

    public void setRewardListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    /**
     * Loading is asynchronous, so when the slot is empty this starts a load and still returns
     * false; it returns true only for an ad already cached.
     */
    public boolean isRewardedReady() {
        if (rewardedAd == null) {
            loadRewardedAd();
        }
        return rewardedAd != null;
    }

    /**
     * Returns whether any interstitial is cached right now; an empty cache starts loads for every
     * unit but still yields false on this call.
     */
    public boolean isInterstitialReady(AdCloseCallback interstitialListener) {
        if ((isAdsMode() || VpnState.getState() == BaseService.State.Connected)
                && !adsBlocked
                && shouldShowAds()) {
            if (interstitialListener != null) {
                this.interstitialListener = interstitialListener;
            }
            if (interstitialAds.size() <= 0) {
                loadInterstitials(null);
            }
            return interstitialAds.size() > 0;
        }
        return false;
    }

    /**
     * Builds a new LARGE_BANNER AdView for each call and replaces bannerView; the placement name
     * chooses the unit through getBannerUnitId. Unlike the other show paths, this one applies no
     * ads-mode, block or click-limit check.
     */
    public void showBanner(Context context, String where, BannerListener bannerListener) {
        Analytics.getInstance(context).trackEvent("触发_" + where);
        bannerView = new AdView(context);
        String unitId = getBannerUnitId(where);
        bannerView.setAdUnitId(unitId);
        bannerView.setAdSize(AdSize.LARGE_BANNER);
        if (bannerView != null) {
            bannerView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The caller receives the view only once it has loaded, so it attaches a
                    // banner that has content.
                    bannerListener.onBannerReady(bannerView);
                    Analytics.getInstance(context).trackAdEvent("广告展示", where, adUnitName(unitId));
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    Logger.info(LOG_TAG, "banner failed to load:" + adError.getMessage());
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    recordImpression();
                    Analytics.getInstance(context).trackTokenEvent("M2_"+where+"_展示成功", "8yt873");
                    Analytics.getInstance(context).trackEvent("展示_" + where);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // Each click raises the count read by shouldShowAds, so the third click across
                    // all formats turns ads off.
                    KKApp.isHotStart = true;
                    KKApp.isExitPending = true;
                    VpnPrefs.incrementAdClickCount();
                    Analytics.getInstance(context).trackAdEvent("广告点击", where, adUnitName(unitId));
                }
            });
            bannerView.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(@NonNull AdValue adValue) {
                    // Paid values go to reportAdRevenue with the unit ID and placement name.
                    reportBannerPaid(unitId, where, adValue);
                }
            });
            bannerView.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * A non-null argument replaces the shared listener before the gate runs, so a gate failure
     * reports onLoadFailed to it; with null, the previous listener receives the failure.
     */
    public void loadInterstitials(AdCloseCallback interstitialListener) {
        if (interstitialListener != null) {
            this.interstitialListener = interstitialListener;
        }
        if ((!isAdsMode() && VpnState.getState() != BaseService.State.Connected)
                || adsBlocked
                || !shouldShowAds()) {
            if (this.interstitialListener != null) {
                this.interstitialListener.onLoadFailed();
            }
            return;
        }
        Logger.info(LOG_TAG, "loadInters");
        // Each unit loads on its own, so the listener can receive several onLoaded or onLoadFailed
        // calls for one request.
        for (String unitId : getInterstitialUnitIds()) {
            loadInterstitial(unitId);
        }
    }

    /**
     * A cached native for the type is shown and kept in the cache, so later calls show the same
     * ad; otherwise one is loaded and shown from the callback. If the gate fails or the load
     * yields null, the listener is never called.
     */
    public void showNative(Context context, String type, NativeAdListener nativeAdListener) {
        if ((isAdsMode() || VpnState.getState() == BaseService.State.Connected)
                && !adsBlocked
                && shouldShowAds()) {
            Analytics.getInstance(KKApp.getAppContext()).trackEvent("触发_" + type);
            if (nativeAds.containsKey(type) && nativeAds.get(type) != null) {
                showNativeAd(context, type, nativeAds.get(type), nativeAdListener);
            } else {
                loadNative(context, type, unifiedNativeAd -> {
                    showLoadedNative(context, type, nativeAdListener, unifiedNativeAd);
                });
            }
        }
    }

    /**
     * Requires a connected VPN even in ads mode, which is stricter than the interstitial and
     * native gates.
     */
    public void loadRewardedAd() {
        if (adsBlocked
                || !shouldShowAds()
                || VpnState.getState() != BaseService.State.Connected) {
            if (rewardListener != null) {
                rewardListener.onLoadFailed();
            }
            return;
        }
        Logger.info(LOG_TAG, "loadRewardAd");
        String unitId = getRewardUnitId();
        // The last label is the country ISO joined with the host label of the best server, for
        // example a country code, an underscore and the label.
        Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("广告加载_开始", adUnitName(unitId), DeviceUtils.getCountryIso() + "_" + DeviceInfo.getHostLabel(MMKVStore.INSTANCE.getBestServerHost()));
        RewardedAd.load(KKApp.getAppContext(), unitId,
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        super.onAdLoaded(ad);
                        Logger.info(LOG_TAG, "loadRewardAd success");
                        Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("广告加载_成功", adUnitName(ad.getAdUnitId()), DeviceUtils.getCountryIso() + "_" + DeviceInfo.getHostLabel(MMKVStore.INSTANCE.getBestServerHost()));
                        // A successful load replaces whatever ad was in the slot.
                        rewardedAd = ad;
                        if (rewardListener != null) {
                            rewardListener.onLoaded();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        Logger.info(LOG_TAG, "loadRewardAd failed:" + adError.getMessage());
                        if (rewardListener != null) {
                            rewardListener.onLoadFailed();
                        }
                    }
                });
    }

    /**
     * A non-null listener replaces the shared one first, so every failure path below reports to
     * it.
     */
    public void showInterstitialAd(Activity activity, String where, AdCloseCallback interstitialListener) {
        if (interstitialListener != null) {
            this.interstitialListener = interstitialListener;
        }
        if (adsBlocked
                || !shouldShowAds()) {
            if (this.interstitialListener != null) {
                this.interstitialListener.onShowFailed();
            }
            return;
        }
        if (isAdsMode() || VpnState.getState() == BaseService.State.Connected) {
            InterstitialAd interstitialAd = null;
            boolean interAdExist = false;
            // Walks the unit IDs in priority order and shows the first cached ad, starting loads
            // for uncached units met before it. With IDs [h, m, a] and only m cached, h starts
            // loading, m is shown and a is left alone; with none cached, all three start loading
            // and onShowFailed is reported.
            for (String unitId : getInterstitialUnitIds()) {
                interstitialAd = interstitialAds.get(unitId);
                if (interstitialAd != null) {
                    interAdExist = true;
                    showInterstitial(activity, where, interstitialAd);
                    break;
                } else {
                    loadInterstitial(unitId);
                }
            }
            if (!interAdExist && this.interstitialListener != null) {
                this.interstitialListener.onShowFailed();
            }
            return;
        }
        if (this.interstitialListener != null) {
            this.interstitialListener.onShowFailed();
        }
    }

    public void showRewardedAd(Activity activity, String where, RewardListener rewardListener) {
        // A null rewardedAd fails at once, so callers normally wait for isRewardedReady or
        // onLoaded first.
        if ((!isAdsMode() && VpnState.getState() != BaseService.State.Connected)
                || adsBlocked
                || !shouldShowAds()
                || rewardedAd == null) {
            if (rewardListener != null) {
                rewardListener.onShowFailed();
            }
            return;
        }
        Analytics.getInstance(KKApp.getAppContext()).trackEvent("触发_" + where);
        // Replaced even with null, unlike the interstitial path, so a null argument silences the
        // previous listener.
        this.rewardListener = rewardListener;
        if (this.rewardListener != null) {
            // onShowStart is sent before the SDK shows anything; onShown follows from the SDK
            // callback.
            this.rewardListener.onShowStart();
        }
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                Logger.info(LOG_TAG, "Reward onAdShowedFullScreenContent");
                Analytics.getInstance(KKApp.getAppContext()).trackEvent("展示_" + where);
                recordImpression();
                if (AdManager.this.rewardListener != null) {
                    AdManager.this.rewardListener.onShown();
                }
                Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("广告展示", where, adUnitName(rewardedAd.getAdUnitId()));
                Analytics.getInstance(KKApp.getAppContext()).trackTokenEvent("M2_激励_展示成功", "8wgp1i");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                // The slot is cleared before onClosed, so a listener that checks isRewardedReady
                // sees the empty slot and starts a new load.
                rewardedAd = null;
                if (AdManager.this.rewardListener != null) {
                    AdManager.this.rewardListener.onClosed();
                }
                if (VpnState.getState() == BaseService.State.Connected) {
                    // loadRewardedAd would refuse while disconnected, so the reload is started
                    // only when connected.
                    loadRewardedAd();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                rewardedAd = null;
                if (AdManager.this.rewardListener != null) {
                    AdManager.this.rewardListener.onShowFailed();
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("广告点击", where, adUnitName(rewardedAd.getAdUnitId()));
            }
        });
        rewardedAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                reportRewardPaid(where, adValue);
            }
        });
        // The SDK reports the earned reward here, which reaches the listener as onRewarded through
        // onRewardEarned.
        rewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                onRewardEarned(rewardItem);
            }
        });
    }

    /**
     * A null ad returns without calling the listener. Two types use the home layout, two use the
     * common layout and all others the default one; every layout must provide the native_view,
     * native_media, native_btn, native_close, native_title and native_icon ids.
     */
    private void showNativeAd(Context context, String type, NativeAd nativeAd, NativeAdListener nativeAdListener) {
        if (nativeAd == null) {
            return;
        }
        View view;
        if ("首页_原生".equals(type)
                || "首页_未连接_原生".equals(type)) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_native_home, null);
        } else if ("测速页_原生".equals(type)
                || "网络检测页_原生".equals(type)) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_native_common, null);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.layout_native_ads, null);
        }
        NativeAdView nativeAdView = view.findViewById(R.id.native_view);
        MediaView mediaView = view.findViewById(R.id.native_media);
        Button callView = view.findViewById(R.id.native_btn);
        ImageButton closeView = view.findViewById(R.id.native_close);
        TextView headlineView = view.findViewById(R.id.native_title);
        ImageView iconView = view.findViewById(R.id.native_icon);
        headlineView.setText(nativeAd.getHeadline());
        if (nativeAd.getIcon() != null) {
            iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        if (nativeAd.getCallToAction() != null) {
            callView.setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getMediaContent() != null) {
            mediaView.setMediaContent(nativeAd.getMediaContent());
        }
        // Closing only notifies the listener; the ad stays in nativeAds and can be shown again.
        closeView.setOnClickListener(v -> {
            if (nativeAdListener != null) {
                nativeAdListener.onNativeClosed();
            }
        });
        // Registering the asset views lets the NativeAdView attribute clicks and impressions to
        // them.
        nativeAdView.setHeadlineView(headlineView);
        nativeAdView.setIconView(iconView);
        nativeAdView.setCallToActionView(callView);
        nativeAdView.setMediaView(mediaView);
        nativeAdView.setNativeAd(nativeAd);
        // The first operand is true for every type except "首页_原生", so the body is bound for all
        // other types, including "首页_未连接_原生"; any layout used for those types needs a
        // native_content view.
        if (!"首页_原生".equals(type)
                || "首页_未连接_原生".equals(type)) {
            TextView bodyView = view.findViewById(R.id.native_content);
            bodyView.setText(nativeAd.getBody());
            nativeAdView.setBodyView(bodyView);
        }
        Logger.info(LOG_TAG, "showNative:" + type);
        if (nativeAdListener != null) {
            nativeAdListener.onNativeShown(nativeAdView, type);
        }
    }

    private void showLoadedNative(Context context, String type, NativeAdListener nativeAdListener, NativeAd unifiedNativeAd) {
        Logger.info(LOG_TAG, "loadNative load success");
        showNativeAd(context, type, unifiedNativeAd, nativeAdListener);
    }

    private void reportBannerPaid(String unitId, String type, AdValue adValue) {
        reportAdRevenue(adValue, unitId, type);
    }

    /**
     * Sets the callbacks and paid listener before calling show, so every SDK event for this
     * display is caught.
     */
    private void showInterstitial(Activity activity, String where, InterstitialAd interstitialAd) {
        Logger.debug(LOG_TAG, "showIAd type:" + where);
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                // The entry is removed by its unit ID before onClosed, so the listener sees a
                // cache without the used ad.
                interstitialAds.remove(interstitialAd.getAdUnitId());
                if (interstitialListener != null) {
                    interstitialListener.onClosed();
                }
                if (isAdsMode() || VpnState.getState() == BaseService.State.Connected) {
                    // Passes null so the current listener keeps receiving the reload results.
                    loadInterstitials(null);
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // Interstitial clicks set isHotStart and count toward the click limit but, unlike
                // banner and native clicks, leave isExitPending alone.
                KKApp.isHotStart = true;
                VpnPrefs.incrementAdClickCount();
                if (interstitialListener != null) {
                    interstitialListener.onClicked();
                }
                Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("广告点击", where, adUnitName(interstitialAd.getAdUnitId()));
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                interstitialAds.remove(interstitialAd.getAdUnitId());
                if (interstitialListener != null) {
                    interstitialListener.onShowFailed();
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                recordImpression();
                if (interstitialListener != null) {
                    interstitialListener.onShown();
                }
                Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("广告展示", where, adUnitName(interstitialAd.getAdUnitId()));
                // Only the "连接成功_插页" placement sends this extra token event.
                if (where.equals("连接成功_插页")) {
                    Analytics.getInstance(KKApp.getAppContext()).trackTokenEvent("M1_V启动插页_展示成功", "ekogpy");
                }
                Analytics.getInstance(KKApp.getAppContext()).trackTokenEvent("M2_插页_展示成功", "rojcyv");
                Analytics.getInstance(KKApp.getAppContext()).trackEvent("展示_" + where);
            }
        });
        interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                reportInterstitialPaid(interstitialAd, where, adValue);
            }
        });
        interstitialAd.show(activity);
    }

    /**
     * An already cached unit reports onLoaded at once without a request, and a background app
     * skips the load with no callback at all.
     */
    private void loadInterstitial(String unitId) {
        if (interstitialAds.containsKey(unitId)) {
            if (interstitialListener != null) {
                interstitialListener.onLoaded();
            }
            return;
        }
        if (KKApp.isInBackground) {
            return;
        }
        Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("广告加载_开始", adUnitName(unitId), DeviceUtils.getCountryIso() + "_" + DeviceInfo.getHostLabel(MMKVStore.INSTANCE.getBestServerHost()));
        InterstitialAd.load(KKApp.getAppContext(), unitId, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        super.onAdLoaded(ad);
                        // Keeps the first ad cached for a unit; a second load result for the same
                        // unit is not stored.
                        if (!interstitialAds.containsKey(ad.getAdUnitId())) {
                            interstitialAds.put(ad.getAdUnitId(), ad);
                        }
                        Logger.info(LOG_TAG, "loadInterAd success");
                        if (interstitialListener != null) {
                            interstitialListener.onLoaded();
                        }
                        Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("广告加载_成功", adUnitName(ad.getAdUnitId()), DeviceUtils.getCountryIso() + "_" + DeviceInfo.getHostLabel(MMKVStore.INSTANCE.getBestServerHost()));
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        Logger.info(LOG_TAG, "loadInterAd failed:" + adError.getMessage());
                        if (interstitialListener != null) {
                            interstitialListener.onLoadFailed();
                        }
                    }
                });
    }

    /**
     * An empty unit ID, meaning the placement has no unit in the current mode and VPN state, or a
     * load already in flight, answers the callback with null synchronously. For example,
     * "首页_未连接_原生" while connected gets "" and so null.
     */
    private void loadNative(Context context, String type, NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
        String unitId = getNativeUnitId(type);
        if (TextUtils.isEmpty(unitId) || nativeLoading) {
            onNativeAdLoadedListener.onNativeAdLoaded(null);
            return;
        }
        // Set before the request and cleared in handleNativeLoaded or onAdFailedToLoad; a failed
        // load never calls the callback, so a preload chain ends there.
        nativeLoading = true;
        Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("广告加载_开始", type, DeviceUtils.getCountryIso() + "_" + DeviceInfo.getHostLabel(MMKVStore.INSTANCE.getBestServerHost()));
        AdLoader adLoader = new AdLoader.Builder(context, unitId)
                .forNativeAd(ad -> {
                    handleNativeLoaded(unitId, type, onNativeAdLoadedListener, ad);
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        nativeLoading = false;
                        Logger.info(LOG_TAG, "loadNative failed:" + type + " " + adError.getMessage());
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        recordImpression();
                        // Native events use the placement type as their label and leave the unit
                        // label empty.
                        Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("广告展示", type, "");
                        Analytics.getInstance(KKApp.getAppContext()).trackTokenEvent("M2_原生_展示成功", "48kw31");
                        Analytics.getInstance(KKApp.getAppContext()).trackEvent("展示_" + type);
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // Native clicks set both app flags and count toward the three-click limit
                        // in shouldShowAds.
                        KKApp.isHotStart = true;
                        KKApp.isExitPending = true;
                        VpnPrefs.incrementAdClickCount();
                        Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("广告点击", type, "");
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
        Logger.info(LOG_TAG, "loadNative type:" + type);
    }

    /**
     * Clears the loading flag first so the next load, including a chained preload, can start from
     * the callback. The ad is cached under its type, overwriting any earlier entry, before the
     * callback runs.
     */
    private void handleNativeLoaded(String unitId, String type, NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener, NativeAd ad) {
        nativeLoading = false;
        Logger.info(LOG_TAG, "loadNative success");
        ad.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                reportNativePaid(unitId, type, adValue);
            }
        });
        Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("广告加载_成功", type,
                DeviceUtils.getCountryIso() + "_" + DeviceInfo.getHostLabel(MMKVStore.INSTANCE.getBestServerHost()));
        nativeAds.put(type, ad);
        if (onNativeAdLoadedListener != null) {
            onNativeAdLoadedListener.onNativeAdLoaded(ad);
        }
    }

    private void reportNativePaid(String unitId, String type, AdValue adValue) {
        reportAdRevenue(adValue, unitId, type);
    }

    /**
     * Ignores the loaded ad and advances the chain; the ad itself is already cached by
     * handleNativeLoaded.
     */
    private void loadNextNative(int index, NativeAd ad) {
        preloadNative(index + 1);
    }

    private void reportInterstitialPaid(InterstitialAd interstitialAd, String where, AdValue adValue) {
        reportAdRevenue(adValue, interstitialAd.getAdUnitId(), where);
    }

    private void reportRewardPaid(String type, AdValue adValue) {
        // Reads the unit ID from rewardedAd when the paid event arrives.
        reportAdRevenue(adValue, rewardedAd.getAdUnitId(), type);
    }

    private void onRewardEarned(RewardItem rewardItem) {
        if (rewardListener != null) {
            rewardListener.onRewarded();
        }
    }

    /**
     * Adopts the incoming config only when none is held or its version is strictly higher: with
     * version 3 held, another 3 is ignored and a 4 replaces it, updates adsBlocked and is saved. A
     * null parse result or a JSON syntax error leaves everything unchanged.
     */
    public void updateConfig(String json) {
        Gson gson = new Gson();
        try {
            AdConfig adConfig = gson.fromJson(json, AdConfig.class);
            if (adConfig == null) {
                return;
            }
            Logger.debug(LOG_TAG, "adConfig:" + adConfig.toString());
            // The local variable shadows the static field, so this.adConfig is how the method
            // reaches the stored config.
            if (this.adConfig == null ||
                    adConfig.getVersion() > this.adConfig.getVersion()) {
                this.adConfig = adConfig;
                adsBlocked = this.adConfig.isAdLimit();
                // Saves the re-serialised object rather than the raw input, so the constructor
                // later reads back what Gson produced.
                configStore.putString(KKApp.getAppContext(), AppKeys.AD_CONFIG_SP_NAME, gson.toJson(this.adConfig));
            }
        } catch (JsonSyntaxException e) {
            System.out.println(LOG_TAG + ",e:" + e.getMessage());
        }
    }

    /**
     * Loads the placement at index and, through loadNextNative, moves to index + 1 once its
     * callback fires. A null answer also fires the callback synchronously, so while disconnected
     * in ads mode "节点页_原生" gets no unit and the chain goes straight on to index 2. The chain stops
     * at the first placement already cached, and at index 6 or beyond.
     */
    public void preloadNative(int index) {
        if ((isAdsMode() || VpnState.getState() == BaseService.State.Connected)
                && !adsBlocked && shouldShowAds()) {
            if (index >= nativePlacements.size()) {
                return;
            }
            String type = nativePlacements.get(index);
            if (nativeAds.containsKey(type) && nativeAds.get(type) != null) {
                return;
            }
            loadNative(KKApp.getAppContext(), type, ad -> {
                loadNextNative(index, ad);
            });
        }
    }

    /**
     * The first impression of any format sends the token; after Prefs marks the key, later
     * impressions send nothing.
     */
    public void recordImpression() {
        if (!Prefs.isMarked(impressionKey)) {
            Analytics.getInstance(KKApp.getAppContext()).trackToken(impressionKey);
            Prefs.mark(impressionKey);
        }
    }

    /**
     * Drops cached references so later shows must load again; native entries are removed only for
     * the types in nativePlacements, so entries for "测速页_原生" and "网络检测页_原生" remain.
     */
    public void clearAds() {
        interstitialAds.clear();
        rewardedAd = null;
        for (String type : nativePlacements) {
            nativeAds.remove(type);
        }
    }

    /**
     * Converts micros to currency units for Adjust: 1,250,000 micros becomes 1.25 in the reported
     * currency. Analytics instead receives the raw micros joined to the currency code, such as
     * 1250000USD, under an event name that includes the best server host.
     */
    public void reportAdRevenue(AdValue adValue, String unitId, String where) {
        AdjustAdRevenue adRevenue = new AdjustAdRevenue("admob_sdk");
        Number valueMicros = adValue.getValueMicros();
        String currencyCode = adValue.getCurrencyCode();
        double revenue = valueMicros.doubleValue() / 1000000.0;
        adRevenue.setAdRevenueUnit(unitId);
        adRevenue.setRevenue(revenue, currencyCode);
        Adjust.trackAdRevenue(adRevenue);
        String revenueStr = adValue.getValueMicros() + currencyCode;
        Analytics.getInstance(KKApp.getAppContext()).trackRevenue("M3_VPN_" + MMKVStore.INSTANCE.getBestServerHost(), revenueStr, where);
    }

    /**
     * Holder idiom: INSTANCE is created when this class is first initialised, which the JVM does
     * once, on the first get call.
     */
    public static class InstanceHolder {
        private static final AdManager INSTANCE = new AdManager();

        private InstanceHolder() {}

        public static AdManager get() {
            return INSTANCE;
        }
    }

    /**
     * Only the latest banner from showBanner is destroyed; banners replaced earlier are not
     * reached.
     */
    public void destroyBanner() {
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }

    public void refreshNative(Context context, String from) {
        replaceNative(context, from, true);
    }

    /**
     * Destroys and removes the cached ad for the placement, then, if loadNew is set, starts a load
     * whose callback does nothing; handleNativeLoaded still caches the result for the next
     * showNative. If another native load is in flight, no new load starts.
     */
    public void replaceNative(Context context, String from, boolean loadNew) {
        NativeAd nativeAd;
        if (nativeAds.containsKey(from) && nativeAds.get(from) != null) {
            nativeAd = nativeAds.get(from);
            nativeAds.remove(from);
            if (nativeAd != null) {
                nativeAd.destroy();
            }
        }
        if (loadNew) {
            loadNative(context, from, new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                }
            });
        }
    }

    /**
     * With a config in ads mode: when connected, its app-open list is used if non-empty; when
     * disconnected, its disconnect ID or the resource. Outside ads mode, a non-null common ID is
     * used even when empty. Any case not returned falls through to the resources: three connected
     * IDs, one disconnected ID or one common ID.
     */
    public List<String> getOpenAdUnitIds() {
        List<String> unitIds = new ArrayList<>();
        if (adConfig != null) {
            if (isAdsMode()) {
                if (VpnState.getState() == BaseService.State.Connected) {
                    String[] ids = adConfig.getAppOpenIds();
                    if (ids != null && ids.length > 0) {
                        unitIds.addAll(Arrays.asList(ids));
                        return unitIds;
                    }
                } else {
                    String id = adConfig.getOpenDisconnectId();
                    if (!TextUtils.isEmpty(id)) {
                        unitIds.add(id);
                    } else {
                        unitIds.add(KKApp.getAppContext().getString(R.string.open_disconnect));
                    }
                    return unitIds;
                }
            } else {
                String id = adConfig.getOpenCommonId();
                if (id != null) {
                    unitIds.add(id);
                    return unitIds;
                }
            }
        }
        if (isAdsMode()) {
            if (VpnState.getState() == BaseService.State.Connected) {
                unitIds.addAll(Arrays.asList(KKApp.getAppContext().getString(R.string.open_app_h),
                        KKApp.getAppContext().getString(R.string.open_app_m),
                        KKApp.getAppContext().getString(R.string.booster_open_app)));
            } else {
                unitIds.add(KKApp.getAppContext().getString(R.string.open_disconnect));
            }
        } else {
            unitIds.add(KKApp.getAppContext().getString(R.string.open_common));
        }
        return unitIds;
    }

    /**
     * Builds a 14 dp square button with a 6 dp left margin; the FrameLayout params assume it is
     * added to a FrameLayout.
     */
    public ImageButton createCloseButton(Context context) {
        ImageButton closeView = new AppCompatImageButton(context);
        closeView.setBackgroundResource(R.drawable.ic_banner_close);
        int outsideSideLength = DensityUtil.dp2px(context, 14.0f);
        FrameLayout.LayoutParams closeViewLp = new FrameLayout.LayoutParams(outsideSideLength, outsideSideLength);
        closeViewLp.setMargins(DensityUtil.dp2px(context, 6.0f), 0, 0, 0);
        closeView.setLayoutParams(closeViewLp);
        return closeView;
    }

    /**
     * Covers four banner placements and returns "" for any other name. Once a config exists, its
     * value is used as is, without falling back to the resource.
     */
    public String getBannerUnitId(String from) {
        String unitId = "";
        switch (from) {
            case "首页_横幅":
                unitId = adConfig != null ?
                        adConfig.getBannerHomeId() : KKApp.getAppContext().getString(R.string.banner_home);
                break;
            case "抽屉_横幅":
                unitId = adConfig != null ?
                        adConfig.getBannerDrawerId() : KKApp.getAppContext().getString(R.string.banner_drawer);
                break;
            case "节点页_横幅":
                unitId = adConfig != null ?
                        adConfig.getBannerServerListId() : KKApp.getAppContext().getString(R.string.banner_server_list);
                break;
            case "详情页_横幅":
                unitId = adConfig != null ?
                        adConfig.getBannerSummaryId() : KKApp.getAppContext().getString(R.string.banner_summary);
                break;
        }
        return unitId;
    }

    /**
     * With a config: when disconnected, its disconnect ID, or the resource if that is empty; when
     * connected in ads mode, its list if non-empty; when connected otherwise, its common ID if
     * non-null. Anything not returned falls back to the resources, for example the three IDs h, m
     * and a when connected in ads mode.
     */
    public List<String> getInterstitialUnitIds() {
        List<String> unitIds = new ArrayList<>();
        if (adConfig != null) {
            if (VpnState.getState() == BaseService.State.Connected) {
                if (isAdsMode()) {
                    String[] ids = adConfig.getInterIds();
                    if (ids != null && ids.length > 0) {
                        unitIds.addAll(Arrays.asList(ids));
                        return unitIds;
                    }
                } else {
                    String id = adConfig.getInterCommonId();
                    if (id != null) {
                        unitIds.add(id);
                        return unitIds;
                    }
                }
            } else {
                if (TextUtils.isEmpty(adConfig.getInterDisconnectId())) {
                    unitIds.add(KKApp.getAppContext().getString(R.string.inter_disconnect));
                } else {
                    unitIds.add(adConfig.getInterDisconnectId());
                }
                return unitIds;
            }
        }
        if (VpnState.getState() == BaseService.State.Connected) {
            if (isAdsMode()) {
                unitIds.addAll(Arrays.asList(KKApp.getAppContext().getString(R.string.booster_inter_h),
                        KKApp.getAppContext().getString(R.string.booster_inter_m),
                        KKApp.getAppContext().getString(R.string.booster_inter_a)));
            } else {
                unitIds.add(KKApp.getAppContext().getString(R.string.inter_common));
            }
        } else {
            unitIds.add(KKApp.getAppContext().getString(R.string.inter_disconnect));
        }
        return unitIds;
    }

    /**
     * In ads mode most placements have a unit only while connected; "弹窗_原生" has a unit in both
     * states with different IDs, and "首页_未连接_原生" only while disconnected. The two test placements
     * always use resources. Outside ads mode any type gets the common ID while connected. Every
     * other case returns "".
     */
    public String getNativeUnitId(String type) {
        Context context = KKApp.getAppContext();
        String unitId = "";
        if (isAdsMode()) {
            switch (type) {
                case "节点页_原生":
                    if (VpnState.getState() == BaseService.State.Connected) {
                        unitId = adConfig != null ?
                                adConfig.getNativeServerListId() : context.getString(R.string.native_dlg);
                    }
                    break;
                case "首页_原生":
                    if (VpnState.getState() == BaseService.State.Connected) {
                        unitId = adConfig != null ?
                                adConfig.getNativeHomeId() : context.getString(R.string.native_home);
                    }
                    break;
                case "统计页_原生":
                    if (VpnState.getState() == BaseService.State.Connected) {
                        unitId = adConfig != null ?
                                adConfig.getNativeSummaryId() : context.getString(R.string.native_summary);
                    }
                    break;
                case "弹窗_原生":
                    if (VpnState.getState() == BaseService.State.Connected) {
                        unitId = adConfig != null ?
                                adConfig.getNativeDlgId() : context.getString(R.string.native_dlg);
                    } else {
                        unitId = adConfig != null ?
                                adConfig.getNativeDisconnectId() : context.getString(R.string.native_disconnect);
                    }
                    break;
                case "首页_未连接_原生":
                    if (VpnState.getState() != BaseService.State.Connected) {
                        unitId = adConfig != null ?
                                adConfig.getNativeDisconnectId() : context.getString(R.string.native_disconnect);
                    }
                    break;
                case "抽屉页_原生":
                    if (VpnState.getState() == BaseService.State.Connected) {
                        unitId = adConfig != null ?
                                adConfig.getNativeDrawerId() : context.getString(R.string.native_drawer);
                    }
                    break;
                case "测速页_原生":
                    if (VpnState.getState() == BaseService.State.Connected) {
                        unitId = context.getString(R.string.native_test_speed);
                    }
                    break;
                case "网络检测页_原生":
                    if (VpnState.getState() == BaseService.State.Connected) {
                        unitId = context.getString(R.string.native_fix_network);
                    }
                    break;
            }
        } else {
            if (VpnState.getState() == BaseService.State.Connected) {
                unitId = adConfig != null ?
                        adConfig.getNativeCommonId() : context.getString(R.string.native_common);
            }
        }
        return unitId;
    }

    /**
     * Ads mode chooses the four-hour config ID or the booster resource; otherwise the common
     * config ID or the common resource, with no VPN-state check.
     */
    public String getRewardUnitId() {
        String unitId;
        if (adConfig != null) {
            unitId = isAdsMode() ?
                    adConfig.getRewardFourHourId() : adConfig.getRewardCommonId();
        } else {
            unitId = isAdsMode() ?
                    KKApp.getAppContext().getString(R.string.booster_reward_id) :
                    KKApp.getAppContext().getString(R.string.reward_common);
        }
        return unitId;
    }
}
