/*
 * Drives the main connect screen: it starts, stops and retries VPN connections through VpnState,
 * follows the service state reported by a view model, runs the on-screen countdown of remaining
 * time, and schedules interstitial, rewarded and native ads around connect, stop and navigation. A
 * click, launch intent or event calls connectWithFlags or startVpnFor. The service state then
 * flows through observeViewModel into onStateChanged, which on Connected arms a timeout and waits
 * for an interstitial load; adListener.onLoaded or timeoutRunnable then calls connectNow to show
 * the connected look and start the countdown. Shared boolean flags such as isBusy, isStarting,
 * stopRequested, shouldShowAd and adShowing, plus currentPlacement, coordinate these paths. Most
 * steps are posted to the main handler with delays, so the order of posts matters.
 */
package com.kk.game.booster.lite.fast.fragment;

import android.content.Intent;
import android.net.VpnService;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.github.shadowsocks.aidl.IShadowsocksService;
import common.thread.MainThreadBus;

import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.mvvm.VpnStateVM;
import com.github.shadowsocks.net.HttpsTester;
import com.github.shadowsocks.utils.StartService;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.kk.game.booster.common.analytics.Analytics;
import com.kk.game.booster.common.base.BaseFragment;
import com.kk.game.booster.common.base.BaseDialog;
import referrer.InstallReferrerHelper;
import com.kk.game.booster.common.timer.CountdownManager;
import lib.booster.game.lite.base.timer.TimerManager;
import com.kk.game.booster.common.timer.TimerHelper;
import com.kk.game.booster.common.utils.AppUtils;
import com.kk.game.booster.common.utils.ClickGuard;
import com.kk.game.booster.common.utils.DateFormatter;
import com.kk.game.booster.common.utils.GeoHelper;
import com.kk.game.booster.common.utils.MarketUtils;
import com.kk.game.booster.common.utils.TaskScheduler;
import com.kk.game.booster.common.utils.ToastUtils;
import com.kk.game.booster.lite.fast.KKApp;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.AboutActivity;
import com.kk.game.booster.lite.fast.activity.CheckNetworkActivity;
import com.kk.game.booster.lite.fast.activity.MainActivity;
import com.kk.game.booster.lite.fast.activity.RegionsActivity;
import com.kk.game.booster.lite.fast.activity.SpeedTestActivity;
import com.kk.game.booster.lite.fast.activity.SummaryActivity;
import app.ads.AdManager;
import app.ads.AppOpenManager;
import com.kk.game.booster.lite.fast.databinding.FragmentBoosterBinding;
import app.dialog.ConfirmDialog;
import app.dialog.DlgHotStart;
import app.dialog.HotRewardDialog;
import app.dialog.LoadingDialog;
import app.dialog.PermissionDialog;
import app.model.EarnEvent;
import app.model.StopVpnEvent;
import app.model.ExitSummaryEvent;
import app.model.AppBackgroundEvent;
import app.model.ReconnectEvent;
import app.model.ServerGroupResult;
import app.result.value.SpeedInfo;
import com.kk.game.booster.lite.fast.listener.AdCloseCallback;
import com.kk.game.booster.lite.fast.listener.ProfileCallback;
import com.kk.game.booster.lite.fast.listener.RewardListener;
import com.kk.game.booster.lite.fast.model.bean.ServerGroup;
import app.storage.VpnPrefs;
import app.util.DeviceUtils;
import app.util.FileSizeFormatter;
import app.util.IsoIconUtils;
import app.util.RegionLimitUtils;
import com.kk.game.booster.lite.fast.view.DlgReward;
import com.kk.game.booster.lite.fast.vpn.DeviceInfo;
import com.kk.game.booster.lite.fast.vpn.VpnState;

import app.prefs.Prefs;

import kotlin.Unit;

import kotlin.Pair;
import kotlin.Triple;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements ProfileCallback so that VpnState.connect, which receives this fragment, can hand back
 * the chosen Profile; onProfileChanged treats a null profile as an unusable group and stops the
 * service.
 */
public class BoosterFragment extends BaseFragment<FragmentBoosterBinding> implements ProfileCallback {

    /**
     * Native ad views currently attached, the top one inside adContainer and the bottom one inside
     * the drawer banner container. Each is destroyed and set to null when cleared, and
     * initAdsAndRefresh loads nothing while topNativeAd is non-null.
     */
    private NativeAdView topNativeAd;
    private NativeAdView bottomNativeAd;
    private FrameLayout adContainer;
    private MainActivity mainActivity;
    /**
     * Background Timer that advances progress every 150 ms while connecting. It is null when no
     * progress animation runs, and resetTimerText depends on that to decide whether it may blank
     * the timer text.
     */
    private Timer progressTimer;
    /**
     * Set by onProfileChanged or taken from VpnState.getProfile on resume; its host feeds
     * analytics labels, the failed-host count in onStateChanged and the error-host list in
     * onNetworkCheck.
     */
    private Profile profile;
    /**
     * Group last passed to startVpnFor. Its server count bounds the automatic retries in
     * onStateChanged, and openSummary hands it to VpnState.saveGroup.
     */
    private ServerGroup serverGroup;
    /**
     * Interstitial placement in progress. adListener decides what to do after a load or close from
     * this value alone, so it must be set before an ad is loaded or shown; it is emptied after
     * every close, in onStop and by the loading dialog callback.
     */
    public String currentPlacement;
    /**
     * Placement of the current rewarded flow, read by rewardAdListener to choose the reward and
     * the follow-up; set by startAdFlow and emptied after the ad closes.
     */
    private String rewardPlacement;
    private TimerHelper countdownHelper;
    private PermissionDialog guideDialog;
    private HotRewardDialog vipDialog;
    private DlgReward rewardDialog;
    private ConfirmDialog vpnErrorDialog;
    private LoadingDialog connectingDialog;
    private DlgHotStart closeDialog;
    private DlgHotStart adDialog;
    /**
     * True between onResume and onPause. Most UI, dialog and ad methods return early when it is
     * false, so work posted with a delay has no visible effect once the screen is paused.
     */
    private boolean isResumed;
    private String logTag = "BoosterFragment";
    /**
     * Set while a connect, stop, reconnect or region change is under way. While true, clicks,
     * drawer actions and region changes are refused, and traffic and countdown text are not
     * updated. connectNow, onDisconnected, resetState and the failure paths clear it.
     */
    private boolean isBusy = false;
    private boolean isFirstResume = true;
    /**
     * Set by selectServerGroup during a region switch. While true, a Stopped state does not
     * trigger retries, resetState leaves the look alone, resumes while connected return early and
     * network-check results are ignored.
     */
    private boolean isStarting = false;
    /**
     * Whether the connect-success interstitial may still appear. connectNow shows it only when
     * both its showAd argument and this flag are true, and adListener.onLoaded clears it at the
     * end of every load.
     */
    public boolean shouldShowAd = false;
    /**
     * Consumed once by onResume, which then returns without running any connect or ad logic.
     */
    public boolean skipResume = false;
    private boolean rewardFlowActive = false;
    /**
     * True when the current connect was started by an explicit user action; retryIfStopped passes
     * it on so retries keep the same analytics label.
     */
    private boolean isAction = false;
    /**
     * Marks an intentional stop (by the user, the countdown running out, a failed network check or
     * a null profile). A Stopped state with this set resets the look instead of trying another
     * server.
     */
    private boolean stopRequested = false;
    /**
     * Set by stopVpnEvent; the next onResume consumes it and fully resets the screen to its
     * disconnected state.
     */
    private boolean pendingStop = false;
    /**
     * False from onConnected until connectNow runs. adListener.onLoaded calls connectNow for the
     * connect-success placement only while this is false, so a second load cannot apply the
     * connected state twice.
     */
    private boolean connectFlow = false;
    private boolean rewardAdShowing = false;
    /**
     * Set when the post-connect network check reports failure. While true, onDisconnected and
     * resetState keep the stored error hosts and VpnState's list instead of clearing them.
     */
    private boolean networkFailed = false;
    /**
     * Set whenever a full-screen ad is shown. The next onResume consumes it and returns early, so
     * coming back from an ad does not rerun the resume logic.
     */
    private boolean adShowing = false;
    /**
     * Set by ReconnectEvent. onStateChanged ignores every state while it is true, and onResume
     * then runs scheduleReconnect.
     */
    private boolean reconnecting = false;
    /**
     * Last state seen by onStateChanged, initialised from VpnState at construction. stopVpnEvent,
     * onStopped and resetAfterStop overwrite it with Stopped, so it can differ from
     * VpnState.getState(); onPointerClick relies on that difference.
     */
    private BaseService.State vpnState = VpnState.getState();
    private int interstitialLoadFailures = 0;
    private int rewardLoadFailures = 0;

    /**
     * Registered while the fragment is constructed, as the AndroidX activity-result API requires
     * registration before the fragment is created. Its Boolean result goes to
     * onVpnPermissionResult.
     */
    private final ActivityResultLauncher<Void> vpnPermissionLauncher =
            registerForActivityResult(new StartService(null), this::onVpnPermissionResult);

    public static BoosterFragment newInstance() {
        return new BoosterFragment();
    }

    /**
     * Both home placements are passed to replaceNative because initAdsAndRefresh chooses between
     * them by connection state, so either one may have filled the container.
     */
    private void clearTopAdView() {
        adContainer.removeAllViews();
        if (topNativeAd != null) {
            topNativeAd.destroy();
            topNativeAd = null;
        }
        AdManager.getInstance().replaceNative(getContext(), "首页_原生", false);
        AdManager.getInstance().replaceNative(getContext(), "首页_未连接_原生", false);
    }

    private void clearAllAds() {
        clearTopAdView();
        clearBottomAdView();
    }

    /**
     * True from when showAdIfLoaded shows the "连接成功_插页" interstitial until adListener.onClosed
     * handles that placement; startAdFlow ignores requests in between.
     */
    private boolean awaitingResult = false;

    /**
     * 显示默认界面
     */
    private void setDisconnectedLook() {
        // Views are touched only while bound and resumed, so calls that arrive after onPause leave
        // the look unchanged.
        if (binding != null && isResumed) {
            binding.layoutBooster.ivConnect.setImageResource(R.drawable.bg_disconnect);
            binding.layoutBooster.tvProgress.setText("00:00:00");
            binding.layoutBooster.tvProgress.setTextColor(getResources().getColor(R.color.color_white));
        }
    }

    /**
     * One interstitial callback object shared by every placement and registered with AdManager in
     * registerAdListeners. Each callback chooses its action from currentPlacement, so the
     * placement string, not the call site, decides what happens after an ad.
     */
    private final AdCloseCallback adListener = new AdCloseCallback() {
        @Override
        public void onShown() {
            // This placement grants its hour when the ad is shown. The remaining time is the
            // stored total minus the elapsed time; oneHourMillis is added and the sum is saved as
            // the new total. The session clock is then restarted and the countdown is restarted
            // with that sum. For example, a total of 1,800,000 ms with 600,000 ms elapsed becomes
            // 1,200,000 ms plus oneHourMillis.
            if ("get_vip_1_hour_插页".equals(currentPlacement)) {
                VpnPrefs.setRewardGot(mainActivity, true);
                long next = VpnPrefs.getStopTimeMode() - CountdownManager.getInstance().getElapsed() + VpnState.oneHourMillis;
                VpnPrefs.saveStopTimeMode(next);
                KKApp.getInstance().restartSessionClock();
                updateTimer(next);
                updateRewardLook();
                scheduleRewardDialog(1);
            }
            super.onShown();
        }

        private void showAdAfterDismiss() {
            dismissConnectingDialog();
            showAdIfLoaded(currentPlacement);
        }

        @Override
        public void onClicked() {

        }

        @Override
        public void onShowFailed() {
            super.onShowFailed();
        }

        @Override
        public void onLoadFailed() {
            interstitialLoadFailures++;

            // Loading is retried at most three times, 1 s apart, and only while the connecting
            // dialog is visible and the VPN is connected. interstitialLoadFailures goes back to 0
            // when an ad completes or closes.
            if (interstitialLoadFailures <= 3 && !TextUtils.isEmpty(currentPlacement) &&
                    connectingDialog != null && connectingDialog.isShowing() && vpnState == BaseService.State.Connected) {

                MainThreadBus.getHandler().postDelayed(() -> {
                    AdManager.getInstance().loadInterstitials(null);
                }, 1000L);
            }
        }

        private void showAdAfterCloseDelay() {
            dismissConnectingDialog();
            showAdIfLoaded(currentPlacement);
        }

        private void showVipAdNow() {
            showVipAd();
        }

        private void showVipAdIfConnected() {
            if (vpnState == BaseService.State.Connected) {
                showVipAd();
            }
        }

        @Override
        public void onClosed() {
            // The failure count goes back to 0 so the next placement gets its own three load
            // retries.
            interstitialLoadFailures = 0;

            // Same grant as in onShown, but applied on close; the VIP dialog is offered 2 s later
            // through showVipAd.
            if ("连接成功_获取时间_插页".equals(currentPlacement)) {
                VpnPrefs.setRewardGot(mainActivity, true);
                long next = VpnPrefs.getStopTimeMode() - CountdownManager.getInstance().getElapsed() + VpnState.oneHourMillis;
                VpnPrefs.saveStopTimeMode(next);
                KKApp.getInstance().restartSessionClock();
                updateTimer(next);
                updateRewardLook();
                MainThreadBus.getHandler().postDelayed(() -> showVipAdNow(), 2000L);
            } else if ("连接成功_插页".equals(currentPlacement)) {
                // Clearing awaitingResult lets startAdFlow accept requests again. The countdown is
                // then restarted from the stored total minus the elapsed time, and the VIP dialog
                // follows 1 s later only if still connected.
                awaitingResult = false;
                if (!rewardFlowActive) {
                    long time = VpnPrefs.getStopTimeMode() - CountdownManager.getInstance().getElapsed();
                    updateTimer(time);
                    MainThreadBus.getHandler().postDelayed(() -> showVipAdIfConnected(), 1000L);
                }
            } else if ("点击停止连接_插页".equals(currentPlacement)) {
                // The stop-placement interstitial has closed, so the summary screen opens now
                // rather than when the stop was tapped.
                openSummary();
            } else if ("get_vip_4_hour_插页".equals(currentPlacement)) {
                ToastUtils.showToast(requireContext(), String.format(getString(R.string.get_reward_earn), 1));
            } else if ("关闭_获得激励弹窗_插页".equals(currentPlacement)) {
                ToastUtils.showToast(getContext(), String.format(getString(R.string.get_reward_earn), 1));
            } else if ("热启动_自动连接_插页".equals(currentPlacement)) {
                // With reload false and isAction false, startVpnFor connects from a disconnected
                // state, so closing this hot-start ad is what starts the automatic connect.
                connectWithFlags(false, false);
            } else if ("进入_节点页_插页".equals(currentPlacement)) {
                RegionsActivity.start(BoosterFragment.this.getActivity());
            } else if ("进入_测速页_插页".equals(currentPlacement)) {
                Intent intent = new Intent(BoosterFragment.this.getContext(), SpeedTestActivity.class);
                startActivity(intent);
            } else if ("进入_网络检测_插页".equals(currentPlacement)) {
                Intent intent = new Intent(BoosterFragment.this.getContext(), CheckNetworkActivity.class);
                startActivity(intent);
            }

            // Cleared after every close so that a later callback for a different ad cannot act on
            // this placement.
            rewardFlowActive = false;
            currentPlacement = "";
        }

        @Override
        public void onLoaded() {
            // Any successful load resets the failure count. While paused the method returns before
            // shouldShowAd is cleared, so the flag keeps its value for the next load.
            interstitialLoadFailures = 0;
            if (!isResumed)
                return;
            if (!shouldShowAd) {
                // Hot-start path: the pending connect-or-fail check is cancelled and the hot-start
                // dialog is offered under "热启动_插页". If the service is already connected,
                // connectNow first applies the connected look without an ad.
                if (KKApp.isSplashShown) {

                    if (VpnState.getState() == BaseService.State.Connected) {
                        connectNow(false, false);
                    }
                    MainThreadBus.getHandler().removeCallbacks(connectOrFailNoAdRunnable);
                    currentPlacement = "热启动_插页";

                    if (adDialog == null || !adDialog.isShowing()) {
                        showPlacementAd(currentPlacement);
                    }
                } else if ("get_vip_1_hour_插页".equals(currentPlacement)) {
                    // The loading dialog's timeout is cancelled and the ad is shown after 1.5 s.
                    // loadAndShowAd cleared both shouldShowAd and KKApp.isSplashShown, so a load
                    // it started always reaches this branch.
                    MainThreadBus.getHandler().postDelayed(() -> showAdAfterDismiss(), 1500L);
                }
            }

            // If connectNow has not run yet, the fallback timeoutRunnable is removed and
            // connectNow(false, true) applies the connected look and clears the click flags. The
            // ad follows unless another is already on screen. connectNow sets connectFlow, so a
            // repeated load skips this block.
            if ("连接成功_插页".equals(currentPlacement)) {
                if (!connectFlow) {
                    MainThreadBus.getHandler().removeCallbacks(timeoutRunnable);
                    connectNow(false, true);
                    if (!adShowing) {
                        Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("触发_连接成功_插页", "null", "null");
                        showAdIfLoaded(currentPlacement);
                    }
                }
            } else if ("热启动_插页".equals(currentPlacement)) {
                MainThreadBus.getHandler().removeCallbacks(connectOrFailWithAdRunnable);
                MainThreadBus.getHandler().removeCallbacks(connectOrFailNoAdRunnable);
                if (adDialog == null || !adDialog.isShowing()) {
                    showPlacementAd(currentPlacement);
                }
            } else if ("关闭弹窗_插页".equals(currentPlacement) || "关闭_获得激励弹窗_插页".equals(currentPlacement)) {
                MainThreadBus.getHandler().postDelayed(() -> showAdAfterCloseDelay(), 200L);
            }

            // Cleared on every resumed load so that later loads do not take the hot-start branch
            // again.
            shouldShowAd = false;

        }
    };

    private void clearBottomAdView() {
        binding.layoutDrawer.drawerBannerContainer.removeAllViews();
        if (bottomNativeAd != null) {
            bottomNativeAd.destroy();
            bottomNativeAd = null;
        }
        AdManager.getInstance().replaceNative(getContext(), "抽屉页_原生", false);
    }

    /**
     * The connect animation is paused on a fixed frame, so the connected look is static rather
     * than animated.
     */
    private void showConnectedCover() {
        binding.layoutBooster.ivConnect.setVisibility(View.GONE);
        binding.layoutBooster.animConnect.setVisibility(View.VISIBLE);
        binding.layoutBooster.animConnect.pauseAnimation();
        binding.layoutBooster.animConnect.setFrame(48);
        binding.layoutBooster.bgMainCover.setImageResource(R.drawable.bg_main_cover_top);
        binding.layoutBooster.tvTips.setVisibility(View.VISIBLE);
    }

    /**
     * The network check and ad refresh always run 2 s later. The connect-success flow is armed by
     * setting the placement and shouldShowAd and clearing connectFlow. timeoutRunnable is posted
     * as the fallback if no interstitial loads in time: after 18 s when ads are enabled, 8 s
     * otherwise.
     */
    private void onConnected() {
        MainThreadBus.getHandler().postDelayed(() -> onConnectedDelayed(), 2000L);
        if (isResumed) {
            shouldShowAd = true;
            currentPlacement = "连接成功_插页";
            connectFlow = false;
            if (AdManager.shouldShowAds()) {
                MainThreadBus.getHandler().postDelayed(timeoutRunnable, 18000L);
            } else {
                MainThreadBus.getHandler().postDelayed(timeoutRunnable, 8000L);
            }
        }
    }

    /**
     * All cached ads and native views are dropped after a connect. New ads are preloaded only when
     * no interstitial is ready and no splash is pending.
     */
    private void onConnectedDelayed() {
        startNetworkCheck();
        VpnState.reset();
        AdManager.getInstance().clearAds();
        clearAllAds();
        if (!AdManager.getInstance().isInterstitialReady(null) && !KKApp.isSplashShown) {
            preloadAds();
        }
    }

    /**
     * Both runnables are kept in fields so that removeCallbacks can cancel exactly these posts
     * when an interstitial load arrives first.
     */
    private final Runnable connectOrFailWithAdRunnable = () -> {
        connectOrFailWithAd();
    };

    private final Runnable connectOrFailNoAdRunnable = () -> {
        connectOrFailNoAd();
    };

    /**
     * Cancels the countdown and restarts it 500 ms later with ms as its duration. Does nothing
     * before initCountdown has set countdownHelper.
     */
    private void updateTimer(long ms) {
        if (countdownHelper != null) {
            countdownHelper.cancel();
            MainThreadBus.getHandler().postDelayed(() -> startCountdown(ms), 500L);
        }
    }

    private void startAdFlow(String placement) {
        // Ignored while the connect-success interstitial is waiting for its result. showAdIfLoaded
        // sets awaitingResult and onClosed clears it.
        if (!awaitingResult) {
            shouldShowAd = false;
            rewardPlacement = placement;
            KKApp.isSplashShown = false;

            // With no rewarded ad ready, a rewarded load is started and the "get_vip_1_hour_插页"
            // interstitial is loaded behind the loading dialog instead. adListener.onLoaded shows
            // it 1.5 s later, and its onShown grants the hour.
            if (AdManager.getInstance().isRewardedReady()) {
                showRewardAdNow(placement);
            } else {
                AdManager.getInstance().loadRewardedAd();
                loadAndShowAd("get_vip_1_hour_插页");
            }
        }
    }

    /**
     * Clears shouldShowAd and KKApp.isSplashShown so that adListener.onLoaded takes the placement
     * branch rather than the hot-start branch for this load.
     */
    private void loadAndShowAd(String placement) {
        shouldShowAd = false;
        KKApp.isSplashShown = false;
        currentPlacement = placement;
        Analytics.getInstance(mainActivity).trackAdEvent("广告展示触发", placement, "未加载成功");
        Analytics.getInstance(KKApp.getAppContext()).trackEvent("触发_" + placement);
        showLoadingDialog();
        AdManager.getInstance().loadInterstitials(adListener);
    }

    private void showRewardAdNow(String placement) {
        rewardLoadFailures = 0;
        // Prevents a second rewarded ad while one is on screen. adShowing makes the resume after
        // the ad return early.
        if (rewardAdShowing) {
            return;
        }
        Analytics.getInstance(getContext()).trackAdEvent("Booster页", "点击2倍速", "null");
        // A reward ad is shown only while connected. rewardLoadFailures is reset either way.
        if (VpnState.getState() == BaseService.State.Connected) {
            adShowing = true;
            AdManager.getInstance().showRewardedAd(mainActivity, placement, rewardAdListener);
        }
    }

    /**
     * Positive button of the network-error dialog: the stored group is reloaded and reconnected
     * with reload true, and the region icon is refreshed first.
     */
    private void retryConnect(ConfirmDialog dialog, View v) {
        ServerGroup group = DeviceInfo.loadGroup(getContext());
        IsoIconUtils.setRegionIcon(binding.layoutBooster.ivCountryCode, binding.layoutBooster.tvRegion, group);
        startVpnFor(group, true, false, 5);
    }

    /**
     * The fragment is the lifecycle owner for all four observers. Three of them end in
     * onStateChanged, and the fourth updates the speed labels.
     */
    private void observeViewModel() {
        VpnStateVM viewModel = new ViewModelProvider(this).get(VpnStateVM.class);
        viewModel.l().observe(this, this::onStateTriple);
        viewModel.k().observe(this, this::onTrafficPair);
        viewModel.h().observe(this, this::onServiceData);
        viewModel.i().observe(this, this::onIdleState);
    }

    /**
     * Only the first element is used, cast to a service state.
     */
    private void onStateTriple(Triple triple) {
        onStateChanged((BaseService.State) triple.getFirst());
    }

    /**
     * The second element is cast to TrafficStats. Updates are skipped while busy so connecting and
     * stopping text is not overwritten, and any Throwable drops the sample instead of reaching the
     * observer.
     */
    private void onTrafficPair(Pair pair) {
        TrafficStats stats = (TrafficStats) pair.getSecond();
        if (!isBusy) {
            try {
                SpeedInfo up = FileSizeFormatter.formatFileSize(stats.i());
                SpeedInfo down = FileSizeFormatter.formatFileSize(stats.g());
                binding.layoutBooster.tvUpSpeed.setText(up.getSpeed());
                binding.layoutBooster.tvDownSpeed.setText(down.getSpeed());
                binding.layoutBooster.tvUpUnit.setText(up.getUnit() + "/s");
                binding.layoutBooster.tvDownUnit.setText(down.getUnit() + "/s");
                binding.layoutBooster.cardTestSpeed.cardTvSpeed.setText(up.getSpeed() + up.getUnit() + "/s");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The service reports an integer that is used as an index into the state enum. If the call
     * throws, the index is out of range or data is null, the Throwable is caught and the state
     * stays Idle.
     */
    private void onServiceData(IShadowsocksService data) {
        BaseService.State state = BaseService.State.Idle;
        try {
            state = BaseService.State.values()[data.getState()];
        } catch (Throwable e) {
            e.printStackTrace();
        }
        onStateChanged(state);
    }

    private void onStateChanged(BaseService.State state) {
        // While a reconnect is pending, every state is dropped so the stop-and-start does not
        // reset the screen; scheduleReconnect takes over on resume.
        if (reconnecting) {
            return;
        }
        // The state is stored before the resume check, so a Connected state that arrives while
        // paused is remembered even though its UI work is skipped.
        vpnState = state;
        if (!isResumed && state == BaseService.State.Connected) {
            return;
        }
        switch (state) {
            case Idle:
                onDisconnected();
                if (profile != null) {
                    Analytics.getInstance(getContext()).trackAdEvent("连接失败", profile.getName(), "");
                }
                break;
            case Stopped:
                // An unrequested stop (no user stop and no quota reached) is treated as a connect
                // failure and may retry. Requested stops fall through to a plain reset tagged 4.
                if (!stopRequested && !KKApp.isQuotaReached) {
                    // During a region switch the Stopped state belongs to the old connection, so
                    // it is ignored.
                    if (isStarting) {
                        return;
                    }
                    if (profile != null && serverGroup != null) {
                        // Retry while the group still has servers that have not failed yet
                        if (VpnState.addFailedHost(profile.getHost()) < serverGroup.servers.size()) {
                            cancelCountdown();
                            MainThreadBus.getHandler().postDelayed(() -> retryIfStopped(), 1000L);
                            break;
                        }
                        resetState(3);
                        resetTimerText();
                        break;
                    }
                    // Without a known profile and group, there is nothing to retry against, so the
                    // screen just resets.
                    resetState(2);
                    resetTimerText();
                    break;
                }
                resetState(4);
                resetTimerText();
                break;
            case Stopping:
                binding.layoutBooster.tvConnectState.setText(R.string.stopping);
                // Marked busy so clicks, traffic text and countdown text stay blocked until the
                // transition settles.
                isBusy = true;
                resetTimerText();
                break;
            case Connecting:
                binding.layoutBooster.tvConnectState.setText(R.string.connecting);
                isBusy = true;
                resetTimerText();
                break;
            case Connected:
                onConnected();
                // Read in onResume: until this mark exists, a disconnected resume clears isBusy.
                Prefs.mark("is_finish_connect_action");
                break;
            default:
                break;
        }
    }

    /**
     * Retries only if the service is still stopped or idle 1 s after the failure, reusing the
     * stored group and isAction with reload false.
     */
    private void retryIfStopped() {
        if (vpnState == BaseService.State.Stopped || vpnState == BaseService.State.Idle) {
            startVpnFor(serverGroup, false, isAction, 3);
        }
    }

    /**
     * VIP offer dialog, created once and reused. The positive button starts the rewarded flow
     * under "get_vip_4_hour_弹窗_激励", and the negative button loads the "关闭弹窗_插页" interstitial when
     * the install referrer allows ads. The reward-button animation pauses while the dialog shows
     * and plays again on either button.
     */
    public void showVipAd() {
        if (!isResumed)
            return;
        if (vpnState == BaseService.State.Connected) {
            KKApp.isSplashShown = false;
            VpnState.manualStart = true;
        }
        if (vipDialog == null) {
            vipDialog = new HotRewardDialog(requireContext(), R.style.Custom_dialog);
            vipDialog.setClickListener(new HotRewardDialog.HotRewardListener() {
                @Override
                public void onPositive() {
                    if (ClickGuard.isFastClick())
                        return;
                    if (binding.layoutBooster.rlGetFourHour.getVisibility() == View.VISIBLE) {
                        binding.layoutBooster.rlGetFourHour.playAnimation();
                    }
                    Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("M1_激励视频弹窗_click", "null", "null");
                    startAdFlow("get_vip_4_hour_弹窗_激励");
                }

                @Override
                public void onNegative() {

                    if (binding.layoutBooster.rlGetFourHour.getVisibility() == View.VISIBLE) {
                        binding.layoutBooster.rlGetFourHour.playAnimation();
                    }
                    if (InstallReferrerHelper.getInstance().isAds()) {
                        showLoadingDialog();
                        currentPlacement = "关闭弹窗_插页";
                        AdManager.getInstance().loadInterstitials(adListener);
                    }
                }
            }).setupWindow();
        }
        // Any Exception from show or the follow-up calls is swallowed, so a failed show leaves no
        // trace.
        if (isResumed) {
            try {
                vipDialog.show();
                if (binding.layoutBooster.rlGetFourHour.getVisibility() == View.VISIBLE) {
                    binding.layoutBooster.rlGetFourHour.pauseAnimation();
                }
                Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("M1_激励视频弹窗", "null", "null");
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Reached from onProfileChanged with a null profile: the screen resets and the region-limit
     * dialog is shown if the activity is known.
     */
    private void showVpnUnsupported() {
        resetState(13);
        resetTimerText();
        MainActivity act = mainActivity;
        if (act != null) {
            RegionLimitUtils.showDialog(act);
            Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("Booster页", "弹窗服务不支持_节点失效", "null");
        }
    }

    private void cancelCountdown() {
        if (countdownHelper != null) {
            countdownHelper.cancel();
        }
    }

    /**
     * 重置界面
     */
    public void resetState(int index) {
        if (!isResumed)
            return;
        // The top native ad is dropped and reloaded, so its placement follows the current
        // connection state.
        clearAllAds();
        initAdsAndRefresh();

        // The disconnected look is restored only when no region switch is under way and the last
        // state seen is Stopped or Idle.
        if (!isStarting && binding != null && index != 6) {
            if (vpnState == BaseService.State.Stopped || vpnState == BaseService.State.Idle) {
                setDisconnectedLook();
                binding.layoutBooster.tvConnectState.setText(R.string.start);
                showDisconnectedCover();
                isBusy = false;
                binding.layoutBooster.rlGetFourHour.setVisibility(View.GONE);
            }
        }
        isAction = false;
        stopRequested = false;
        KKApp.isQuotaReached = false;
        isStarting = false;
        MainThreadBus.getHandler().removeCallbacks(timeoutRunnable);
        // After a failed network check, the stored error hosts and VpnState's list are kept, so
        // the failed host stays recorded.
        if (!networkFailed) {
            VpnPrefs.clearConnectErrorHost(getContext());
            VpnState.reset();
        }
        binding.layoutBooster.rlNetDelay.setVisibility(View.GONE);
        binding.layoutBooster.tvTips.setVisibility(View.GONE);
        cancelCountdown();
    }

    private void playRewardAnimation() {
        if (binding.layoutBooster.rlGetFourHour.getVisibility() == View.VISIBLE) {
            binding.layoutBooster.rlGetFourHour.playAnimation();
        }
    }

    private int progress = 0;
    /**
     * Fallback posted by onConnected and removed when an interstitial loads first. If the service
     * is connected by then, connectNow shows the connected look and tries the connect-success ad.
     * Otherwise the attempt counts as failed: the placement is dropped, the screen resets and a
     * toast is shown.
     */
    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (vpnState == BaseService.State.Connected) {
                connectNow(true, true);
            } else {
                currentPlacement = "";
                isBusy = false;
                resetState(10);
                ToastUtils.showToast(mainActivity, R.string.connect_failed);
            }
        }
    };

    /**
     * Applies the connected state. All in-progress flags are cleared, and connectFlow is set so
     * adListener.onLoaded does not call this again. With isReset, the interstitial and reward
     * click flags are cleared. refreshDisplay runs 500 ms later to stop the progress animation and
     * apply the reward look.
     */
    private void connectNow(boolean showAd, boolean isReset) {
        networkFailed = false;
        isBusy = false;
        isAction = false;
        stopRequested = false;
        isStarting = false;
        connectFlow = true;
        if (isReset) {
            VpnPrefs.setInterClicked(false);
            VpnPrefs.setRewardClicked(false);
        }
        MainThreadBus.getHandler().postDelayed(this::refreshDisplay, 500L);

        binding.layoutBooster.tvConnectState.setText(R.string.stop);
        showConnectedCover();
        // The countdown starts only if it is not already running, from the stored total minus the
        // elapsed time. For example, a total of 3,600,000 ms with 900,000 ms elapsed starts it at
        // 2,700,000 ms. The session clock is then restarted.
        if (!TimerHelper.getInstance().isRunning()) {
            long time = VpnPrefs.getStopTimeMode() - CountdownManager.getInstance().getElapsed();
            updateTimer(time);
            KKApp.getInstance().restartSessionClock();
        }
        // The connect-success ad needs both the argument and shouldShowAd, and the flag is cleared
        // so it fires at most once. If no interstitial is ready, the VIP dialog is offered 1 s
        // later instead.
        if (showAd && shouldShowAd) {
            KKApp.isSplashShown = false;
            shouldShowAd = false;

            Analytics.getInstance(KKApp.getAppContext()).trackEvent("触发_连接成功_插页");
            if (AdManager.getInstance().isInterstitialReady(adListener)) {
                showAdIfLoaded("连接成功_插页");
                Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("广告展示触发", "连接成功_插页", "加载成功");
            } else {
                MainThreadBus.getHandler().postDelayed(this::showVipAd, 1000L);
                Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("广告展示触发", "连接成功_插页", "未加载成功");
            }
        }
        if (AdManager.shouldShowAds()) {
            binding.layoutBooster.rlGetFourHour.setVisibility(View.VISIBLE);
        }
        binding.layoutBooster.rlNetDelay.setVisibility(View.VISIBLE);
        binding.layoutBooster.tvTips.setVisibility(View.GONE);
    }

    private void showDisconnectedCover() {
        binding.layoutBooster.ivConnect.setVisibility(View.VISIBLE);
        binding.layoutBooster.animConnect.setVisibility(View.GONE);
        binding.layoutBooster.animConnect.pauseAnimation();
        binding.layoutBooster.tvTips.setVisibility(View.GONE);
        binding.layoutBooster.bgMainCover.setImageResource(R.drawable.bg_main_cover);
    }

    /**
     * Used when the network check fails. Setting stopRequested makes the Stopped state that
     * follows reset the screen instead of trying another server; timeoutRunnable is removed so it
     * cannot report a second failure.
     */
    private void onStopped() {
        isStarting = false;
        vpnState = BaseService.State.Stopped;
        onDisconnected();
        stopRequested = true;
        VpnState.stop();
        MainThreadBus.getHandler().removeCallbacks(timeoutRunnable);
    }

    /**
     * The Boolean is ignored; any value from this stream is handled as Idle.
     */
    private void onIdleState(Boolean enable) {
        onStateChanged(BaseService.State.Idle);
    }


    /**
     * The guide dialog is built once. Its Start button requests VPN permission, and it is shown
     * only while resumed.
     */
    private void showPermissionDialog() {
        if (guideDialog == null) {
            guideDialog = new PermissionDialog(mainActivity, R.style.Custom_dialog);
            guideDialog.setClickListener(this::onGuideStartClick).init();
        }
        try {
            if (isResumed) {
                guideDialog.show();
                Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("Booster页", "引导弹窗", "展示");
            }
        } catch (Exception ignored) {
        }
    }

    private void onGuideStartClick(View view) {
        Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("Booster页", "引导弹窗", "点击Start");
        launchVpnPermission();
    }

    private void launchVpnPermission() {
        try {
            vpnPermissionLauncher.launch(null);
        } catch (Exception ignored) {
        }
    }

    /**
     * A true result re-shows the guide dialog after 1 s. Otherwise the analytics token is sent
     * only while its Prefs mark is absent and is then marked, the reward button is hidden, and a
     * connect starts with reload false.
     */
    private void onVpnPermissionResult(Boolean failed) {
        if (failed) {
            MainThreadBus.getHandler().postDelayed(this::showPermissionDialog, 1000L);
            Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("V服务授权", "失败", "null");
        } else {
            Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("V服务授权", "成功", "null");
            Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("M1_添加VPN配置_成功", "null", "null");
            if (!Prefs.isMarked("6ck1fm")) {
                Analytics.getInstance(KKApp.getAppContext()).trackToken("6ck1fm");
                Prefs.mark("6ck1fm");
            }
            binding.layoutBooster.rlGetFourHour.setVisibility(View.GONE);
            connectWithFlags(false, false);
        }
    }

    @Override
    public FragmentBoosterBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return FragmentBoosterBinding.inflate(inflater);
    }

    /**
     * A notify_key extra takes precedence and always ends the method. Only the value 0 acts: when
     * the service is connected, a foreground app reruns the connect flow with the ad allowed, and
     * a background app just stops the service. Without that extra, home_activity_launch_src 3011
     * connects automatically after 1 s (or stops in the background), and 3001 resets the screen.
     */
    public void handleLaunchIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        int notifyKey = intent.getIntExtra("notify_key", -1);
        if (notifyKey != -1) {
            if (notifyKey == 0) {
                if (VpnState.getState() == BaseService.State.Connected) {
                    if (!KKApp.isInBackground) {
                        shouldShowAd = true;
                        connectWithFlags(true, false);
                    } else {
                        VpnState.stop();
                    }
                }
            }
            return;
        }
        int mode = intent.getIntExtra("home_activity_launch_src", -1);
        switch (mode) {
            case 3011:
                if (!KKApp.isInBackground) {
                    MainThreadBus.getHandler().postDelayed((this::connectAutomatically), 1000L);
                } else {
                    VpnState.stop();
                }
                break;
            case 3001:
                resetState(8);
                break;
        }
    }

    /**
     * shouldShowAd is set before connecting so the connect-success interstitial may follow.
     */
    private void connectAutomatically() {
        shouldShowAd = true;
        connectWithFlags(true, false);
    }

    private void initViews() {
        binding.layoutDrawer.tvVersion.setText(AppUtils.getVersionName(getContext()));
        binding.layoutBooster.btnDrawer.setOnClickListener(this::onDrawerClick);
        binding.layoutDrawer.aboutItem.setOnClickListener(this::onDrawerClick);
        binding.layoutDrawer.rateItem.setOnClickListener(this::onDrawerClick);
    }

    /**
     * Ignored while busy. Every item except the drawer button closes the drawer first. Opening the
     * drawer loads its native ad only when the service is connected.
     */
    private void onDrawerClick(View view) {
        if (isBusy) {
            return;
        }
        if (view.getId() != R.id.btn_drawer) {
            closeDrawer();
        }
        int id = view.getId();
        if (id != R.id.about_item) {
            if (id != R.id.btn_drawer) {
                if (id == R.id.rate_item) {
                    MarketUtils.openMarket(requireContext(), "com.kk.game.booster.lite.fast");
                }
            } else {
                binding.getRoot().openDrawer(Gravity.START);
                if (BaseService.State.Connected == VpnState.getState()) {
                    loadDrawerNative();
                }
            }
        } else {
            startActivity(new Intent(getContext(), AboutActivity.class));
        }
    }

    private void closeDrawer() {
        binding.getRoot().closeDrawer(Gravity.START);
    }

    private void onPrivacyClick(View view) {
        InstallReferrerHelper.getInstance().showModeDialog(getActivity());
    }

    @Override
    public void onResume() {
        // Set before super.onResume so any resume work that checks isResumed already sees true.
        isResumed = true;
        super.onResume();
        // Listeners are registered again on every resume so AdManager callbacks reach this
        // fragment. The countdown callback, removed in onPause, is added back.
        registerAdListeners();
        if (countdownHelper != null) {
            countdownHelper.addCallback(countdownCallback);
        }
        MainThreadBus.getHandler().postDelayed(() -> playRewardAnimation(), 200L);
        if (VpnState.getState() == BaseService.State.Connected || InstallReferrerHelper.getInstance().isAds()) {
            initAdsAndRefresh();
        }

        // The checks below return early in a fixed order: coming back from an ad, a pending
        // reconnect, a busy transition, a pending stop, a region restriction and a one-time skip.
        // Reordering them changes which case wins.
        if (adShowing) {
            adShowing = false;
            return;
        }
        if (reconnecting) {
            scheduleReconnect();
            return;
        }

        if (isBusy) {
            return;
        }

        // The disconnected cover is applied before the pending-stop, restriction and skip checks,
        // so it shows even when one of them returns.
        if (vpnState == BaseService.State.Stopped || vpnState == BaseService.State.Idle) {
            showDisconnectedCover();
            binding.layoutBooster.rlGetFourHour.setVisibility(View.GONE);
        }

        if (pendingStop) {
            pendingStop = false;
            skipResume = false;
            setDisconnectedLook();
            resetState(7);
            return;
        }


        if (RegionLimitUtils.checkRestricted() || RegionLimitUtils.isRestricted()) {
            return;
        }

        if (skipResume) {
            skipResume = false;
            pendingStop = false;
            return;
        }

        // On the first resume with a running service, the existing profile is adopted. The
        // hot-start ad follows after 500 ms if an interstitial is ready; otherwise the timed flow
        // in scheduleConnectCheck runs.
        if (isFirstResume) {
            isFirstResume = false;
            if (VpnState.getState() == BaseService.State.Connected) {
                profile = VpnState.getProfile();
                registerAdListeners();
                shouldShowAd = VpnState.wasAutoConnect();
                VpnState.manualStart = true;
                if (AdManager.getInstance().isInterstitialReady(null)) {
                    MainThreadBus.getHandler().postDelayed(this::resumeConnectedWithAd, 500L);
                } else {
                    loadAdThenConnect(false);
                }
            }
        } else if (VpnState.getState() == BaseService.State.Connected) {
            // On later resumes while connected, an automatic connect with no pending splash just
            // shows the connected look. Otherwise the connected look is applied and the hot-start
            // dialog offers the "热启动_插页" ad.
            if (isStarting) return;
            profile = VpnState.getProfile();
            registerAdListeners();

            if (VpnState.wasAutoConnect() && !KKApp.isSplashShown) {
                connectNow(false, false);
            } else {
                VpnState.manualStart = true;
                shouldShowAd = false;
                connectNow(false, false);
                currentPlacement = "热启动_插页";
                showPlacementAd("热启动_插页");
            }
        } else {
            // Disconnected: when the install referrer allows ads, the hot-start dialog is offered.
            // isBusy is cleared if no connect has ever finished, and resetState(6) then runs its
            // cleanup while leaving the look as it is.
            if (InstallReferrerHelper.getInstance().isAds()) {
                showAutoConnectDialog();
            }

            if (!Prefs.isMarked("is_finish_connect_action") &&
                    (VpnState.getState() == BaseService.State.Idle || VpnState.getState() == BaseService.State.Stopped)) {
                isBusy = false;
            }
            if (!isBusy) {
                resetState(6);
            }
            resetTimerText();
        }
        // Reached by every resume that passes the early returns; the region icon is reloaded from
        // the stored group.
        refreshServerGroupView();
    }

    private void resumeConnectedWithAd() {
        connectNow(false, false);
        currentPlacement = "热启动_插页";
        showPlacementAd("热启动_插页");
    }

    /**
     * Public counterpart of resetState that runs whether or not resumed, always restores the
     * disconnected look and does not reload ads. The stored error hosts are kept after a failed
     * network check.
     */
    public void onDisconnected() {
        setDisconnectedLook();
        binding.layoutBooster.tvConnectState.setText(R.string.start);
        showDisconnectedCover();
        isBusy = false;
        isAction = false;
        stopRequested = false;
        KKApp.isQuotaReached = false;
        isStarting = false;
        if (!networkFailed) {
            VpnPrefs.clearConnectErrorHost(getContext());
            VpnState.reset();
        }
        binding.layoutBooster.rlGetFourHour.setVisibility(View.GONE);
        binding.layoutBooster.rlNetDelay.setVisibility(View.GONE);
        binding.layoutBooster.tvTips.setVisibility(View.GONE);
        cancelCountdown();
    }

    /**
     * Resets the screen, then 1 s later clears reconnecting and forces the local state to Stopped.
     * startVpnFor therefore judges the new connect from Stopped rather than from the last state
     * received.
     */
    private void scheduleReconnect() {
        resetState(4);
        MainThreadBus.getHandler().postDelayed(() -> resetAfterStop(), 1000L);
    }

    private void resetAfterStop() {
        reconnecting = false;
        vpnState = BaseService.State.Stopped;
        connectWithFlags(true, false);
    }

    private void initButtons() {
        // adContainer must be assigned before any native ad loads, since initAdsAndRefresh adds
        // views to it; initView runs this before observeViewModel.
        adContainer = binding.layoutBooster.adContainer;
        resetTimerText();
        refreshServerGroupView();
        binding.layoutBooster.rlGetFourHour.setOnClickListener(this::onRewardVideoClick);
        binding.layoutBooster.ibTapConnect.setOnClickListener(this::onPointerClick);
        binding.layoutBooster.cardTestSpeed.getRoot().setOnClickListener(this::onSpeedTestClick);
        binding.layoutBooster.cardFixNetwork.getRoot().setOnClickListener(this::onNetworkCheckClick);
        initDialogs();
    }

    private void onRewardVideoClick(View view) {
        // The rewarded flow starts only when connected, not busy and not a repeated fast click.
        if (!ClickGuard.isFastClick() && !isBusy && VpnState.getState() == BaseService.State.Connected) {
            startAdFlow("get_vip_4_hour_激励");
            VpnPrefs.setRewardClicked(true);
            Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("首页激励视频", "null", "null");
        }
    }

    /**
     * Each accepted tap clears the stored error hosts and VpnState's list. If the service is
     * connected but the local state was forced to Stopped, the tap reconnects with reload true. If
     * VPN permission is already granted (VpnService.prepare returns null), the tap goes to
     * startVpnFor with reload false, which stops a connected service or starts a new connect.
     * Otherwise permission is requested.
     */
    private void onPointerClick(View view) {
        boolean fastClick = ClickGuard.isFastClick();
        if (!isBusy && !fastClick && mainActivity != null) {
            Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("Booster页", "点击指示球", "null");
            VpnPrefs.clearConnectErrorHost(KKApp.getAppContext());
            VpnState.reset();
            if (VpnState.getState() == BaseService.State.Connected && vpnState == BaseService.State.Stopped) {
                connectWithFlags(true, true);
            } else if (VpnService.prepare(mainActivity) == null) {
                connectWithFlags(false, true);
            } else {
                launchVpnPermission();
            }
        }
    }

    /**
     * When connected with an interstitial ready, the speed test opens from adListener.onClosed
     * after the ad closes; otherwise it opens right away.
     */
    private void onSpeedTestClick(View view) {
        currentPlacement = "进入_测速页_插页";
        if (VpnState.getState() == BaseService.State.Connected && AdManager.getInstance().isInterstitialReady(null)) {
            showAdIfLoaded(currentPlacement);
        } else {
            startActivity(new Intent(getContext(), SpeedTestActivity.class));
        }
    }

    private void onNetworkCheckClick(View view) {
        currentPlacement = "进入_网络检测_插页";
        if (VpnState.getState() == BaseService.State.Connected && AdManager.getInstance().isInterstitialReady(null)) {
            showAdIfLoaded(currentPlacement);
        } else {
            startActivity(new Intent(getContext(), CheckNetworkActivity.class));
        }
    }

    /**
     * When the install referrer allows ads, the region page is opened only from
     * adListener.onClosed once the "进入_节点页_插页" ad closes; otherwise it opens at once.
     */
    private void onRegionClick(View view) {
        if (isBusy) {
            return;
        }
        if (InstallReferrerHelper.getInstance().isAds()) {
            currentPlacement = "进入_节点页_插页";
            Analytics.getInstance(KKApp.getAppContext()).trackEvent("触发_" + currentPlacement);
            showAdIfLoaded(currentPlacement);
        } else {
            RegionsActivity.start(getActivity());
        }
    }

    /**
     * The loading dialog is built once. Its callback empties both placements so a load that
     * finishes afterwards finds no placement to act on.
     */
    private void initDialogs() {
        if (connectingDialog == null) {
            connectingDialog = new LoadingDialog(mainActivity);
            connectingDialog.setCallback(() -> resetCurrentPlacement()).configure();
        }
    }

    private void showLoadingDialog() {
        if (connectingDialog != null) {
            try {
                connectingDialog.show();
            } catch (Exception ignored) {
            }
        }
    }

    private void resetCurrentPlacement() {
        currentPlacement = "";
        rewardPlacement = "";
    }

    private void scheduleRewardDialog(int hours) {
        MainThreadBus.getHandler().postDelayed(() -> showRewardSuccessDialog(hours), 500L);
    }

    /**
     * The success dialog is built once, and the hour count is applied on each call. Its two
     * callbacks lead to the four-hour interstitial and the close interstitial. It is shown only
     * while resumed, and exceptions are swallowed.
     */
    private void showRewardSuccessDialog(int hours) {
        try {
            if (rewardDialog == null) {
                rewardDialog = new DlgReward(requireContext(), R.style.Custom_dialog);
                rewardDialog.setShowInterAd(() -> onVipClickResult());
                rewardDialog.setOnDismiss(() -> onRewardClickResult());
                rewardDialog.onCreate();
            }
            rewardDialog.applyRewardState(hours);
            if (isResumed) {
                rewardDialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The "get_vip_4_hour_插页" ad is shown only if already loaded; its close shows the earned-time
     * toast.
     */
    private Unit onVipClick() {
        Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("M1_时长弹窗_click", "null", "null");
        Analytics.getInstance(KKApp.getAppContext()).trackEvent("触发_get_vip_4_hour_插页");
        if (AdManager.getInstance().isInterstitialReady(null)) {
            showAdIfLoaded("get_vip_4_hour_插页");
        }
        return null;
    }

    /**
     * Either shows the close interstitial, whose onClosed shows the toast, or shows the same toast
     * directly when ads are not allowed.
     */
    private Unit onRewardClick() {
        if (InstallReferrerHelper.getInstance().isAds()) {
            currentPlacement = "关闭_获得激励弹窗_插页";
            Analytics.getInstance(KKApp.getAppContext()).trackEvent("触发_" + currentPlacement);
            showAdIfLoaded(currentPlacement);
        } else {
            ToastUtils.showToast(getContext(), String.format(getString(R.string.get_reward_earn), 1));
        }
        return null;
    }

    public void openSummary() {
        if (mainActivity != null) {
            isBusy = false;
            VpnState.saveGroup(serverGroup);
            Intent i = new Intent(mainActivity, SummaryActivity.class);
            startActivity(i);
        }
    }

    /**
     * Hot-start dialog, built once. The positive button shows "关闭弹窗_插页", and the negative button
     * shows "热启动_自动连接_插页"; when that ad closes, adListener.onClosed starts the connect.
     */
    private void showAutoConnectDialog() {
        if (closeDialog == null) {
            closeDialog = new DlgHotStart(getContext(), R.style.Custom_dialog);
            closeDialog.onCreate();
            closeDialog.setDialogCallback(new BaseDialog.DialogCallback() {
                @Override
                public void onPositive() {
                    closeDialog.dismiss();
                    currentPlacement = "关闭弹窗_插页";
                    Analytics.getInstance(BoosterFragment.this.getContext()).trackEvent("触发_" + currentPlacement);
                    showAdIfLoaded(currentPlacement);
                }

                @Override
                public void onNegative() {
                    closeDialog.dismiss();
                    currentPlacement = "热启动_自动连接_插页";
                    Analytics.getInstance(BoosterFragment.this.getContext()).trackEvent("触发_" + currentPlacement);
                    showAdIfLoaded(currentPlacement);
                }
            });
        }
        closeDialog.show();
    }

    public void showPlacementAd(String placement) {
        // Runs at most once per splash: KKApp.isSplashShown is cleared before the resume check, so
        // a call while paused uses up the chance without showing anything.
        if (!KKApp.isSplashShown) {
            return;
        }

        VpnState.manualStart = true;
        KKApp.isSplashShown = false;

        if (!isResumed) {
            return;
        }
        // While an app-open ad is on screen, only the countdown is resynced (the session clock is
        // restarted first if not running), and no dialog is built.
        if (AppOpenManager.isAdShowing) {
            if (!CountdownManager.getInstance().isRunning()) {
                KKApp.getInstance().restartSessionClock();
            }
            updateTimer(VpnPrefs.getStopTimeMode() - CountdownManager.getInstance().getElapsed());
            return;
        }
        if (vipDialog != null && vipDialog.isShowing()) {
            vipDialog.dismiss();
        }
        // Any earlier hot-start dialog is dismissed and replaced, so at most one is held in
        // adDialog. The VIP dialog is closed first so the two do not stack.
        if (adDialog != null) {
            adDialog.dismiss();
            adDialog = null;
        }
        adDialog = new DlgHotStart(mainActivity, R.style.Custom_dialog);
        adDialog.setDialogCallback(new BaseDialog.DialogCallback() {
            @Override
            public void onPositive() {
                adDialog.dismiss();
                if (InstallReferrerHelper.getInstance().isAds()) {
                    currentPlacement = "关闭弹窗_插页";
                    Analytics.getInstance(KKApp.getAppContext()).trackEvent("触发_" + currentPlacement);
                    showAdIfLoaded(currentPlacement);
                }
            }

            @Override
            public void onNegative() {
                adDialog.dismiss();
                Analytics.getInstance(KKApp.getAppContext()).trackEvent("触发_" + placement);
                if (AdManager.getInstance().isInterstitialReady(adListener)) {
                    showAdIfLoaded(placement);
                    Analytics.getInstance(mainActivity).trackAdEvent("广告展示触发", "连接成功_插页", "加载成功");
                } else {
                    Analytics.getInstance(mainActivity).trackAdEvent("广告展示触发", "连接成功_插页", "未加载成功");
                }
                adDialog = null;
            }
        });
        adDialog.onCreate();
        // The countdown is resynced and the dialog shown only in the foreground while resumed;
        // otherwise the dialog is built but not shown.
        if (isResumed && !KKApp.isInBackground) {
            updateTimer(VpnPrefs.getStopTimeMode() - CountdownManager.getInstance().getElapsed());
            try {
                adDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Marks busy before startVpnFor, which clears the flag itself only when the network is
     * unavailable; the group always comes from DeviceInfo.
     */
    public void connectWithFlags(boolean reload, boolean isAction) {
        isBusy = true;
        startVpnFor(DeviceInfo.loadGroup(getContext()), reload, isAction, 1);
    }

    /**
     * The group is loaded in the when step and bound to the region icon and label in done.
     */
    private void refreshServerGroupView() {
        TaskScheduler.getInstance()
                .when(() -> loadServerGroup())
                .done(group -> bindServerGroup(group));
    }

    private ServerGroup loadServerGroup() throws Exception {
        return DeviceInfo.loadGroup(getContext());
    }

    private void bindServerGroup(ServerGroup group) {
        IsoIconUtils.setRegionIcon(binding.layoutBooster.ivCountryCode, binding.layoutBooster.tvRegion, group);
    }

    /**
     * onTick writes the remaining time unless busy. If the last state seen is Stopped or Idle, it
     * cancels the countdown and the progress timer and blanks the text. onFinish means the granted
     * time ran out: stopRequested makes the resulting Stopped state reset the screen instead of
     * retrying, and the service is stopped.
     */
    private final TimerHelper.Callback countdownCallback = new TimerHelper.Callback() {
        @Override
        public void onTick(long millisecond) {

            if (!isBusy) {
                String formatted = DateFormatter.formatMillis(millisecond);
                binding.layoutBooster.tvProgress.setText(formatted);
            }

            if (vpnState == BaseService.State.Stopped || vpnState == BaseService.State.Idle) {
                cancelCountdown();
                resetTimerText();
                showDisconnectedCover();
                if (progressTimer != null) {
                    progressTimer.cancel();
                    progressTimer = null;
                }
            }
        }

        @Override
        public void onFinish() {
            stopRequested = true;
            countdownHelper.cancel();
            VpnState.stop();
            showDisconnectedCover();
            if (vipDialog != null && vipDialog.isShowing()) {
                vipDialog.dismiss();
            }
        }
    };


    /**
     * TimerHelper is a shared singleton. This callback is removed in onPause and added again in
     * onResume, so ticks reach the views only while resumed.
     */
    private void initCountdown() {
        countdownHelper = TimerHelper.getInstance();
        countdownHelper.addCallback(countdownCallback);
    }

    /**
     * Used on the first resume when the service is connected and no interstitial is ready: the
     * screen resets and 500 ms later shows the connecting look while a connect-or-fail check is
     * scheduled.
     */
    private void loadAdThenConnect(boolean showAd) {
        isBusy = true;
        resetTimerText();
        resetState(9);
        MainThreadBus.getHandler().postDelayed(() -> scheduleConnectCheck(showAd), 500L);
    }

    /**
     * The check fires after 11.5 s when ads are enabled and after 6 s otherwise.
     * adListener.onLoaded removes it if an interstitial loads first.
     */
    private void scheduleConnectCheck(boolean showAd) {
        resetTimerText();
        showConnectingUi();
        if (AdManager.shouldShowAds()) {
            if (showAd) {
                MainThreadBus.getHandler().postDelayed(connectOrFailWithAdRunnable, 11500L);
            } else {
                MainThreadBus.getHandler().postDelayed(connectOrFailNoAdRunnable, 11500L);
            }
        } else if (showAd) {
            MainThreadBus.getHandler().postDelayed(connectOrFailWithAdRunnable, 6000L);
        } else {
            MainThreadBus.getHandler().postDelayed(connectOrFailNoAdRunnable, 6000L);
        }
    }

    /**
     * Connected by the deadline: connectNow shows the connected look and tries the connect-success
     * ad. Otherwise the screen resets and a failure toast is shown.
     */
    private void connectOrFailWithAd() {
        if (vpnState == BaseService.State.Connected) {
            connectNow(true, false);
        } else {
            isBusy = false;
            resetState(11);
            ToastUtils.showToast(mainActivity, R.string.connect_failed);
        }
    }

    /**
     * Only the loading dialog's timeout is cancelled; the dialog itself is not dismissed here.
     */
    private void dismissConnectingDialog() {
        if (connectingDialog != null) {
            connectingDialog.cancelTimeout();
        }
    }

    /**
     * Connected by the deadline: the hot-start dialog is offered, then the connected look is
     * applied without an ad. Otherwise this is the same failure path as connectOrFailWithAd.
     */
    private void connectOrFailNoAd() {
        if (vpnState == BaseService.State.Connected) {
            currentPlacement = "热启动_插页";
            showPlacementAd("热启动_插页");
            connectNow(false, false);
        } else {
            isBusy = false;
            resetState(12);
            ToastUtils.showToast(mainActivity, R.string.connect_failed);
        }
    }

    /**
     * Set in onRewarded and read and cleared in onClosed, so an ad closed before its reward shows
     * a toast instead of the success dialog.
     */
    private boolean rewardGranted = false;
    private final RewardListener rewardAdListener = new RewardListener() {

        @Override
        public void onShown() {
            super.onShown();
            rewardAdShowing = true;
            if (rewardPlacement.equals("get_vip_4_hour_弹窗_激励")) {
                Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("M1_激励广告展示成功", "null", "null");
            } else if (rewardPlacement.equals("get_vip_4_hour_激励")) {
                Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("激励广告展示成功", "null", "null");
            }
        }

        // "get_vip_1_hour_插页" adds oneHourMillis; every other placement adds fourHourMillis and
        // marks the reward as clicked. Each branch saves the stored total minus the elapsed time
        // plus the bonus as the new total and restarts the countdown with it.
        @Override
        public void onRewarded() {
            rewardGranted = true;
            VpnPrefs.setRewardGot(mainActivity, true);
            if (rewardPlacement.equals("get_vip_1_hour_插页")) {
                KKApp.getInstance().restartSessionClock();
                long next = VpnPrefs.getStopTimeMode() - CountdownManager.getInstance().getElapsed() + VpnState.oneHourMillis;
                VpnPrefs.saveStopTimeMode(next);
                updateTimer(next);
            } else {
                VpnPrefs.setRewardClicked(true);
                long next = VpnPrefs.getStopTimeMode() - CountdownManager.getInstance().getElapsed() + VpnState.fourHourMillis;
                VpnPrefs.saveStopTimeMode(next);
                KKApp.getInstance().restartSessionClock();
                updateTimer(next);
            }
        }

        @Override
        public void onLoaded() {
            rewardLoadFailures = 0;
        }

        @Override
        public void onClosed() {
            rewardAdShowing = false;
            updateRewardLook();
            // The success dialog appears only for the two four-hour placements, and only after
            // onRewarded fired. Any other outcome shows a toast and makes sure the countdown
            // is running.
            if ((rewardPlacement.equals("get_vip_4_hour_弹窗_激励") ||
                    rewardPlacement.equals("get_vip_4_hour_激励")) && rewardGranted) {
                if (rewardPlacement.equals("get_vip_4_hour_弹窗_激励")) {
                    Analytics.getInstance(KKApp.getAppContext()).trackEvent("M1_时长获取成功弹窗");
                }
                scheduleRewardDialog(4);
            } else {
                ToastUtils.showToast(getContext(), R.string.get_one_reward);
                if (!TimerHelper.getInstance().isRunning()) {
                    long next = VpnPrefs.getStopTimeMode() - CountdownManager.getInstance().getElapsed();
                    updateTimer(next);
                }
            }
            rewardPlacement = "";
            rewardGranted = false;
        }

        // Each failure is counted, and onLoaded resets the count. A reload is posted after 1.5 s
        // only for the four-hour placements, with the loading dialog visible and the service
        // connected. rewardPlacement is then emptied, so a further failure in the same flow posts
        // nothing.
        @Override
        public void onLoadFailed() {
            super.onLoadFailed();
            rewardLoadFailures++;


            if (rewardLoadFailures <= 3 && !TextUtils.isEmpty(rewardPlacement) &&
                    (rewardPlacement.equals("get_vip_4_hour_激励") || rewardPlacement.equals("get_vip_4_hour_弹窗_激励")) &&
                    connectingDialog != null && connectingDialog.isShowing() && vpnState == BaseService.State.Connected) {

                MainThreadBus.getHandler().postDelayed(() -> {
                    AdManager.getInstance().loadRewardedAd();
                }, 1500L);

                rewardPlacement = "";
            }
        }

        // rewardAdShowing is cleared so a new rewarded ad can be requested, and an error toast is
        // shown.
        @Override
        public void onShowFailed() {
            super.onShowFailed();
            rewardAdShowing = false;
            ToastUtils.showToast(requireContext(), R.string.get_reward_error);
        }
    };

    /**
     * The stored time goes back to DEFAULT_STOP_TIME_MODE, the session clock stops, the error
     * hosts are cleared, and a connect with reload true starts under the connecting look.
     */
    public void reconnectAfterChange() {
        isBusy = true;
        VpnPrefs.saveStopTimeMode(VpnState.DEFAULT_STOP_TIME_MODE);
        KKApp.getInstance().stopSessionClockAndNotify();
        VpnPrefs.clearConnectErrorHost(getContext());
        VpnState.reset();
        showConnectingUi();
        startVpnFor(DeviceInfo.loadGroup(getContext()), true, false, 2);
    }

    /**
     * Proceeds when the service is not idle or stopped, or when the network is available, so
     * connectivity is checked only before a fresh connect. While connecting or stopping, only a
     * warning toast is shown. isBusy is cleared here only on the no-network path.
     */
    public void startVpnFor(ServerGroup showServer, boolean reload, boolean isAction, int index) {
        this.serverGroup = showServer;
        if ((vpnState != BaseService.State.Idle && vpnState != BaseService.State.Stopped) || (GeoHelper.isNetworkAvailable(getContext()))) {
            if ((vpnState != BaseService.State.Connecting) && (vpnState != BaseService.State.Stopping)) {
                // With a stoppable state, reload true reconnects to the group under the connecting
                // look. reload false treats the call as a stop: stopRequested takes isAction and
                // the stop interstitial is shown, and its close opens the summary. For example, a
                // tap while connected arrives as reload false with isAction true.
                if (vpnState.getCanStop()) {
                    if (reload) {
                        this.isAction = isAction;
                        showConnectingUi();
                        if (isAction) {
                            Analytics.getInstance(getContext()).trackAdEvent("Booster页", "Start_Booster按钮", "点击启动");
                        } else {
                            Analytics.getInstance(getContext()).trackAdEvent("Booster页", "Start_Booster按钮", "自动启动");
                        }
                        VpnState.connect(showServer, true, this);
                    } else {
                        this.stopRequested = isAction;
                        Analytics.getInstance(KKApp.getAppContext()).trackAdEvent("触发_点击停止连接_插页", "null", "null");
                        showAdIfLoaded("点击停止连接_插页");
                        if (isAction) {
                            Analytics.getInstance(getContext()).trackAdEvent("Booster页", "Booster服务", "点击停止");
                        }
                    }
                } else {
                    // Not stoppable: a fresh connect starts, and this fragment is passed so
                    // onProfileChanged receives the chosen profile.
                    this.isAction = isAction;
                    showConnectingUi();
                    VpnState.connect(showServer, false, this);
                    if (isAction) {
                        Analytics.getInstance(getContext()).trackAdEvent("Booster页", "Booster服务", "点击启动");
                    } else {
                        Analytics.getInstance(getContext()).trackAdEvent("Booster页", "Booster服务", "自动启动");
                    }
                }
            } else {
                ToastUtils.showToast(getContext(), R.string.vpn_is_connecting_warning_str);
            }
        } else {
            isBusy = false;
            ToastUtils.showToast(getContext(), R.string.network_unavailable_warning_str);
        }
    }

    /**
     * isResumed is cleared after super.onPause. The loading dialog is dismissed, the countdown
     * callback is removed so ticks stop touching views, and the reward animation is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        TimerManager.getInstance().stop();
        if (connectingDialog != null && connectingDialog.isShowing()) {
            connectingDialog.dismiss();
        }
        if (countdownHelper != null) {
            countdownHelper.removeCallback(countdownCallback);
        }
        if (binding.layoutBooster.rlGetFourHour.getVisibility() == View.VISIBLE) {
            binding.layoutBooster.rlGetFourHour.pauseAnimation();
        }
    }

    /**
     * Sets the duration and then starts; only called through updateTimer, which has already
     * checked that countdownHelper is set.
     */
    private void startCountdown(long ms) {
        countdownHelper.setDuration(ms);
        countdownHelper.start();
    }

    private void showConnectingCover() {
        binding.layoutBooster.ivConnect.setVisibility(View.GONE);
        binding.layoutBooster.animConnect.setVisibility(View.VISIBLE);
        binding.layoutBooster.animConnect.playAnimation();
        binding.layoutBooster.tvTips.setVisibility(View.VISIBLE);
        binding.layoutBooster.bgMainCover.setImageResource(R.drawable.bg_main_cover);

        startConnectingAnimation();
    }

    /**
     * The timer thread increments progress every 150 ms and hands the view update to
     * TaskScheduler.runOnMain. The first update therefore shows 1%, and about 100 ticks, roughly
     * 15 s, reach the end of the range.
     */
    private void startConnectingAnimation() {
        binding.layoutBooster.tvConnectState.setText(R.string.connecting);
        progress = 0;
        // A timer still running from an earlier connect is replaced, so progress keeps one pace.
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        progressTimer = new Timer();
        progressTimer.schedule(new TimerTask() {
            private void updateProgress() {
                // Counting shows as a percentage while progress is at most 99 and the service is
                // not connected or the screen is still busy. A stopped service with the screen no
                // longer busy ends the animation and restores the disconnected look.
                if (progress <= 99
                        && (VpnState.getState() != BaseService.State.Connected || isBusy)) {
                    if (VpnState.getState() == BaseService.State.Stopped && !isBusy) {
                        if (progressTimer != null) {
                            progressTimer.cancel();
                            progressTimer = null;
                        }
                        setDisconnectedLook();
                    } else {
                        binding.layoutBooster.tvConnectState.setText(progress + "%");
                        updateConnectingHint(progress);
                    }
                } else {
                    // Past 99, or once connected and no longer busy, the timer stops. "100%"
                    // appears only if connected while the animation view is hidden.
                    if (progressTimer != null) {
                        progressTimer.cancel();
                        progressTimer = null;
                    }
                    if (VpnState.getState() == BaseService.State.Connected
                            && binding.layoutBooster.animConnect.getVisibility() == View.GONE) {
                        binding.layoutBooster.tvConnectState.setText("100%");
                    }
                    updateConnectingHint(progress);
                }
            }

            @Override
            public void run() {
                progress += 1;
                TaskScheduler.runOnMain(() -> updateProgress());
            }
        }, 0L, 150L);
    }

    /**
     * Picks one of five hint strings in bands of 20: for example, progress 45 falls in the 40 to
     * 59 band and shows connecting_content_3. At 100 or more the hint is left unchanged.
     */
    private void updateConnectingHint(int progress) {
        if (progress < 20) {
            binding.layoutBooster.tvTips.setText(R.string.connecting_content_1);
        } else if (progress < 40) {
            binding.layoutBooster.tvTips.setText(R.string.connecting_content_2);
        } else if (progress < 60) {
            binding.layoutBooster.tvTips.setText(R.string.connecting_content_3);
        } else if (progress < 80) {
            binding.layoutBooster.tvTips.setText(R.string.connecting_content_4);
        } else if (progress < 100) {
            binding.layoutBooster.tvTips.setText(R.string.connecting_content_5);
        }
        // Each progress step also cancels a running countdown, so the timer text stays still while
        // connecting.
        if (TimerHelper.getInstance().isRunning()) {
            cancelCountdown();
        }
    }

    private void setConnectingLook() {
        if (binding != null && isResumed) {
            binding.layoutBooster.ivConnect.setImageResource(R.drawable.bg_connect);
            binding.layoutBooster.tvProgress.setTextColor(getResources().getColor(R.color.color_white));
        }
    }

    private void showConnectingUi() {
        if (binding != null) {
            setConnectingLook();
            showConnectingCover();
        }
    }

    /**
     * Posted by connectNow to stop the connecting animation. With progressTimer null again,
     * resetTimerText is allowed to blank the timer text.
     */
    private void refreshDisplay() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        updateRewardLook();
    }

    /**
     * The reward button is made visible every time. Once a reward has been granted, the static
     * reward image and accent colour replace the animation. The IllegalStateException that
     * getResources throws when the fragment is detached is swallowed.
     */
    private void updateRewardLook() {
        try {
            if (mainActivity != null && binding != null) {
                binding.layoutBooster.rlGetFourHour.setVisibility(View.VISIBLE);
                if (VpnPrefs.isRewardGot(mainActivity)) {
                    binding.layoutBooster.animConnect.setVisibility(View.GONE);
                    binding.layoutBooster.ivConnect.setVisibility(View.VISIBLE);
                    binding.layoutBooster.ivConnect.setImageResource(R.drawable.bg_connect_reward);
                    binding.layoutBooster.tvProgress.setTextColor(getResources().getColor(R.color.colorAccent));
                } else {
                    binding.layoutBooster.animConnect.setVisibility(View.VISIBLE);
                    binding.layoutBooster.ivConnect.setVisibility(View.GONE);
                    binding.layoutBooster.ivConnect.setImageResource(R.drawable.bg_disconnect);
                    binding.layoutBooster.tvProgress.setTextColor(getResources().getColor(R.color.color_white));
                }
            }
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * Skipped while the progress timer exists, so the connecting animation's text is not blanked
     * mid-connect.
     */
    private void resetTimerText() {
        if (binding != null && progressTimer == null) {
            binding.layoutBooster.tvProgress.setText("00:00:00");
            binding.layoutBooster.cardTestSpeed.cardTvSpeed.setText("0mbps");
        }
    }

    /**
     * The placement is recorded even when nothing is shown. The ad shows only while resumed with
     * an activity attached, and only when either the install referrer allows ads or the service is
     * connected.
     */
    private void showAdIfLoaded(String placement) {
        currentPlacement = placement;
        if (isResumed && (InstallReferrerHelper.getInstance().isAds() || VpnState.getState() == BaseService.State.Connected)
                && getActivity() != null) {
            // adShowing makes the next onResume return early. The connect-success placement also
            // sets awaitingResult, which blocks startAdFlow until the ad closes.
            adShowing = true;
            if ("连接成功_插页".equals(currentPlacement)) {
                awaitingResult = true;
            }
            AdManager.getInstance().showInterstitialAd(mainActivity, currentPlacement, adListener);
        }
    }

    private void registerAdListeners() {
        AdManager.getInstance().setInterstitialListener(adListener);
        AdManager.getInstance().setRewardListener(rewardAdListener);
    }

    private void preloadAds() {
        AdManager.getInstance().preloadAds();
        registerAdListeners();
        AdManager.getInstance().clearAds();
        initAdsAndRefresh();
    }

    /**
     * At most one top native ad at a time. The placement is chosen by state: "首页_原生" when
     * connected, "首页_未连接_原生" when disconnected with ads allowed, otherwise none. The ad's close
     * callback clears it so a later call can load again.
     */
    private void initAdsAndRefresh() {
        if (topNativeAd != null) {
            return;
        }
        String placement = null;
        if (BaseService.State.Connected == VpnState.getState()) {
            placement = "首页_原生";
        } else if (InstallReferrerHelper.getInstance().isAds()) {
            placement = "首页_未连接_原生";
        }
        if (placement != null && !TextUtils.isEmpty(placement)) {
            AdManager.getInstance().showNative(getContext(), placement, new AdManager.NativeAdListener() {
                @Override
                public void onNativeClosed() {
                    clearTopAdView();
                }

                @Override
                public void onNativeShown(NativeAdView nativeAdView, String type) {
                    topNativeAd = nativeAdView;
                    adContainer.removeAllViews();
                    adContainer.addView(topNativeAd);
                }
            });
        }
    }

    /**
     * Each drawer opening while connected requests a new drawer ad, which replaces whatever the
     * banner container held.
     */
    private void loadDrawerNative() {
        AdManager.getInstance().showNative(getContext(), "抽屉页_原生", new AdManager.NativeAdListener() {
            @Override
            public void onNativeClosed() {
                clearBottomAdView();
            }

            @Override
            public void onNativeShown(NativeAdView nativeAdView, String type) {
                bottomNativeAd = nativeAdView;
                binding.layoutDrawer.drawerBannerContainer.removeAllViews();
                binding.layoutDrawer.drawerBannerContainer.addView(bottomNativeAd);
            }
        });
    }

    /**
     * The start is logged only when a profile is known. The Integer passed to the callback goes to
     * onNetworkCheckResult.
     */
    private void startNetworkCheck() {
        if (profile != null) {
            Analytics.getInstance(KKApp.getAppContext())
                    .trackAdEvent("V网络状态检查_开始", DeviceInfo.getHostLabel(profile.getHost()), DeviceUtils.getNetworkName());
        }
        HttpsTester.a.e(KKApp.getAppContext(), result -> onNetworkCheckResult(result));
    }

    /**
     * Ignored during a region switch. A result of 1 records the host as failed both in VpnState
     * and in the stored error hosts, sets networkFailed so later resets keep them, stops the
     * service and shows the error dialog 500 ms later. A result of 0 clears the error hosts. Any
     * other value is only logged with its number.
     */
    private Unit onNetworkCheck(Integer result) {
        if (isStarting) {
            return null;
        }
        if (result.intValue() == 1) {
            if (profile != null && !TextUtils.isEmpty(profile.getHost())) {
                VpnState.addFailedHost(profile.getHost());
                VpnPrefs.addConnectErrorHost(KKApp.getAppContext(), profile.getHost());
                Analytics.getInstance(KKApp.getAppContext())
                        .trackAdEvent("V网络状态检查_完成", DeviceInfo.getHostLabel(profile.getHost()), "不连通:1");
            }
            networkFailed = true;
            MainThreadBus.getHandler().post(() -> onStopped());
            MainThreadBus.getHandler().postDelayed(() -> showVpnErrorDialog(), 500L);
        } else if (result.intValue() == 0) {
            VpnPrefs.clearConnectErrorHost(getContext());
            if (profile != null) {
                Analytics.getInstance(KKApp.getAppContext())
                        .trackAdEvent("V网络状态检查_完成", DeviceInfo.getHostLabel(profile.getHost()), "连通");
            }
            Analytics.getInstance(getContext()).trackTokenEvent("M1_V服务_网络可用", "7wfmu6");
        } else if (profile != null) {
            Analytics.getInstance(KKApp.getAppContext())
                    .trackAdEvent("V网络状态检查_完成", DeviceInfo.getHostLabel(profile.getHost()), "不连通:" + result);
        }
        return null;
    }

    /**
     * The error dialog is built once with a context, and its positive button calls retryConnect.
     * It is shown only while resumed, after the VIP and loading dialogs are dismissed.
     */
    private void showVpnErrorDialog() {
        if (vpnErrorDialog == null && getContext() != null) {
            vpnErrorDialog = new ConfirmDialog(getContext(), R.style.Custom_dialog);
            vpnErrorDialog.setTitleText(getString(R.string.vpn_connected_failed))
                    .setContentText(getString(R.string.vpn_connected_failed_msg))
                    .setPositiveText(getString(R.string.try_again))
                    .setPositiveListener((dialog, view) -> retryConnect(dialog, view))
                    .build();
        }
        if (isResumed) {
            if (vipDialog != null && vipDialog.isShowing()) {
                vipDialog.dismiss();
            }
            if (connectingDialog != null && connectingDialog.isShowing()) {
                connectingDialog.dismiss();
            }
            if (vpnErrorDialog != null) {
                vpnErrorDialog.show();
            }
        }
    }

    /**
     * Delivered on the main thread by EventBus. Busy screens refuse with a toast, and picking the
     * current group does nothing. Otherwise the stored time, error hosts, traffic, session clock
     * and reward flag are reset before the switch is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeRegion(ServerGroupResult event) {
        if (isBusy) {
            ToastUtils.showToast(getContext(), R.string.vpn_is_connecting_warning_str);
        } else {
            ServerGroup group = event.getGroup();
            try {
                ServerGroup current = this.serverGroup;
                if (current != null && group.groupId.equals(current.groupId)) {
                    return;
                }
            } catch (NullPointerException ignored) {
            }
            VpnPrefs.saveStopTimeMode(VpnState.DEFAULT_STOP_TIME_MODE);
            VpnPrefs.setLastShowServer(getContext(), group.groupId);
            VpnPrefs.clearConnectErrorHost(getContext());
            VpnState.reset();
            VpnState.resetTraffic();
            KKApp.getInstance().stopSessionClockAndNotify();
            resetTimerText();
            VpnPrefs.setRewardGot(getContext(), false);
            MainThreadBus.getHandler().post(() -> {
                selectServerGroup(group);
            });
        }
    }

    /**
     * isStarting keeps the old connection's Stopped state from starting retries. With VPN
     * permission granted, the local state is refreshed and startVpnFor reconnects when connected
     * or starts a fresh connect otherwise; without permission, only the permission request runs.
     */
    private void selectServerGroup(ServerGroup group) {
        isStarting = true;
        isBusy = true;
        resetState(5);
        serverGroup = group;
        if (VpnService.prepare(getContext()) == null) {
            vpnState = VpnState.getState();
            startVpnFor(group, VpnState.getState() == BaseService.State.Connected, true, 4);
        } else {
            launchVpnPermission();
        }
        IsoIconUtils.setRegionIcon(binding.layoutBooster.ivCountryCode, binding.layoutBooster.tvRegion, group);
    }

    /**
     * Applies the reward look and restarts the countdown with fourHourMillis as its whole
     * duration, not added to the remaining time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEarn(EarnEvent event) {
        updateRewardLook();
        updateTimer(VpnState.fourHourMillis);
    }

    /**
     * Clears the stop flags once the summary screen closes, so the next resume does not treat the
     * stop as pending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exitSummaryEvent(ExitSummaryEvent event) {
        stopRequested = false;
        pendingStop = false;
        adShowing = false;
    }

    /**
     * A null profile means the group could not be used: timeoutRunnable is removed, the stop is
     * marked as requested so the Stopped state resets rather than retries, the service is stopped,
     * and the unsupported dialog follows 1 s later.
     */
    @Override
    public void onProfileChanged(Profile profile) {
        if (profile == null) {
            networkFailed = false;
            MainThreadBus.getHandler().removeCallbacks(timeoutRunnable);
            stopRequested = true;
            VpnPrefs.clearConnectErrorHost(getContext());
            VpnState.reset();
            VpnState.stop();
            MainThreadBus.getHandler().postDelayed(() -> {
                showVpnUnsupported();
            }, 1000L);
        } else {
            this.profile = profile;
        }
    }


    /**
     * Cleared on stop so an ad callback arriving later has no placement or pending connect-success
     * ad to act on.
     */
    @Override
    public void onStop() {
        super.onStop();
        currentPlacement = "";
        shouldShowAd = false;
    }


    @Override
    public void initView() {
        // Registered first, so sticky events such as StopVpnEvent are delivered at once, and
        // mainActivity is set before the dialogs that use it are built.
        EventBus.getDefault().register(this);
        mainActivity = (MainActivity) getActivity();
        initViews();
        initButtons();
        observeViewModel();
        initCountdown();
        binding.layoutBooster.rlBoosterMode.setOnClickListener(this::onRegionClick);

        // In a restricted region, no automatic connect and no permission request runs.
        if (RegionLimitUtils.isRestricted()) {
            return;
        }
        // With ads allowed, the first launch (tracked by a Prefs mark) connects once, provided VPN
        // permission is already granted. Without ads, missing permission is requested at once.
        if (InstallReferrerHelper.getInstance().isAds()) {
            if (!Prefs.isMarked("first_auto_start_vpn")) {
                Prefs.mark("first_auto_start_vpn");
                if (VpnService.prepare(mainActivity) == null) {
                    connectWithFlags(false, false);
                }
            }
        } else if (VpnService.prepare(mainActivity) != null) {
            launchVpnPermission();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // removeAllStickyEvents clears every sticky event on the default bus, not only
        // StopVpnEvent.
        EventBus.getDefault().removeAllStickyEvents();
        clearAllAds();
    }

    /**
     * The three methods adapt the private handlers to Unit-returning callbacks for the dialog and
     * network-check lambdas.
     */
    public Unit onVipClickResult() {
        onVipClick();
        return null;
    }

    public Unit onRewardClickResult() {
        onRewardClick();
        return null;
    }

    public Unit onNetworkCheckResult(Integer result) {
        onNetworkCheck(result);
        return null;
    }

    /**
     * The reconnect itself waits for the next onResume. Until then, onStateChanged ignores every
     * state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reConnect(ReconnectEvent event) {
        progress = 0;
        isBusy = true;
        reconnecting = true;
    }

    /**
     * Clears adShowing so the next onResume is not skipped as a return from an ad.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetAdEvent(AppBackgroundEvent event) {
        adShowing = false;
    }

    /**
     * Sticky, so a stop posted before registration is still delivered, and ignored while busy. The
     * local state is forced to Stopped, so a tap while the service is still connected reconnects.
     * pendingStop makes the next onResume reset the screen fully.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void stopVpnEvent(StopVpnEvent event) {
        if (isBusy) {
            return;
        }
        onDisconnected();
        adShowing = false;
        pendingStop = true;
        stopRequested = true;
        progress = 0;
        vpnState = BaseService.State.Stopped;
        if (vipDialog != null) vipDialog.dismiss();
    }

}
