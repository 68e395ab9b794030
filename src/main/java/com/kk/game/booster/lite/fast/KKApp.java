/*
 * Boots the VPN client, ads, analytics and the session countdown, and counts started activities to
 * detect moves between foreground and background. onCreate runs its heavier setup (initializer,
 * storage, tracker, deferred ads, countdown) only in the process named after the package. In every
 * process it then configures Core and binds sConnection, whose stateChanged callback stops a
 * running countdown when the service stops or goes idle. onCountdownTick enforces the limit stored
 * in VpnPrefs: once elapsed time reaches it, the VPN stops and a sticky StopVpnEvent is posted.
 * The public static flags are shared with activities and read by the lifecycle callbacks and the
 * screen-on receiver.
 */
package com.kk.game.booster.lite.fast;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import c.kit.android.lib.base.TrackerConfig;
import com.kk.game.booster.common.analytics.Analytics;
import com.kk.game.booster.common.utils.DateFormatter;
import com.kk.game.booster.common.utils.GeoHelper;
import com.kk.game.booster.common.utils.TaskScheduler;
import referrer.InstallReferrerHelper;
import com.kk.game.booster.common.timer.CountdownManager;
import app.ads.AdManager;
import app.ads.AppOpenManager;
import c.kit.android.lib.feature.main.init.StartupManager;
import app.model.StopVpnEvent;
import app.model.AppBackgroundEvent;
import app.notify.NotificationHelper;
import app.storage.VpnPrefs;
import com.kk.game.booster.lite.fast.vpn.DeviceInfo;
import com.kk.game.booster.lite.fast.vpn.VpnState;
import c.startup.init.AppInitializer;

import com.adjust.sdk.Adjust;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.aidl.IShadowsocksService;
import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.android.gms.ads.MobileAds;
import com.kk.game.booster.lite.fast.activity.MainActivity;
import com.kk.game.booster.lite.fast.activity.SplashActivity;
import com.kk.game.booster.lite.fast.activity.SummaryActivity;

import app.prefs.Prefs;

import org.greenrobot.eventbus.EventBus;

import common.thread.MainThreadBus;
import kotlin.jvm.JvmClassMappingKt;

import java.util.List;

public class KKApp extends Application implements Application.ActivityLifecycleCallbacks, CountdownManager.TickListener {
    public static final String TAG = "KKApp";

    /**
     * Single connection shared by the whole process. setupConnection binds it, and onTerminate
     * zeroes its bandwidth timeout before disconnecting.
     */
    public static ShadowsocksConnection sConnection = new ShadowsocksConnection(true);
    private static KKApp instance;

    /**
     * Started activities, excluding LeakCanary ones, which are skipped on both start and stop so
     * the count stays balanced. Zero means nothing is visible, so the app is in the background.
     */
    private int activityCount;

    /**
     * Read in onActivityStarted to suppress the splash relaunch and in onActivityStopped to keep
     * VpnState.monitoring on. It is cleared by the exit-pending branch of onActivityStarted.
     */
    public static boolean isHotStart = false;
    public static boolean isSplashShown = false;

    public static boolean isInBackground = false;
    public static boolean isQuotaReached = false;
    public static boolean isExitPending = false;
    /**
     * Lets one extra activity start pass while isExitPending is set, before the hot-start flags
     * are reset. It starts true and is toggled only in onActivityStarted.
     */
    private boolean skipNextResume = true;

    /**
     * Starts the launcher's home screen in a new task, which sends the app to the background
     * without finishing it. Any failure is only printed.
     */
    public static void goToHome(AppCompatActivity activity) {
        try {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            activity.startActivity(home);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static KKApp getInstance() {
        return instance;
    }

    /**
     * Relies on instance, which attachBaseContext assigns, so this is usable only after the
     * application has attached its base context.
     */
    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    private void initAdsAndSplash() {
        // When ads are off, neither MobileAds nor AppOpenManager is initialised, so nothing else
        // should assume the ad SDK is ready.
        if (!AdManager.shouldShowAds()) {
            return;
        }
        // The completion callback is empty, so the initialization status is never inspected.
        MobileAds.initialize(this, initializationStatus -> {

        });
        AppOpenManager.getInstance().init(this, SplashActivity.class);
    }

    /**
     * Binds sConnection with a callback that mainly reacts to state and traffic changes. Any
     * exception from connect or setBandwidthTimeout is swallowed.
     */
    private void setupConnection() {
        try {
            sConnection.connect(KKApp.this, new ShadowsocksConnection.Callback() {
                @Override
                public void a() {

                }

                @Override
                public void b() {

                }

                @Override
                public void onServiceConnected(@NonNull IShadowsocksService service) {

                }

                @Override
                public void stateChanged(@NonNull BaseService.State state, @Nullable String profileName, @Nullable String msg) {
                    // On connect, the left-time flag is reset so the near-limit warning can appear
                    // again this session. The token is sent at most once, and only while
                    // first_in_app is unmarked. onActivityStopped marks first_in_app the first
                    // time the app goes to the background, so the token is sent only for a
                    // connection made during the first foreground session.
                    if (state == BaseService.State.Connected) {
                        VpnPrefs.setShowLeftTimeNotification(false);
                        Analytics.getInstance(getAppContext()).trackAdEvent("V连接成功", DeviceInfo.getHostLabel(MMKVStore.INSTANCE.getBestServerHost()), "null");
                        Analytics.getInstance(getAppContext()).trackAdEvent("M1_V服务_启动成功", "null", "null");
                        if (!Prefs.isMarked("first_in_app") && !Prefs.isMarked("bbxvr5")) {
                            Analytics.getInstance(getAppContext()).trackToken("bbxvr5");
                            Prefs.mark("bbxvr5");
                        }
                    } else if (state == BaseService.State.Stopped || state == BaseService.State.Idle) {
                        VpnPrefs.setShowLeftTimeNotification(false);
                        // The isRunning guard keeps a stop that follows an already stopped clock
                        // from posting another sticky StopVpnEvent.
                        if (CountdownManager.getInstance().isRunning()) {
                            stopSessionClockAndNotify();
                        }
                    }
                }

                @Override
                public void trafficUpdated(long profileId, @NonNull TrafficStats stats) {
                    VpnState.updateTraffic(stats.i(), stats.g());
                }

                @Override
                public void trafficPersisted(long profileId) {
                }
            });

            // Set after connect. onTerminate sets it back to 0.
            sConnection.setBandwidthTimeout(1000L);
        } catch (Exception ignored) {
        }
    }

    private void configureCore() {
        // Core is configured here, after onCreate's Core.a.s call and before the connection is
        // bound by setupConnection, so this order should be kept.
        Core.a.t(
                R.color.colorPrimary,
                R.drawable.ic_notify,
                R.drawable.ic_smart_connect,
                R.mipmap.ic_launcher_foreground,
                R.string.app_name_str, false,
                "1.1.06", getPackageName(),
                "", "", "", "",
                R.raw.zz, "kk.booster.intent.launch.home.action",
                "home_activity_launch_src", true
        );
        Core.a.u(20228, 12113);
        setupConnection();
    }

    private void initSessionClock() {
        // Passes this application, which implements CountdownManager.TickListener, to the
        // countdown.
        CountdownManager.getInstance().init(this);
    }

    private void startSplashFlow() {
        initAdsAndSplash();
    }

    private void initStorage() {
        StartupManager.getInstance().load();
    }

    /**
     * millisecond is elapsed session time, compared against the limit from
     * VpnPrefs.getStopTimeMode(). If the limit were 3,600,000 and leftTimeThreshold were 300,000,
     * a tick at 3,300,000 would fall in the warning window. A tick at 3,600,000 or later would end
     * the session.
     */
    @Override
    public void onCountdownTick(long millisecond) {
        VpnState.setDurationText(DateFormatter.formatMillis(millisecond));
        VpnState.setLastSeconds(VpnState.getConnectedSeconds());
        // At or past the limit, the quota flag is set, the VPN stops, traffic is cleared, and the
        // clock stops while posting StopVpnEvent. The stop notification is shown only while
        // backgrounded and online, and it is posted to the main thread.
        if (millisecond >= VpnPrefs.getStopTimeMode()) {
            // Time limit reached
            isQuotaReached = true;
            VpnState.stop();
            VpnState.resetTraffic();
            stopSessionClockAndNotify();
            if (isInBackground && GeoHelper.isNetworkAvailable(getAppContext())) {
                MainThreadBus.getHandler().post(NotificationHelper::showStopNotification);
            }
        } else if (VpnPrefs.getStopTimeMode() - millisecond <= VpnState.leftTimeThreshold
                && !VpnPrefs.isShowLeftTimeNotification() && isInBackground && GeoHelper.isNetworkAvailable(getAppContext())) {
            // Close to the time limit
            MainThreadBus.getHandler().post(NotificationHelper::showLeftTimeNotification);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Assigned here rather than in onCreate so that getInstance is already set when onCreate
        // runs.
        instance = this;
    }

    public int getActivityCount() {
        return activityCount;
    }

    /**
     * Finds this process's name by matching its pid among the running app processes. It returns
     * null when context or ActivityManager is null, when no entry matches, or when a
     * NullPointerException (such as a null list) is caught. onCreate compares the result with the
     * package name.
     */
    public String getCurrentProcessName(Context context) {
        if (context == null) {
            return null;
        }

        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager == null) {
                return null;
            }

            List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.pid == android.os.Process.myPid()) {
                    return info.processName;
                }
            }
        } catch (NullPointerException ignored) {
        }

        return null;
    }

    /**
     * Restarts the countdown from the beginning. startSessionClock only starts it.
     */
    public void restartSessionClock() {
        // Unlike stopSessionClockAndNotify, this stop posts no StopVpnEvent, so subscribers are
        // not told the session ended.
        CountdownManager.getInstance().stop();
        CountdownManager.getInstance().start();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Adjust is paused and resumed together with each activity, so its session follows
        // whichever activity is in front.
        Adjust.onPause();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Adjust.onResume();
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Any activity start counts as being in the foreground, even one that is then redirected
        // to the splash screen.
        isInBackground = false;
        String currentName = activity.getLocalClassName();
        // LeakCanary screens are ignored and not counted. onActivityStopped skips them too, which
        // keeps activityCount balanced.
        if (currentName.contains("leakcanary.internal")) {
            return;
        }

        // When the first activity becomes visible and the VPN is not connected, the saved limit is
        // reset to the default. A limit saved earlier survives only while a connection is up.
        if (activityCount == 0 && VpnState.getState() != BaseService.State.Connected) {
            VpnPrefs.saveStopTimeMode(VpnState.DEFAULT_STOP_TIME_MODE);
        }

        // Returning from the background: show the splash screen again
        if (activityCount == 0 && !(activity instanceof SplashActivity) && !isHotStart) {
            // A SummaryActivity that is being resumed from the background is finished, so
            // returning does not land on the old summary. The splash is started from the
            // application context, which is why FLAG_ACTIVITY_NEW_TASK is required. The extra
            // tells SplashActivity that this is a hot start.
            boolean shouldFinishActivity = activity instanceof SummaryActivity;
            if (shouldFinishActivity) {
                activity.finish();
            }
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("extra_is_hot_start", true);
            startActivity(intent);
            if (shouldFinishActivity) {
                activity.finish();
            }
        }

        // Runs only on the second visible activity during a hot start. An AdActivity arriving
        // without a pending exit is finished and the flags reset. With isExitPending and
        // skipNextResume both true, the first matching start only clears skipNextResume, and the
        // next start resets all three flags.
        if (isHotStart && activityCount == 1 &&
                ((isExitPending && !skipNextResume) ||
                        activity.getLocalClassName().equals("com.google.android.gms.ads.AdActivity"))) {

            if (!isExitPending) {
                activity.finish();
            }

            if (isExitPending && skipNextResume) {
                skipNextResume = false;
            } else {
                skipNextResume = true;
                isHotStart = false;
                isExitPending = false;
            }
        }
        // Incremented only after the checks above, so "activityCount == 0" there means this is the
        // first visible activity.
        activityCount++;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        String currentName = activity.getLocalClassName();
        if (currentName.contains("leakcanary.internal")) {
            return;
        }

        // Reaching zero means the last visible activity stopped. The background event is posted
        // and isInBackground is set for onCountdownTick and the screen-on receiver.
        --activityCount;
        if (activityCount == 0) {
            EventBus.getDefault().post(new AppBackgroundEvent());
            isInBackground = true;
            if (!isHotStart) {
                // Monitoring stays on during a hot start and is switched off otherwise. onCreate
                // sets it back to true for each new process.
                VpnState.monitoring = false;
            }
            // A summary left in the background is finished now; onActivityStarted also finishes it
            // when the app returns.
            if (activity instanceof SummaryActivity) {
                activity.finish();
            }
            if (!Prefs.isMarked("first_in_app")) {
                // The mark is set on the first move to the background, after which stateChanged no
                // longer sends the one-time token.
                Prefs.mark("first_in_app");
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Core.a.H();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Callbacks are registered first so that even the first activity is counted. Prefs is
        // initialised before anything that reads it.
        registerActivityLifecycleCallbacks(this);
        Prefs.init(this);
        InstallReferrerHelper.getInstance().init(this);

        // Everything inside this check runs only in the main process. The code after it runs in
        // every process.
        if ("com.kk.game.booster.lite.fast".equals(getCurrentProcessName(this))) {
            AppInitializer.initialize(this);
            initStorage();

            TrackerConfig trackerConfig =
                    TrackerConfig.getInstance()
                            .withCredentials(
                                    "YOUR_APP_TOKEN",
                                    "YOUR_EVENT_TOKEN")
                            .withPublicKey(
                                    "YOUR_PUBLIC_KEY");

            trackerConfig.init(this);

            // startSplashFlow is handed to TaskScheduler.when instead of being called directly.
            TaskScheduler.getInstance().when(() -> {
                startSplashFlow();
            });

            initSessionClock();
        }

        VpnState.monitoring = true;
        Core.a.s(this, JvmClassMappingKt.getKotlinClass(MainActivity.class));
        configureCore();
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        // The receiver is registered in every process, and onTerminate unregisters it.
        registerReceiver(screenOnReceiver, screenFilter);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        unregisterActivityLifecycleCallbacks(this);
        // Shutdown reverses onCreate: the limit is reset, the connection is unbound, the clock
        // stops with a StopVpnEvent, and the screen receiver is removed.
        VpnPrefs.saveStopTimeMode(VpnState.DEFAULT_STOP_TIME_MODE);
        sConnection.setBandwidthTimeout(0L);
        sConnection.disconnect(this);
        stopSessionClockAndNotify();
        if (screenOnReceiver != null) {
            unregisterReceiver(screenOnReceiver);
        }
    }

    public void startSessionClock() {
        // Only starts the countdown. Use restartSessionClock to begin again from zero.
        CountdownManager.getInstance().start();
    }

    public void stopSessionClockAndNotify() {
        CountdownManager.getInstance().stop();
        // Sticky, so activities that register after the stop still receive StopVpnEvent.
        EventBus.getDefault().postSticky(new StopVpnEvent());
    }

    /**
     * When the screen turns on while the app is backgrounded, the connect-action mark is set and
     * the VPN is stopped or idle, the stop notification is scheduled 15 * 1000 = 15,000 ms later.
     */
    private final BroadcastReceiver screenOnReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                if (KKApp.isInBackground && Prefs.isMarked("is_finish_connect_action") &&
                        (VpnState.getState() == BaseService.State.Stopped || VpnState.getState() == BaseService.State.Idle)) {
                    TaskScheduler.schedule(15 * 1000L, () -> NotificationHelper.showStopNotification());
                }
            }
        }
    };
}
