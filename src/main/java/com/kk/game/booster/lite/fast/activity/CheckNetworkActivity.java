/*
 * Runs a network check through HttpsTester while the VPN is connected, spinning an icon until a
 * result arrives. The start button acts as a toggle: selected while a test runs and showing stop,
 * unselected with start or try-again otherwise. Results come back through CheckNetworkCallback to
 * onTestCallback and are dropped if the user pressed stop. Exit code 0 means success. A native ad
 * is shown while connected, and interstitials may appear on success and, when
 * InstallReferrerHelper.isAds() is true, on leaving.
 */
package com.kk.game.booster.lite.fast.activity;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.kk.game.booster.common.analytics.Analytics;
import com.kk.game.booster.common.utils.ToastUtils;
import referrer.InstallReferrerHelper;
import app.ads.AdManager;
import com.kk.game.booster.lite.fast.listener.AdCloseCallback;
import app.config.netcheck.CheckNetworkCallback;
import com.kk.game.booster.lite.fast.vpn.VpnState;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.net.HttpsTester;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.base.BaseActivity;
import com.kk.game.booster.lite.fast.databinding.ActivityCheckNetworkBinding;

import kotlin.Unit;

public class CheckNetworkActivity extends BaseActivity<ActivityCheckNetworkBinding> {
    public static final String TAG = CheckNetworkActivity.class.getSimpleName();

    /**
     * The same key is passed to showNative and refreshNative, so a refreshed ad is requested for
     * the same slot.
     */
    private final String placement = "网络检测页_原生";

    private FrameLayout nativeAdContainer;
    private NativeAdView nativeAdView;
    private FrameLayout animContainer;
    private ImageView networkIcon;
    private AppCompatButton startButton;
    private ObjectAnimator rotateAnimator;

    private TextView messageView;
    /**
     * Set when the user stops a check and cleared when a new one starts. handleTestResult reads it
     * to drop late results.
     */
    private boolean isStopped = false;

    /**
     * Selection plus the button text pick the action. A selected button reading stop resets the UI
     * and marks the check stopped. Any other selected text finishes the screen. An unselected
     * button starts a new test.
     */
    private void onStartButtonClick(View view) {
        if (startButton.isSelected()) {
            if (startButton.getText().equals(getString(R.string.stop))) {
                isStopped = true;
                messageView.setText(R.string.to_be_start);
                animContainer.setBackgroundResource(R.drawable.bg_anim_stop);
                networkIcon.setImageResource(R.drawable.ic_network_default);
                startButton.setSelected(false);
                startButton.setText(R.string.start);

                // The HttpsTester call is not cancelled here; its later result is only ignored
                // through isStopped.
                stopRotation();
            } else {
                finish();
            }
        } else {
            // A test starts only while connected. Otherwise the user is told to connect again.
            if (VpnState.getState() == BaseService.State.Connected) {
                // A new test's result is shown again after an earlier one was stopped.
                isStopped = false;
                startButton.setSelected(true);
                startButton.setText(R.string.stop);
                messageView.setText(R.string.network_checking);
                animContainer.setBackgroundResource(R.drawable.bg_anim);
                networkIcon.setImageResource(R.drawable.ic_anim);
                startRotation();
                startNetworkTest();
            } else {
                ToastUtils.showToast(this, R.string.connect_again);
            }
        }
    }

    /**
     * Logs the trigger event first, then finishes the screen only after the interstitial closes.
     */
    private void exitWithAd() {
        Analytics.getInstance(this).trackEvent("触发_退出_网络检测页_插页");
        AdManager.getInstance().showInterstitialAd(this, "退出_网络检测页_插页", new AdCloseCallback() {
            @Override
            public void onClosed() {
                CheckNetworkActivity.this.finish();
            }
        });
    }

    /**
     * When an ad is shown, it is stored and replaces whatever the container held. When it is
     * closed, releaseNativeAd clears it and asks for a refresh.
     */
    private void loadNativeAd() {
        AdManager.getInstance().showNative(this, placement, new AdManager.NativeAdListener() {
            @Override
            public void onNativeClosed() {
                clearNativeAd(CheckNetworkActivity.this);
            }

            @Override
            public void onNativeShown(NativeAdView adView, String adId) {
                setNativeAdView(CheckNetworkActivity.this, adView);
                getNativeAdContainer(CheckNetworkActivity.this).removeAllViews();
                getNativeAdContainer(CheckNetworkActivity.this).addView(getNativeAdView(CheckNetworkActivity.this));
            }
        });
    }

    private void startRotation() {
        // One full turn every 500 ms, restarting forever. The accelerate interpolator makes each
        // turn speed up from rest.
        rotateAnimator = ObjectAnimator.ofFloat(networkIcon, "rotation", 0f, 360f);
        rotateAnimator.setDuration(500);
        rotateAnimator.setInterpolator(new AccelerateInterpolator());
        rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.start();
    }

    private void stopRotation() {
        if (rotateAnimator != null) {
            // end() jumps to the final value of 360°, which looks the same as 0°. Nulling the
            // field makes later calls no-ops.
            rotateAnimator.end();
            rotateAnimator = null;
        }
    }

    /**
     * These static accessors let the anonymous listener in loadNativeAd reach the activity's
     * private fields.
     */
    public static NativeAdView getNativeAdView(CheckNetworkActivity activity) {
        return activity.nativeAdView;
    }

    public static NativeAdView setNativeAdView(CheckNetworkActivity activity, NativeAdView adView) {
        activity.nativeAdView = adView;
        return adView;
    }

    public static FrameLayout getNativeAdContainer(CheckNetworkActivity activity) {
        return activity.nativeAdContainer;
    }

    public static void clearNativeAd(CheckNetworkActivity activity) {
        activity.releaseNativeAd();
    }

    private void showResult(boolean isSuccess) {
        // The button returns to unselected try-again, so the next tap starts a fresh test.
        startButton.setText(R.string.try_again);
        startButton.setSelected(false);
        if (isSuccess) {
            messageView.setText(R.string.check_network_available);
            animContainer.setBackgroundResource(R.drawable.bg_anim_success);
            networkIcon.setImageResource(R.drawable.ic_network_success);
            Analytics.getInstance(this).trackEvent("触发_结束_网络检测_插页");
            // On success, the interstitial is shown only if one is already loaded; nothing is
            // loaded here. The finish event is logged in both cases.
            if (AdManager.getInstance().isInterstitialReady(null)) {
                AdManager.getInstance().showInterstitialAd(CheckNetworkActivity.this, "结束_网络检测_插页", null);
            }
        } else {
            messageView.setText(R.string.check_network_unavailable);
            animContainer.setBackgroundResource(R.drawable.bg_anim_stop);
            networkIcon.setImageResource(R.drawable.ic_network_failed);
        }
        Analytics.getInstance(this).trackAdEvent("network_Test_finish", "null", "null");
    }

    private void startNetworkTest() {
        Analytics.getInstance(this).trackAdEvent("network_Test_start", "null", "null");
        // The callback wraps this activity and reports back through onTestCallback.
        HttpsTester.a.e(this, new CheckNetworkCallback(this));
    }

    /**
     * Always empties the container. Destroying and refreshing happen only when an ad view exists,
     * so the second call from finish and then onDestroy requests no second refresh.
     */
    private void releaseNativeAd() {
        nativeAdContainer.removeAllViews();
        if (nativeAdView != null) {
            nativeAdView.destroy();
            nativeAdView = null;
            AdManager.getInstance().refreshNative(this, placement);
        }
    }

    private void initViews() {
        nativeAdContainer = findViewById(R.id.native_container);
        animContainer = findViewById(R.id.fl_anim);
        networkIcon = findViewById(R.id.iv_network);
        messageView = findViewById(R.id.tv_msg);
        startButton = findViewById(R.id.btn_start);
        findViewById(R.id.ib_back).setOnClickListener(this::onBackClick);
        startButton.setOnClickListener(this::onStartButtonClick);
    }

    /**
     * Returns null in place of Kotlin's Unit, which the callback's function type requires.
     */
    public Unit onTestCallback(Integer exitCode) {
        handleTestResult(exitCode);
        return null;
    }

    private void onTestResult(Integer exitCode) {
        // Only exit code 0 counts as success. Any other code, such as 1, shows the unavailable
        // state.
        boolean isSuccess = (exitCode == 0);
        showResult(isSuccess);
    }

    private Unit handleTestResult(Integer exitCode) {
        // Ignore the result once the user stopped the check
        if (isStopped) {
            return null;
        }
        // Rotation stops immediately, but the result views are updated on the UI thread, since the
        // callback may arrive on another thread.
        stopRotation();
        runOnUiThread(() -> onTestResult(exitCode));
        return null;
    }

    private void onBackClick(View v) {
        // Exiting through an ad needs all three conditions, matching onBackPressed. Otherwise the
        // screen finishes directly.
        if (InstallReferrerHelper.getInstance().isAds() && AdManager.getInstance().isInterstitialReady(null) && VpnState.getState() == BaseService.State.Connected) {
            exitWithAd();
        } else {
            finish();
        }
    }

    @Override
    public ActivityCheckNetworkBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivityCheckNetworkBinding.inflate(layoutInflater);
    }

    @Override
    public void finish() {
        // Every exit path (back, ad close, direct finish) releases the native ad and drops the
        // interstitial listener before finishing.
        releaseNativeAd();
        AdManager.getInstance().clearInterstitialListener();
        super.finish();
    }

    @Override
    public void initView() {
        initViews();
        // The native ad is requested only when connected. An interstitial is preloaded if none is
        // ready, so the later readiness checks can pass.
        if (VpnState.getState() == BaseService.State.Connected) {
            loadNativeAd();
        }
        if (!AdManager.getInstance().isInterstitialReady(null)) {
            AdManager.getInstance().loadInterstitials(null);
        }
    }

    @Override
    public void onBackPressed() {
        if (InstallReferrerHelper.getInstance().isAds() && AdManager.getInstance().isInterstitialReady(null) && VpnState.getState() == BaseService.State.Connected) {
            exitWithAd();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the animator in case the screen is destroyed mid-test.
        stopRotation();
        releaseNativeAd();
    }
}
