/*
 * Shows one app's boost screen and drives a VPN connection for it: it loads the app's icon and
 * name, auto-connects a second after opening, and reflects the service state in a rotating connect
 * image plus ping and speed text. Updates from VpnStateVM are routed into onStateChanged, which
 * sets the shared state and transitioning fields that the timer tick and traffic updates read
 * before writing text. A Connected state waits three seconds in onConnectionReady before it stops
 * the spinner, starts the ping timer and countdown, and may show an interstitial. startPending
 * marks a connect whose interstitial is still owed; it is cleared when the ad shows at once or
 * when a later ad load triggers it. The region popup saves a chosen server group, resets to
 * disconnected and reconnects a second later.
 */
package com.kk.game.booster.lite.fast.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.game.booster.common.analytics.Analytics;
import lib.booster.game.lite.base.monitor.ConnectionMonitor;
import com.kk.game.booster.common.timer.TimerHelper;
import lib.booster.game.lite.base.timer.TimerManager;
import com.kk.game.booster.common.timer.CountdownManager;
import com.kk.game.booster.common.utils.GeoHelper;
import com.kk.game.booster.common.utils.TaskScheduler;
import com.kk.game.booster.common.utils.ToastUtils;
import app.ads.AdManager;
import app.ads.AppOpenManager;
import lib.booster.game.lite.vpn.main.apps.AppInfoCache;
import com.kk.game.booster.lite.fast.listener.AdCloseCallback;
import com.kk.game.booster.lite.fast.listener.ProfileCallback;
import lib.booster.game.lite.vpn.main.image.ImageLoader;
import app.storage.VpnPrefs;
import com.kk.game.booster.lite.fast.vpn.DeviceInfo;
import com.kk.game.booster.lite.fast.vpn.VpnState;
import com.github.shadowsocks.aidl.IShadowsocksService;
import common.thread.MainThreadBus;

import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.mvvm.VpnStateVM;
import com.kk.game.booster.lite.fast.KKApp;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.adapter.RegionAdapter;
import com.kk.game.booster.lite.fast.base.BaseActivity;
import com.kk.game.booster.lite.fast.databinding.ActivityGameBoosterBinding;
import com.kk.game.booster.lite.fast.model.bean.LocalAppInfo;
import com.kk.game.booster.lite.fast.model.bean.ServerGroup;

import app.prefs.Prefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;

public class GameBoosterActivity extends BaseActivity<ActivityGameBoosterBinding> implements TimerManager.TimerListener, ProfileCallback {

    /**
     * True while connecting or stopping and through the settle delay after Connected. While it is
     * true, ping shows 0 and traffic text is not written.
     */
    private boolean transitioning;
    /**
     * Set by autoStart and selectServerGroup, and consumed either in onConnectionReady when an ad
     * is ready or later in interstitialListener.onLoaded.
     */
    private boolean startPending;
    /**
     * Last known service state. It starts Idle, is read from VpnState in initView, then follows
     * every live-data update.
     */
    private BaseService.State state;
    private boolean isGame;
    private RegionAdapter regionAdapter;
    private Profile profile;
    private PopupWindow regionPopup;
    private LocalAppInfo appInfo;
    private String packageName;
    private FrameLayout backgroundLayout;

    private ObjectAnimator rotateAnimator;
    /**
     * Newline-separated package list from VpnPrefs. A package found in it skips connect setup in
     * initView.
     */
    private String skipPackages = "";
    /**
     * onLoaded clears startPending before showing the ad, so a second load cannot show it again.
     */
    private final AdCloseCallback interstitialListener = new AdCloseCallback() {
        @Override
        public void onShown() {

        }

        @Override
        public void onLoaded() {
            if (startPending) {
                startPending = false;
                triggerInterstitialAd(GameBoosterActivity.this);
            }
        }
    };

    public GameBoosterActivity() {
        transitioning = false;
        startPending = false;
        state = BaseService.State.Idle;
    }

    @Override
    public void onCountdownTick(long elapsedMs) {
        TaskScheduler.runOnMain(this::updatePingText);
    }

    @Override
    public void onProfileChanged(Profile profile) {
        this.profile = profile;
    }

    @Override
    public ActivityGameBoosterBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivityGameBoosterBinding.inflate(layoutInflater);
    }

    @Override
    public void initView() {
        state = VpnState.getState();
        // key_is_game defaults to true, which makes loadAppInfo use the icon URL rather than an
        // installed app's icon.
        packageName = getIntent().getStringExtra("key_pkg");
        isGame = getIntent().getBooleanExtra("key_is_game", true);
        skipPackages = VpnPrefs.getSelectedAppsString(this);
        loadAppInfo();
        // Without the app's info (not installed) the screen is closing: nothing below runs.
        if (appInfo == null) {
            return;
        }
        // Packages in the selected-apps list only get the app info: no state observation, timer
        // listener, region click or auto start.
        if (Arrays.asList(skipPackages.split("\n")).contains(packageName)) {
            // Left true, so any ping update on this screen would show 0.
            transitioning = true;
            return;
        }
        observeVpnState();
        registerListener();
        binding.tvModeSelect.setOnClickListener(this::onRegionSwitchClick);
        // autoStart runs one second after setup, and startPending is set only then.
        MainThreadBus.getHandler().postDelayed(this::autoStart, 1000L);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching here means a paused screen gets no ticks. onResume re-registers only when
        // connected.
        TimerManager.getInstance().stop();
        TimerManager.getInstance().removeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (state == BaseService.State.Connected) {
            registerListener();
            TimerManager.getInstance().start();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.getInstance(this).trackAdEvent("\u4e3b\u6d41\u7a0b2", "\u8fdb\u5165Booster\u5e94\u7528\u9875", "null");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops the ad listener while hidden; preloadAdsWithListener installs it again on the next
        // preload.
        AdManager.getInstance().clearInterstitialListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }

    /**
     * Marks the interstitial as owed. When already connected it only replays the connecting look
     * and the settle delay. Otherwise it clears the stored error host, resets VpnState and
     * connects to the stored group with reload true.
     */
    private void autoStart() {
        startPending = true;
        if (state == BaseService.State.Connected) {
            enterConnectedState();
        } else {
            VpnPrefs.clearConnectErrorHost(this);
            VpnState.reset();
            autoConnect(true);
            Analytics.getInstance(this).trackAdEvent("Booster\u5e94\u7528\u8be6\u60c5\u9875", "Start_Booster\u6309\u94ae", "\u81ea\u52a8\u542f\u52a8");
        }
    }

    private void onPingAreaClick(View v) {
        Analytics.getInstance(this).trackAdEvent("Booster\u5e94\u7528\u8be6\u60c5\u9875", "\u70b9\u51fbPing\u533a\u57df", "null");
    }

    private void onSpeedAreaClick(View v) {
        Analytics.getInstance(this).trackAdEvent("Booster\u5e94\u7528\u8be6\u60c5\u9875", "\u70b9\u51fb\u7f51\u901f\u533a\u57df", "null");
    }

    private void onGuideClick(View view) {
        Analytics.getInstance(this).trackAdEvent("Booster\u5e94\u7528\u8be6\u60c5\u9875", "\u70b9\u51fb\u6307\u793a\u7403", "null");
    }

    private void onBackClick(View view) {
        finish();
    }

    private void registerListener() {
        TimerManager.getInstance().addListener(this);
    }

    /**
     * Does nothing while ConnectionMonitor reports busy; otherwise it preloads after 800 ms.
     */
    private void scheduleAdPreload() {
        if (ConnectionMonitor.getInstance().isBusy()) {
            return;
        }
        MainThreadBus.getHandler().postDelayed(this::preloadAdsWithListener, 800L);
    }

    private void preloadAdsWithListener() {
        // The listener is installed before loading so an ad that finishes loading reaches
        // onLoaded.
        installInterstitialListener();
        AdManager.getInstance().preloadAds();
        AppOpenManager.getInstance().loadAd();
    }

    /**
     * A missing app toasts and finishes the screen; initView then sees the null appInfo and
     * returns. A NullPointerException while filling the views also toasts and finishes.
     */
    private void loadAppInfo() {
        appInfo = AppInfoCache.getInstance().getAppInfo(packageName, isGame);
        if (appInfo == null) {
            ToastUtils.showToast(this, R.string.get_application_failed);
            finish();
            return;
        }
        backgroundLayout = binding.adContainer;
        try {
            // Games use the remote icon URL and other apps their installed icon drawable; either
            // falls back to ic_default_img when absent.
            if (isGame) {
                if (TextUtils.isEmpty(appInfo.getIconUrl())) {
                    ImageLoader.getInstance().loadDrawable(this, getResources().getDrawable(R.drawable.ic_default_img), binding.ivIcon, R.drawable.ic_default_img);
                } else {
                    ImageLoader.getInstance().loadUrl(this, appInfo.getIconUrl(), binding.ivIcon, R.drawable.ic_default_img);
                }
            } else {
                if (appInfo.getAppIcon() == null) {
                    ImageLoader.getInstance().loadDrawable(this, getResources().getDrawable(R.drawable.ic_default_img), binding.ivIcon, R.drawable.ic_default_img);
                } else {
                    ImageLoader.getInstance().loadDrawable(this, appInfo.getAppIcon(), binding.ivIcon, R.drawable.ic_default_img);
                }
            }
            binding.tvTitle.setText(appInfo.getName());
            binding.flCircle.setOnClickListener(this::onGuideClick);
            binding.rlNetDelay.setOnClickListener(this::onPingAreaClick);
            binding.rlSpeed.setOnClickListener(this::onSpeedAreaClick);
            resetSpeedText();
            loadCurrentServerLabel();
            binding.ibBack.setOnClickListener(this::onBackClick);
        } catch (NullPointerException e) {
            ToastUtils.showToast(this, R.string.get_application_failed);
            finish();
        }
    }

    /**
     * Every stream ends in onStateChanged except the one carrying a Pair, whose second element
     * holds traffic stats.
     */
    private void observeVpnState() {
        VpnStateVM vm = new ViewModelProvider(this).get(VpnStateVM.class);
        vm.l().observe(this, this::onVpnStateTriple);
        vm.k().observe(this, this::updateTrafficStats);
        vm.h().observe(this, this::onStateReceived);
        vm.i().observe(this, this::resetToIdle);

    }

    private void onVpnStateTriple(Triple info) {
        onStateChanged((BaseService.State) info.getFirst());
    }

    /**
     * Speed text is written only when the spinner is idle and no transition is underway; while the
     * spinner runs, both fields are zeroed instead. Any Throwable is printed and the update
     * skipped.
     */
    private void updateTrafficStats(Pair result) {
        TrafficStats stats = (TrafficStats) result.getSecond();
        try {
            if (rotateAnimator == null || !rotateAnimator.isRunning()) {
                if (!transitioning) {
                    binding.tvUpSpeed.setText(Formatter.formatFileSize(this, stats.i()) + "/s");
                    binding.tvDownSpeed.setText(Formatter.formatFileSize(this, stats.g()) + "/s");
                }
            } else {
                resetSpeedText();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The service gives the state as an index into BaseService.State's declaration order. If the
     * call or the index fails, Idle is used.
     */
    private void onStateReceived(IShadowsocksService result) {
        BaseService.State newState = BaseService.State.Idle;
        try {
            newState = BaseService.State.values()[result.getState()];
        } catch (Throwable e) {
            e.printStackTrace();
        }
        onStateChanged(newState);
    }

    private void resetToIdle(Boolean result) {
        onStateChanged(BaseService.State.Idle);
    }

    /**
     * Idle and Stopped reset the UI and, when a profile is known, log a failure event with its
     * name. Stopping and Connecting mark a transition, and Connecting also zeroes speeds.
     * Connected defers everything to the settle delay, and other states only update the field.
     */
    private void onStateChanged(BaseService.State newState) {
        state = newState;
        switch (state) {
            case Idle:
            case Stopped:
                showDisconnectedUi();
                resetSpeedText();
                if (profile != null) {
                    Analytics.getInstance(this).trackAdEvent("\u8fde\u63a5\u5931\u8d25", profile.getName(), "");
                }
                break;
            case Stopping:
                transitioning = true;
                break;
            case Connecting:
                transitioning = true;
                Prefs.mark("is_action_connecting");
                resetSpeedText();
                break;
            case Connected:
                scheduleConnectionReady();
                Prefs.mark("is_finish_connect_action");
                Analytics.getInstance(this).trackAdEvent("\u5e94\u7528Booster\u9875", "\u8fde\u63a5\u6210\u529f", "null");
                break;
            default:
                break;
        }
    }

    private void scheduleConnectionReady() {
        scheduleAdPreload();
        MainThreadBus.getHandler().postDelayed(this::onConnectionReady, 3000L);
    }

    /**
     * Clears the transition and starts the ping timer. With a start pending, it starts the session
     * clock unless the countdown already runs, and restarts the stop timer with what remains of
     * the mode; for example a mode of 3600 with 600 elapsed sets 3000, in the same units. The ad
     * shows now only if ready; otherwise startPending stays set for onLoaded.
     */
    private void onConnectionReady() {
        transitioning = false;
        stopRotateAnimation();
        TimerManager.getInstance().start();
        if (startPending) {
            if (!CountdownManager.getInstance().isRunning()) {
                KKApp.getInstance().startSessionClock();
            }
            long timeMode = VpnPrefs.getStopTimeMode();
            long remaining = timeMode - CountdownManager.getInstance().getElapsed();
            if (TimerHelper.getInstance().isRunning()) {
                TimerHelper.getInstance().cancel();
            }
            TimerHelper.getInstance().setDuration(remaining);
            TimerHelper.getInstance().start();
            if (AdManager.getInstance().isInterstitialReady(null)) {
                startPending = false;
                maybeShowInterstitialAd();
            }
        }
    }

    private void resetSpeedText() {
        binding.tvUpSpeed.setText(getResources().getString(R.string.main_speed_info, Formatter.formatFileSize(this, 0L)));
        binding.tvDownSpeed.setText(getResources().getString(R.string.main_speed_info, Formatter.formatFileSize(this, 0L)));
    }

    /**
     * Starts the connecting look; the spinner keeps turning until onConnectionReady or
     * showDisconnectedUi ends it.
     */
    private void startServiceUi() {
        Analytics.getInstance(this).trackAdEvent("\u5e94\u7528Booster\u9875", "Booster\u670d\u52a1", "\u81ea\u52a8\u542f\u52a8");
        binding.ivConnect.setImageResource(R.drawable.bg_connect);
        binding.ivShadow.setVisibility(View.GONE);
        startRotateAnimation();
    }

    /**
     * Used when already connected on entry: it replays the connecting look and runs the same
     * three-second settle, scheduled through TaskScheduler rather than the main handler.
     */
    private void enterConnectedState() {
        transitioning = true;
        binding.ivConnect.setImageResource(R.drawable.bg_connect);
        binding.ivShadow.setVisibility(View.GONE);
        startRotateAnimation();
        scheduleAdPreload();
        TaskScheduler.schedule(3000L, this::onConnectionReady);
    }

    /**
     * Does nothing when no server group is stored.
     */
    private void autoConnect(boolean reload) {
        ServerGroup serverGroup = DeviceInfo.loadGroup(this);
        if (serverGroup != null) {
            connectToGroup(serverGroup, reload);
        }
    }

    /**
     * Guards in order: no network while Idle or Stopped, then a connect already in progress, each
     * with its own toast. If the current state can stop, reload true reconnects with the flag set
     * and false stops the service; otherwise a fresh connect starts.
     */
    private void connectToGroup(ServerGroup serverGroup, boolean reload) {
        if ((state == BaseService.State.Idle || state == BaseService.State.Stopped) && !GeoHelper.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, R.string.network_unavailable_warning_str);
            return;
        }
        if (state == BaseService.State.Connecting) {
            ToastUtils.showToast(this, R.string.vpn_is_connecting_warning_str);
            return;
        }
        if (state.getCanStop()) {
            if (reload) {
                startServiceUi();
                VpnState.connect(serverGroup, true, this);
            } else {
                VpnState.stop();
            }
        } else {
            startServiceUi();
            VpnState.connect(serverGroup, false, this);
        }
    }

    private void stopRotateAnimation() {
        if (rotateAnimator != null) {
            rotateAnimator.end();
        }
    }

    /**
     * Clearing transitioning lets traffic text be written again, and stopping the shared timer
     * ends ping ticks, so the shown 0 stays.
     */
    private void showDisconnectedUi() {
        transitioning = false;
        binding.ivConnect.setImageResource(R.drawable.bg_disconnect);
        stopRotateAnimation();
        TimerManager.getInstance().stop();
        binding.tvDelayTime.setText(String.valueOf(0));
        binding.ivShadow.setVisibility(View.VISIBLE);
    }

    /**
     * Ping reads 0 during a transition so a stale value is not shown.
     */
    private void updatePingText() {
        if (!transitioning) {
            binding.tvDelayTime.setText(String.valueOf(VpnState.getPing()));
        } else {
            binding.tvDelayTime.setText(String.valueOf(0));
        }
    }

    private void onRegionSwitchClick(View view) {
        showRegionPopup();
    }

    /**
     * An empty group list shows the network warning. A tap while the popup shows only dismisses
     * it. The adapter and popup are built once and reused, and the list is rebound on each open.
     */
    private void showRegionPopup() {
        List<ServerGroup> groupList = DeviceInfo.getServerConfig(true).serverGroups;
        if (groupList == null || groupList.size() == 0) {
            ToastUtils.showToast(this, R.string.network_unavailable_warning_str);
            return;
        }

        if (regionPopup != null && regionPopup.isShowing()) {
            regionPopup.dismiss();
            return;
        }

        View contentView = View.inflate(this, R.layout.layout_region, null);
        RecyclerView rvRegion = contentView.findViewById(R.id.rv_region);

        if (regionAdapter == null) {
            regionAdapter = new RegionAdapter(this, group -> {
                selectServerGroup(group);
            });
        }
        rvRegion.setLayoutManager(new LinearLayoutManager(this));
        rvRegion.setAdapter(regionAdapter);
        bindRegionList(groupList);

        if (regionPopup == null) {
            regionPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            regionPopup.setTouchable(true);
            regionPopup.setOutsideTouchable(true);
            // A background drawable, here an empty bitmap, is set so touches outside can dismiss
            // the popup.
            regionPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            regionPopup.setElevation(4f);
            regionPopup.update();
        }
        regionPopup.showAsDropDown(binding.tvModeSelect);

    }

    /**
     * Works on a copy of the list and marks only the first group whose id equals the saved one.
     * The auto group is also marked when nothing is saved or the saved id is "auto".
     */
    private void bindRegionList(List<ServerGroup> serverGroups) {
        List<ServerGroup> newLocationList = new ArrayList<>();
        newLocationList.addAll(serverGroups);
        String groupId = VpnPrefs.getLastShowServer(this);
        for (ServerGroup item : newLocationList) {
            if (item.groupId.equals(groupId)) {
                item.select = true;
                break;
            }
        }
        ServerGroup autoGroup = DeviceInfo.getAutoGroup();
        if (TextUtils.isEmpty(groupId) | "auto".equals(groupId)) {
            if (autoGroup != null) {
                autoGroup.select = true;
            }
        }
        // Index 0 puts the auto entry in the first row.
        newLocationList.add(0, autoGroup);
        regionAdapter.setData(newLocationList);
    }

    /**
     * Saves the choice and shows the disconnected look at once. Because startPending is set, the
     * connection that follows owes an interstitial.
     */
    private void selectServerGroup(ServerGroup group) {
        Analytics.getInstance(this).trackAdEvent("Booster\u5e94\u7528\u8be6\u60c5\u9875", "\u9009\u62e9\u7ebf\u8def", group.groupId);
        startPending = true;
        regionPopup.dismiss();
        binding.tvModeSelect.setText(group.desc);
        VpnPrefs.clearConnectErrorHost(this);
        VpnState.reset();
        showDisconnectedUi();
        VpnPrefs.setLastShowServer(this, group.groupId);
        regionAdapter.selectGroup(group);
        // The one-second delay gives the reset time before reconnecting with reload true.
        MainThreadBus.getHandler().postDelayed(() -> reconnectToGroup(group), 1000L);
    }

    private void reconnectToGroup(ServerGroup serverGroup) {
        connectToGroup(serverGroup, true);
    }

    private void loadCurrentServerLabel() {
        // Loads the stored group through TaskScheduler's when/done chain and sets the label from
        // the result.
        TaskScheduler.getInstance().when(this::loadServerGroup).done(this::updateServerLabel);
    }

    private ServerGroup loadServerGroup() throws Exception {
        return DeviceInfo.loadGroup(this);
    }

    /**
     * With no stored group the label falls back to the smart-connect text.
     */
    private void updateServerLabel(ServerGroup serverGroup) {
        if (serverGroup != null) {
            binding.tvModeSelect.setText(serverGroup.desc);
        } else {
            binding.tvModeSelect.setText(R.string.smart_connect);
        }
    }

    /**
     * Built once as a one-second linear full turn repeated forever; later calls only restart it.
     */
    private void startRotateAnimation() {
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(binding.ivConnect, "rotation", new float[]{0.0f, 360.0f});
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
            rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            rotateAnimator.setDuration(1000L);
        }
        rotateAnimator.start();
    }

    /**
     * A notify_key of 0 while connected reconnects to the stored group, and other notify ids do
     * nothing. Without notify_key, a launch source of 3001 switches to the disconnected look.
     */
    public void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        int notifyId = intent.getIntExtra("notify_key", -1);
        if (notifyId != -1) {
            if (notifyId == 0 && state == BaseService.State.Connected) {
                autoConnect(true);
            }
        } else {
            if (intent.getIntExtra("home_activity_launch_src", -1) == 3001) {
                showDisconnectedUi();
            }
        }
    }

    private void installInterstitialListener() {
        // Installs interstitialListener as the interstitial listener; onStop clears it.
        AdManager.getInstance().setInterstitialListener(interstitialListener);
    }

    /**
     * Shows nothing unless connected, so an owed ad that loads after a disconnect is dropped.
     */
    private void maybeShowInterstitialAd() {
        if (state == BaseService.State.Connected) {
            Analytics.getInstance(KKApp.getAppContext()).trackEvent("\u89e6\u53d1_\u8fde\u63a5\u6210\u529f_\u63d2\u9875");
            AdManager.getInstance().showInterstitialAd(this, "\u8fde\u63a5\u6210\u529f_\u63d2\u9875", this.interstitialListener);
        }
    }

    /**
     * Static accessors let code holding only an activity reference read or set startPending.
     */
    public static boolean getStartPending(GameBoosterActivity gameBoosterActivity) {
        return gameBoosterActivity.startPending;
    }

    public static boolean setStartPending(GameBoosterActivity gameBoosterActivity, boolean pending) {
        gameBoosterActivity.startPending = pending;
        return gameBoosterActivity.startPending;
    }

    /**
     * Goes through maybeShowInterstitialAd, so the connected check still applies.
     */
    public static void triggerInterstitialAd(GameBoosterActivity gameBoosterActivity) {
        gameBoosterActivity.maybeShowInterstitialAd();
    }
}
