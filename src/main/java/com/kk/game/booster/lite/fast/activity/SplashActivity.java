/*
 * Runs the launch screen. initView starts the server list load, registers for install-referrer
 * callbacks, records the install date once and checks the region. It preloads ads when the
 * referrer reports ad mode or the VPN is connected, then passes ad mode to showPrivacyPage. That
 * method either animates the logo at once or, until the "statement" mark is set, shows the privacy
 * link and a Start button. When the animation ends, openMainOrFinish may start MainActivity,
 * behind an interstitial in ad mode, and then finishes this activity.
 */
package com.kk.game.booster.lite.fast.activity;

import android.content.Intent;
import android.net.VpnService;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.result.ActivityResultLauncher;

import com.kk.game.booster.common.analytics.Analytics;
import referrer.InstallReferrerHelper;
import com.kk.game.booster.common.utils.AppUtils;
import logging.Logger;
import app.ads.AdManager;
import booster.app.loader.ServerListLoader;
import booster.app.loader.ServerManager;
import com.kk.game.booster.lite.fast.listener.AdCloseCallback;
import com.kk.game.booster.lite.fast.vpn.VpnState;
import app.storage.VpnPrefs;
import app.util.RegionLimitUtils;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.utils.StartService;
import com.kk.game.booster.lite.fast.KKApp;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.base.BaseActivity;
import com.kk.game.booster.lite.fast.databinding.ActivitySplashBinding;

import app.prefs.Prefs;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements ServerListLoader.LoadListener, InstallReferrerHelper.ReferrerCallback {
    /**
     * Starts as true but is overwritten in initView from the launching intent with a default of
     * false, so a launch without the extra counts as a cold start.
     */
    private boolean hotStart = true;

    /**
     * Registered in a field initializer, so registration happens while the activity is
     * constructed, before it starts, as the result API requires; each result continues in
     * onVpnPermissionResult.
     */
    private final ActivityResultLauncher<Void> vpnPermissionLauncher = registerForActivityResult(new StartService(null), this::onVpnPermissionResult);

    /**
     * onLoadReady re-runs ServerManager.init when the server list arrives; the referrer callbacks
     * preload ads in ad mode whether the referrer lookup succeeds or fails.
     */
    private void initAds() {
        ServerListLoader.getInstance().setListener(this);
        ServerListLoader.getInstance().start();
        InstallReferrerHelper.getInstance().addCallback(this);
    }

    /**
     * Builds "agree text + space + lowercased policy title" and makes only the appended title
     * clickable, opening WebActivity with a white-50 underline.
     */
    private void showPrivacyText() {
        final int textColor = getResources().getColor(R.color.color_white_50);
        ClickableSpan privacyClickSpan =  new ClickableSpan() {
            @Override
            public void onClick(@androidx.annotation.NonNull View widget) {
                startActivity(new Intent(SplashActivity.this, WebActivity.class));
            }

            @Override
            public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                ds.setUnderlineText(true);
                ds.setColor(textColor);
            }
        };
        SpannableStringBuilder agreePrivacyBuilder = new SpannableStringBuilder(getString(R.string.agree_privacy));
        agreePrivacyBuilder.append(" ");
        // Example: if the agree text is 20 characters long, the space makes start 21, and the span
        // covers index 21 to the end.
        int start = agreePrivacyBuilder.length();
        agreePrivacyBuilder.append(getString(R.string.privacy_policy).toLowerCase());
        // SPAN_EXCLUSIVE_INCLUSIVE would also extend the span over any text appended later at the
        // end.
        agreePrivacyBuilder.setSpan(privacyClickSpan, start, agreePrivacyBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tvPrivacy.setText(agreePrivacyBuilder);
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan.
        binding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvPrivacy.setVisibility(View.VISIBLE);
    }
    /**
     * Four cases. If marked, the animation runs at once in either mode. If unmarked with ads,
     * Start is shown and nothing animates until it is tapped. If unmarked without ads, the
     * animation runs and then brings Start back.
     */
    private void showPrivacyPage(Boolean adMode) {
        binding.tvVersion.setText(AppUtils.getVersionName(this));
        if (Prefs.isMarked("statement")) {
            startSplashAnimation(adMode);
        } else {
            showPrivacyText();
            if (adMode) {
                binding.layoutLoading.setVisibility(View.GONE);
                binding.btnStart.setVisibility(View.VISIBLE);
            } else {
                startSplashAnimation(adMode);
            }
            // The listener is attached only on the unmarked path; on the marked path the animation
            // navigates by itself.
            binding.btnStart.setOnClickListener(v -> onAgreeClick(adMode, v));
        }
    }
    /**
     * The mark is set first, so the animation that follows ends in navigation. Without ads the
     * animation has already played, so navigation happens directly.
     */
    private void onAgreeClick(Boolean adEnabled, View v) {
        Analytics.getInstance(this).trackTokenEvent("M1_\u542f\u52a8\u9875_Start", "c0fcxp");
        Prefs.mark("statement");
        if (adEnabled) {
            // A non-null prepare result means VPN permission is not yet granted, so the flow
            // pauses and resumes in onVpnPermissionResult.
            if (VpnService.prepare(this)!= null) {
                vpnPermissionLauncher.launch(null);
                return;
            }
            startSplashAnimation(adEnabled);
        } else {
            openMainOrFinish();
        }
    }
    private void onVpnPermissionResult(Boolean failed) {
        // Ad mode is read again from the referrer helper here rather than carried through the
        // permission request.
        startSplashAnimation(InstallReferrerHelper.getInstance().isAds());
    }

    /**
     * Hides Start, shows the loading view and scales the logo over 5000 ms in ad mode or 3000 ms
     * otherwise; the end of the animation decides what happens next.
     */
    private void startSplashAnimation(Boolean adMode) {
        binding.btnStart.setVisibility(View.GONE);
        binding.layoutLoading.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale);
        animation.setDuration(adMode ? 5000 : 3000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // 动画开始回调
            }

            // Navigates when in ad mode or once the user has agreed; otherwise, on a first run
            // without ads, it swaps the loading view back for the Start button.
            @Override
            public void onAnimationEnd(Animation animation) {
                // 动画结束回调
                if (adMode || Prefs.isMarked("statement")) {
                    openMainOrFinish();
                } else {
                    binding.btnStart.setVisibility(View.VISIBLE);
                    binding.layoutLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // 动画重复回调
            }
        });
        binding.ivLogo.startAnimation(animation);
    }

    /**
     * A new MainActivity is started only when this activity is the task root. Otherwise finishing
     * reveals the activity beneath. The logged value also accepts an activity count of 1, which
     * the branch itself does not check.
     */
    private void openMainOrFinish() {
        Logger.info(getLogTag(),"isTaskRoot:" + (isTaskRoot() || KKApp.getInstance().getActivityCount() == 1));
        if (isTaskRoot()) {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);

            intent.putExtra("extra_is_hot_start", hotStart);
            // In ad mode MainActivity opens from onClosed, which also runs when no ad can be
            // shown (onShowFailed).
            if (InstallReferrerHelper.getInstance().isAds()){
                Analytics.getInstance(this).trackEvent("\u89e6\u53d1_" + "\u51b7\u542f\u52a8_\u63d2\u9875");
                // In ad mode the prepared intent is captured and started from the interstitial's
                // close callback instead of right away.
                AdManager.getInstance().showInterstitialAd(SplashActivity.this, "\u51b7\u542f\u52a8_\u63d2\u9875", new AdCloseCallback() {
                    @Override
                    public void onClosed() {
                        super.onClosed();
                        startActivity(intent);
                    }
                });
            } else {
                startActivity(intent);
            }
        }
        // Example: a cold start (hotStart false) while VpnState.isStarted() is true leaves the
        // flag unset even when connected.
        if ((hotStart || !VpnState.isStarted()) && VpnState.getState() == BaseService.State.Connected) {
            KKApp.isSplashShown = true;
        }
        // finish runs on every path, so in ad mode it is called before the close callback starts
        // MainActivity.
        finish();
    }

    @Override
    public void onLoadReady() {
        // initView has already called init once; this second call runs after the server list has
        // loaded.
        ServerManager.getInstance().init();
    }

    @Override
    public void onReferrerReady() {
        // onReferrerError below does the same, so preloading in ad mode happens whether the lookup
        // succeeded or failed.
        Logger.debug(getLogTag(), "finishCall loadAds");
        if (InstallReferrerHelper.getInstance().isAds()) {
            AdManager.getInstance().preloadAds();
        }
    }

    @Override
    public void onReferrerError() {
        Logger.debug(getLogTag(), "failed loadAds");
        if (InstallReferrerHelper.getInstance().isAds()) {
            AdManager.getInstance().preloadAds();
        }
    }

    @Override
    public void initView() {
        // Runs before the region check, so the loader and the referrer callback are registered
        // even when a restricted region stops the flow.
        initAds();
        // The mark makes the install date be saved only on the first launch that reaches this
        // point.
        if (!Prefs.isMarked("save_install_date")) {
            Prefs.mark("save_install_date");
            VpnPrefs.saveInstallDate();
        }
        hotStart = getIntent().getBooleanExtra("extra_is_hot_start", false);
        // 记录事件
        Analytics.getInstance(this).trackTokenEvent("M1_\u542f\u52a8\u9875", "ujyfbm");
        ServerManager.getInstance().init();
        // 检查地区
        RegionLimitUtils.checkRegionAndShowDialog(this);
        // 如果当前地区不可用，不继续
        if (RegionLimitUtils.isRestricted()) {
            // In a restricted region the screen stays with only the region dialog: no animation,
            // privacy page or navigation.
            return;
        }
        // 无论何种情况，强制清除插页广告回调
        AdManager.getInstance().clearInterstitialListener();
        // 冷启动广告开关打开，或已连接，启动广告预加载
        boolean isAds = InstallReferrerHelper.getInstance().isAds();
        // A connected VPN triggers a preload even when the referrer does not report ad mode.
        if (isAds || VpnState.getState() == BaseService.State.Connected) {
            AdManager.getInstance().preloadAds();
        }
        //启动界面
        showPrivacyPage(isAds);

    }

    @Override
    public void onDestroy() {
        // Removes the referrer callback added in initAds so the helper no longer holds this
        // activity.
        super.onDestroy();
        // 移除监听器，避免内存泄漏
        InstallReferrerHelper.getInstance().removeCallback(SplashActivity.this);
    }

    @Override
    public ActivitySplashBinding inflateBinding(@androidx.annotation.NonNull LayoutInflater inflater) {
        return ActivitySplashBinding.inflate(inflater);
    }
}
