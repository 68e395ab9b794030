/*
 * Shows the connected-session screen: VpnStateVM observers drive the speed labels and exit on
 * disconnect, TimerHelper callbacks drive the remaining-time label, and a native ad fills the
 * container while connected. Stopping runs a 5-second progress countdown, then an interstitial
 * whose close stops the VPN and opens ExitActivity. Back shows an exit interstitial in ad mode, or
 * posts ExitSummaryEvent and finishes. finish and onDestroy both detach the timer callback and
 * release the native ad.
 */
package com.kk.game.booster.lite.fast.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.kk.game.booster.common.analytics.Analytics;
import referrer.InstallReferrerHelper;
import com.kk.game.booster.common.timer.CountdownManager;
import com.kk.game.booster.common.timer.TimerHelper;
import com.kk.game.booster.common.utils.DateFormatter;
import com.kk.game.booster.common.utils.TaskScheduler;
import app.ads.AdManager;
import com.kk.game.booster.lite.fast.listener.AdCloseCallback;
import com.kk.game.booster.lite.fast.vpn.DeviceInfo;
import com.kk.game.booster.lite.fast.vpn.VpnState;
import app.model.ExitSummaryEvent;
import app.result.value.SpeedInfo;
import app.storage.VpnPrefs;
import app.util.FileSizeFormatter;
import app.util.IsoIconUtils;

import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.mvvm.VpnStateVM;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.base.BaseActivity;
import com.kk.game.booster.lite.fast.databinding.ActivitySummaryBinding;
import com.kk.game.booster.lite.fast.model.bean.ServerGroup;

import kotlin.Pair;
import kotlin.Triple;

import org.greenrobot.eventbus.EventBus;

public class SummaryActivity extends BaseActivity<ActivitySummaryBinding> implements TimerHelper.Callback {
    /**
     * True from the start of the stop countdown until its onFinish; while set, stop taps and back
     * presses are ignored.
     */
    private boolean stopping = false;
    private VpnStateVM vpnStateModel;
    /**
     * Holds a timer only while the stop countdown runs; finish cancels it if the activity closes
     * mid-countdown.
     */
    private CountDownTimer countDownTimer;
    private int stopProgress = 0;
    /**
     * Never reset once set; releaseResourcesFromAd passes its inverse to replaceNative.
     */
    private boolean stopClicked = false;
    private NativeAdView nativeAdView;

    /**
     * The two values are subtracted directly, so they must share a unit; a setting of 60 with 10
     * elapsed leaves 50, and nothing here clamps a negative result.
     */
    private void startRemainingTimeCountdown() {
        // The TimerHelper duration is the stop-time setting minus the time the connection started.
        long duration = VpnPrefs.getStopTimeMode() - CountdownManager.getInstance().getElapsed();
        TimerHelper.getInstance().setDuration(duration);
        TimerHelper.getInstance().addCallback(this);
        TimerHelper.getInstance().start();
    }

    private void observeVpnState() {
        // Both observers use this activity as lifecycle owner; the same field instances are
        // removed again in finish.
        vpnStateModel = new ViewModelProvider(this).get(VpnStateVM.class);
        vpnStateModel.k().observe(this, trafficObserver);
        vpnStateModel.l().observe(this, stateObserver);
    }

    @Override
    public ActivitySummaryBinding inflateBinding(@androidx.annotation.NonNull LayoutInflater inflater) {
        return ActivitySummaryBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.btnStop.setOnClickListener(this::onStopClick);

        observeVpnState();
        startRemainingTimeCountdown();

        loadServerGroupAsync();

        if (VpnState.getState() == BaseService.State.Connected) {
            AdManager.getInstance().showNative(this, "\u7edf\u8ba1\u9875_\u539f\u751f", new AdManager.NativeAdListener() {
                @Override
                public void onNativeShown(NativeAdView nativeAd, String type) {
                    nativeAdView = nativeAd;
                    binding.flAdContainer.removeAllViews();
                    binding.flAdContainer.addView(nativeAdView);
                }

                @Override
                public void onNativeClosed() {
                    releaseResourcesFromAd();
                }
            });
        }
    }

    @Override
    public void onTick(long millisecond) {
        // Gets the remaining milliseconds from TimerHelper; the elapsed label shows
        // VpnState.getElapsed() unformatted.
        binding.tvDuration.setText(DateFormatter.formatMillis(millisecond));
        binding.tvElapsed.setText(String.valueOf(VpnState.getElapsed()));
    }

    private void onCloseClick(View v) {
        onBackPressed();
    }

    private void onStopClick(View v) {
        // A second tap while the stop countdown runs starts nothing more.
        if (stopping) {
            return;
        }
        stopClicked = true;
        startStopCountdown();
    }

    /**
     * Any state other than Connected sends the user to ExitActivity and closes this screen.
     */
    private void onStateChanged(Triple<BaseService.State, String, String> triple) {
        BaseService.State s = triple.getFirst();
        if (s != BaseService.State.Connected) {//ServiceList状态不等于已连接，进入断开页面
            startActivity(new Intent(SummaryActivity.this, ExitActivity.class));
            finish();
        }
    }

    private void onTrafficUpdate(Pair<Long, TrafficStats> pair) {
        // Updates are ignored unless connected; each counter is split into a number and a unit,
        // and "/s" is appended to the unit.
        if (VpnState.getState() == BaseService.State.Connected) {
            TrafficStats stats = pair.getSecond();
            SpeedInfo txInfo = FileSizeFormatter.formatFileSize(stats.i());
            SpeedInfo rxInfo = FileSizeFormatter.formatFileSize(stats.g());
            binding.tvTxSpeed.setText(txInfo.getSpeed());
            binding.tvRxSpeed.setText(rxInfo.getSpeed());
            binding.tvTxUnit.setText(txInfo.getUnit() + "/s");
            binding.tvRxUnit.setText((rxInfo.getUnit() + "/s"));
        }
    }

    /**
     * Kept as fields so finish can remove the exact instances registered in observeVpnState; field
     * initializers run before initView.
     */
    private final Observer<Triple<BaseService.State, String, String>> stateObserver = this::onStateChanged;

    private final Observer<Pair<Long, TrafficStats>> trafficObserver = this::onTrafficUpdate;

    @Override
    public void onFinish() {
        // Called when the TimerHelper countdown reaches zero; the label is pinned to zero.
        binding.tvDuration.setText("00:00:00");
    }

    @Override
    public void finish() {
        // The cleanup runs on every finish call, including those from onStateChanged and the
        // interstitial close callback.
        super.finish();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        TimerHelper.getInstance().removeCallback(this);
        AdManager.getInstance().clearInterstitialListener();
        releaseResourcesFromAd();
        if (vpnStateModel != null) {
            vpnStateModel.l().removeObserver(stateObserver);
            vpnStateModel.k().removeObserver(trafficObserver);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the stop countdown runs; afterwards the ad-mode path leaves
        // through the same close callback as the stop flow.
        if (stopping) {//stop button click, pressed, return
            return;
        }
        if (InstallReferrerHelper.getInstance().isAds()) {//冷启动广告开关打开就显示
            showStopAd("\u9000\u51fa_\u8be6\u60c5\u9875_\u63d2\u9875");
        } else {
            EventBus.getDefault().post(new ExitSummaryEvent());//冷启动广告关闭直接退出
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Repeats the callback removal and ad release for a destroy that was not preceded by
        // finish.
        super.onDestroy();
        TimerHelper.getInstance().removeCallback(this);
        releaseResourcesFromAd();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private ServerGroup loadServerGroup() throws Exception {
        // May throw; it runs through TaskScheduler in loadServerGroupAsync rather than directly.
        return DeviceInfo.loadGroup(SummaryActivity.this);
    }

    private void bindServerGroup(ServerGroup serverGroup) {
        IsoIconUtils.setRegionIcon(binding.ivFlag, binding.tvServerName, serverGroup);
    }

    /**
     * Only the two action keys checked in onClosed navigate. Any other key does nothing when the
     * ad closes.
     */
    private void showStopAd(String action) {

        // Logs the trigger event before the ad request, so it is recorded whether or not the ad
        // appears.
        Analytics.getInstance(this).trackEvent("\u89e6\u53d1_" + action);
        AdManager.getInstance().showInterstitialAd(this, action, new AdCloseCallback() {
            @Override
            public void onClosed() {
                // On the stop key the VPN is stopped before ExitActivity opens.
                if ("\u505c\u6b62\u8fde\u63a5_\u63d2\u9875".equals(action)) {
                    VpnState.stop();
                    startActivity(new Intent(SummaryActivity.this, ExitActivity.class));
                    finish();
                } else if ("\u9000\u51fa_\u8be6\u60c5\u9875_\u63d2\u9875".equals(action)) {
                    EventBus.getDefault().post(new ExitSummaryEvent());
                    finish();
                }
            }
        });
    }

    /**
     * Disables the stop button's look and fills a progress bar. 5000 ms with 50 ms ticks gives
     * about 100 ticks, so stopProgress climbs toward 100, the bar's top value, and onFinish pins
     * it to 100.
     */
    private void startStopCountdown() {
        if (AdManager.getInstance().isInterstitialReady(null)) {
            AdManager.getInstance().loadInterstitials(null);
        }
        stopping = true;
        binding.btnStop.setBackgroundResource(R.color.colorTransparent);
        binding.progressStop.setVisibility(View.VISIBLE);
        stopProgress = 0;
        binding.progressStop.setProgress(0);
        countDownTimer = new CountDownTimer(5000, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                stopProgress++;
                binding.progressStop.setProgress(stopProgress);
                // The tick count is formatted into the button text as the percentage.
                binding.btnStop.setText(String.format(getString(R.string.stopping_progress), stopProgress));
            }

            @Override
            public void onFinish() {
                stopping = false;
                binding.progressStop.setProgress(100);
                // Cleared so finish does not cancel a timer that has already ended.
                countDownTimer = null;
                showStopAd("\u505c\u6b62\u8fde\u63a5_\u63d2\u9875");
            }
        };
        countDownTimer.start();
    }

    private void loadServerGroupAsync() {
        // loadServerGroup supplies the value and bindServerGroup receives it to set the flag and
        // server name.
        TaskScheduler.getInstance()
                .when(this::loadServerGroup)
                .done(this::bindServerGroup);
    }

    /**
     * Can run several times (native close, finish, onDestroy); the null check destroys the ad only
     * once, while replaceNative is asked on every call with true until stop is tapped.
     */
    private void releaseResourcesFromAd() {
        binding.flAdContainer.removeAllViews();
        if (nativeAdView != null) {
            nativeAdView.destroy();
            nativeAdView = null;
        }
        AdManager.getInstance().replaceNative(
                this,
                "\u7edf\u8ba1\u9875_\u539f\u751f",
                !stopClicked);
    }
}
