package referrer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.kk.game.booster.common.analytics.Analytics;
import com.gamebooster.common.model.GeoInfo;
import com.gamebooster.common.model.BlockConfig;
import com.kk.game.booster.lite.fast.vpn.DeviceInfo;
import com.kk.game.booster.common.utils.GeoHelper;
import logging.Logger;
import com.google.gson.Gson;
import com.kk.game.booster.common.installref.RefMode;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InstallReferrerHelper {
    public static final String TAG = "InstallReferrerUtil";
    private static InstallReferrerHelper instance;
    private List<ReferrerCallback> callbacks;
    private Context context;
    private InstallReferrerClient referrerClient;
    private String referrerUrl;
    private AdModeDialog modeDialog = null;
    public static final String REPORT_SOURCE_KEY = "report_source";
    public static final String EVENT_FB = "p6r71o";
    public static final String EVENT_MTG = "as12my";
    public static final String EVENT_ORGANIC = "5jogcv";
    public static final String EVENT_OTHER = "h1z61e";
    public static final String EVENT_NO_SET = "ojfuts";
    public static final String EVENT_GOOGLE = "pbuwvp";
    public static final String EVENT_UNKNOWN = "ek32u6";
    public static final String EVENT_TIKTOK = "6oowdj";
    private RefMode refMode = null;
    private String utmSource = "";
    private String blockConfig = "";
    private String gaid;

    public interface ReferrerCallback {
        void onReferrerError();

        void onReferrerReady();
    }

    public String getUtmSource() {
        return this.utmSource;
    }

    public InstallReferrerHelper() {
        this.callbacks = new ArrayList<>();
        this.referrerUrl = "";
    }

    public void setBlockConfig(String config) {
        this.blockConfig = config;
        Logger.debug(TAG, "blockConfig:" + this.blockConfig);
    }

    private BlockConfig parseBlockConfig() {
        if (TextUtils.isEmpty(this.blockConfig)) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.fromJson(this.blockConfig, BlockConfig.class);
        } catch (Exception e) {
            return null;
        }
    }

    private boolean matchesBlockConfig(Context context) {
        String deviceId = DeviceInfo.getDeviceId(context);
        GeoInfo geoInfo = GeoHelper.getGeoInfo(context);
        BlockConfig config = parseBlockConfig();
        if (config == null) {
            return false;
        }
        try {
            if (geoInfo == null) {
                if (config.getDeviceIds().contains(deviceId)) {
                    return true;
                }
                return config.getGaids().contains(this.gaid);
            }
            if (config.getDeviceIds().contains(deviceId)) {
                return true;
            }
            if (config.getGaids().contains(this.gaid)) {
                return true;
            }
            return config.getIps().contains(geoInfo.getIp());
        } catch (NullPointerException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static InstallReferrerHelper getInstance() {
        if (instance == null) {
            instance = new InstallReferrerHelper();
        }
        return instance;
    }

    public void setUtmSource(String utmSource) {
        if (TextUtils.isEmpty(utmSource)) {
            return;
        }
        if (TextUtils.isEmpty(this.utmSource) || "(not%20set)".equals(this.utmSource)) {
            this.utmSource = utmSource;
            ReferrerPrefs.saveUtmSource(this.context.getApplicationContext(), this.utmSource);
            if (!app.prefs.Prefs.isMarked(REPORT_SOURCE_KEY)) {
                app.prefs.Prefs.mark(REPORT_SOURCE_KEY);
                if (isAds()) {
                    if (isFacebook()) {
                        Analytics.getInstance(this.context.getApplicationContext()).setUserProperty("open_source", "FB");
                        Analytics.getInstance(this.context.getApplicationContext()).trackToken(EVENT_FB);
                    } else if (isMtg()) {
                        Analytics.getInstance(this.context.getApplicationContext()).setUserProperty("open_source", "MTG");
                        Analytics.getInstance(this.context.getApplicationContext()).trackToken(EVENT_MTG);
                    } else if (isGoogle()) {
                        Analytics.getInstance(this.context.getApplicationContext()).setUserProperty("open_source", "Google");
                        Analytics.getInstance(this.context.getApplicationContext()).trackToken(EVENT_GOOGLE);
                    } else if (getInstance().isTikTok()) {
                        Analytics.getInstance(this.context.getApplicationContext()).setUserProperty("open_source", "TikTok");
                        Analytics.getInstance(this.context.getApplicationContext()).trackToken(EVENT_TIKTOK);
                    } else {
                        Analytics.getInstance(this.context.getApplicationContext()).setUserProperty("open_source", "未知");
                        Analytics.getInstance(this.context.getApplicationContext()).trackToken(EVENT_UNKNOWN);
                    }
                } else if (isTester(this.context.getApplicationContext())) {
                    Analytics.getInstance(this.context.getApplicationContext()).setUserProperty("open_source", "Other");
                    Analytics.getInstance(this.context.getApplicationContext()).trackToken(EVENT_OTHER);
                } else if (isOrganic()) {
                    Analytics.getInstance(this.context.getApplicationContext()).setUserProperty("open_source", "Organic");
                    Analytics.getInstance(this.context.getApplicationContext()).trackToken(EVENT_ORGANIC);
                } else {
                    Analytics.getInstance(this.context.getApplicationContext()).setUserProperty("open_source", "no_set");
                    Analytics.getInstance(this.context.getApplicationContext()).trackToken(EVENT_NO_SET);
                }
            }
        }
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        this.utmSource = ReferrerPrefs.getUtmSource(this.context);
        if (!TextUtils.isEmpty(this.utmSource)) {
            for (ReferrerCallback callback : this.callbacks) {
                callback.onReferrerReady();
            }
            return;
        }
        this.referrerClient = InstallReferrerClient.newBuilder(context.getApplicationContext()).build();
        this.referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    InstallReferrerHelper.this.handleReferrer();
                } else {
                    for (ReferrerCallback callback : InstallReferrerHelper.this.callbacks) {
                        callback.onReferrerError();
                    }
                    InstallReferrerHelper.this.referrerClient.endConnection();
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
        DeviceInfo.fetchGaid(context.getApplicationContext(), new DeviceInfo.GaidListener() {
            @Override
            public void onGaidFailed(String errorMsg) {
                if (!app.prefs.Prefs.isMarked(InstallReferrerHelper.REPORT_SOURCE_KEY)) {
                    app.prefs.Prefs.mark(InstallReferrerHelper.REPORT_SOURCE_KEY);
                    if (InstallReferrerHelper.getInstance().isAds()) {
                        if (InstallReferrerHelper.this.isFacebook()) {
                            Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).setUserProperty("open_source", "FB");
                            Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).trackToken(InstallReferrerHelper.EVENT_FB);
                        } else if (InstallReferrerHelper.this.isMtg()) {
                            Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).setUserProperty("open_source", "MTG");
                            Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).trackToken(InstallReferrerHelper.EVENT_MTG);
                        } else if (InstallReferrerHelper.this.isGoogle()) {
                            Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).setUserProperty("open_source", "Google");
                            Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).trackToken(InstallReferrerHelper.EVENT_GOOGLE);
                        } else if (InstallReferrerHelper.this.isTikTok()) {
                            Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).setUserProperty("open_source", "TikTok");
                            Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).trackToken(InstallReferrerHelper.EVENT_TIKTOK);
                        } else {
                            Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).setUserProperty("open_source", "未知");
                            Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).trackToken(InstallReferrerHelper.EVENT_UNKNOWN);
                        }
                    } else if (InstallReferrerHelper.this.isTester(InstallReferrerHelper.this.context.getApplicationContext())) {
                        Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).setUserProperty("open_source", "Other");
                        Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).trackToken(InstallReferrerHelper.EVENT_OTHER);
                    } else if (InstallReferrerHelper.this.isOrganic()) {
                        Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).setUserProperty("open_source", "Organic");
                        Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).trackToken(InstallReferrerHelper.EVENT_ORGANIC);
                    } else {
                        Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).setUserProperty("open_source", "no_set");
                        Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).trackToken(InstallReferrerHelper.EVENT_NO_SET);
                    }
                }
            }

            @Override
            public void onGaidLoaded(String gaid) {
                InstallReferrerHelper.this.gaid = gaid;
                Bundle bundle = new Bundle();
                GeoInfo geoInfo = GeoHelper.getGeoInfo(InstallReferrerHelper.this.context);
                String deviceId = DeviceInfo.getDeviceId(InstallReferrerHelper.this.context);
                if (geoInfo != null) {
                    bundle.putString("Ip", geoInfo.getIp());
                }
                bundle.putString("Gaid", gaid);
                bundle.putString("DeviceId", deviceId);
                Analytics.getInstance(context).logEventWithParams("check_menu", bundle);
                if ("(not%20set)".equals(InstallReferrerHelper.getInstance().getUtmSource())) {
                    return;
                }
                if (!app.prefs.Prefs.isMarked(InstallReferrerHelper.REPORT_SOURCE_KEY)) {
                    app.prefs.Prefs.mark(InstallReferrerHelper.REPORT_SOURCE_KEY);
                    if (InstallReferrerHelper.this.isAds()) {
                        if (InstallReferrerHelper.this.isFacebook()) {
                            Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).setUserProperty("open_source", "FB");
                            Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).trackToken(InstallReferrerHelper.EVENT_FB);
                        } else if (InstallReferrerHelper.this.isMtg()) {
                            Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).setUserProperty("open_source", "MTG");
                            Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).trackToken(InstallReferrerHelper.EVENT_MTG);
                        } else if (InstallReferrerHelper.this.isGoogle()) {
                            Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).setUserProperty("open_source", "Google");
                            Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).trackToken(InstallReferrerHelper.EVENT_GOOGLE);
                        } else if (InstallReferrerHelper.getInstance().isTikTok()) {
                            Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).setUserProperty("open_source", "TikTok");
                            Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).trackToken(InstallReferrerHelper.EVENT_TIKTOK);
                        } else {
                            Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).setUserProperty("open_source", "未知");
                            Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).trackToken(InstallReferrerHelper.EVENT_UNKNOWN);
                        }
                    } else if (InstallReferrerHelper.this.isTester(InstallReferrerHelper.this.context.getApplicationContext())) {
                        Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).setUserProperty("open_source", "Other");
                        Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).trackToken(InstallReferrerHelper.EVENT_OTHER);
                    } else if (InstallReferrerHelper.this.isOrganic()) {
                        Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).setUserProperty("open_source", "Organic");
                        Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).trackToken(InstallReferrerHelper.EVENT_ORGANIC);
                    } else {
                        Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).setUserProperty("open_source", "no_set");
                        Analytics.getInstance(InstallReferrerHelper.this.context.getApplicationContext()).trackToken(InstallReferrerHelper.EVENT_NO_SET);
                    }
                }
            }
        });
    }

    public void addCallback(ReferrerCallback callback) {
        if (!this.callbacks.contains(callback)) {
            this.callbacks.add(callback);
        }
    }

    public void removeCallback(ReferrerCallback callback) {
        this.callbacks.remove(callback);
    }

    private void handleReferrer() {
        try {
            ReferrerDetails response = this.referrerClient.getInstallReferrer();
            this.referrerUrl = response.getInstallReferrer();
            if (!TextUtils.isEmpty(this.referrerUrl)) {
                Logger.debug(TAG, "referrerUrl:" + this.referrerUrl);
                this.utmSource = extractLastMatch("(?<=utm_source=)(.+?)(?=&|$)", this.referrerUrl);
                if (!TextUtils.isEmpty(this.utmSource) && !"(not%20set)".equals(this.utmSource)) {
                    ReferrerPrefs.saveUtmSource(this.context, this.utmSource);
                }
                Analytics.getInstance(this.context).setUserProperty("referrerUrl", this.referrerUrl);
            } else {
                Analytics.getInstance(this.context).setUserProperty("referrerUrl", "null");
            }
            for (ReferrerCallback callback : this.callbacks) {
                callback.onReferrerReady();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            for (ReferrerCallback callback : this.callbacks) {
                callback.onReferrerError();
            }
        }
        this.referrerClient.endConnection();
    }

    private String extractLastMatch(String regex, String referrer) {
        String result = "";
        Matcher matcher = Pattern.compile(regex, Pattern.DOTALL | Pattern.UNIX_LINES).matcher(referrer);
        while (matcher.find()) {
            result = matcher.group();
        }
        return result;
    }

    public boolean isOrganic() {
        RefMode refMode = this.refMode;
        if (refMode != null) {
            return refMode == RefMode.ORGANIC;
        }
        return this.referrerUrl.contains("utm_medium=organic") || (!TextUtils.isEmpty(this.utmSource) && (this.utmSource.contains("google-play") || this.utmSource.contains("direct") || this.utmSource.toLowerCase().contains("organic")));
    }

    public boolean isTester(Context context) {
        RefMode refMode = this.refMode;
        if (refMode != null) {
            return refMode == RefMode.TESTER;
        }
        return DeviceInfo.isTestDevice(context) || !DeviceInfo.isTrustedDevice(context) || DeviceInfo.isDebugDevice(context) || DeviceInfo.isTestEnvironment() || matchesBlockConfig(context);
    }

    public boolean isAds() {
        RefMode refMode = this.refMode;
        if (refMode != null) {
            return refMode == RefMode.ADS;
        }
        return isGoogle() || isFacebook() || isMtg() || isTikTok() || (!TextUtils.isEmpty(this.utmSource) && this.utmSource.equals("Unattributed"));
    }

    public boolean isFacebook() {
        RefMode refMode = this.refMode;
        if (refMode != null) {
            return refMode == RefMode.ADS;
        }
        return !TextUtils.isEmpty(this.utmSource) && this.utmSource.contains("facebook");
    }

    public boolean isMtg() {
        RefMode refMode = this.refMode;
        if (refMode != null) {
            return refMode == RefMode.ADS;
        }
        return !TextUtils.isEmpty(this.utmSource) && this.utmSource.toUpperCase().contains("MTG");
    }

    public boolean isGoogle() {
        RefMode refMode = this.refMode;
        if (refMode != null) {
            return refMode == RefMode.ADS;
        }
        return !TextUtils.isEmpty(this.utmSource) && this.utmSource.equalsIgnoreCase("google");
    }

    public boolean isGoogleOrFacebook() {
        RefMode refMode = this.refMode;
        if (refMode != null) {
            return refMode == RefMode.ADS;
        }
        return isGoogle() || isFacebook();
    }

    public boolean isTikTok() {
        RefMode refMode = this.refMode;
        if (refMode != null) {
            return refMode == RefMode.ADS;
        }
        return !TextUtils.isEmpty(this.utmSource) && (this.utmSource.toLowerCase().contains("tik+tok") || this.utmSource.toLowerCase().contains("tiktok"));
    }

    private void setRefMode(RefMode refMode) {
        this.refMode = refMode;
        this.modeDialog = null;
    }

    public RefMode getRefMode(Context context) {
        RefMode refMode = this.refMode;
        if (refMode != null) {
            return refMode;
        }
        if (isTester(context)) {
            return RefMode.TESTER;
        }
        if (isAds()) {
            return RefMode.ADS;
        }
        return isOrganic() ? RefMode.ORGANIC : RefMode.ORGANIC;
    }

    public void showModeDialog(Activity activity) {
        if (activity != null) {
            this.modeDialog = new AdModeDialog(activity);
            this.modeDialog.setListener(new AdModeDialog.ModeListener() {
                @Override
                public void onModeSelected(RefMode refMode) {
                    InstallReferrerHelper.this.setRefMode(refMode);
                }
            }).rebindClicks();
            this.modeDialog.show();
        }
    }
}
