/*
 * Shows the summary of the session that just ended: region, ping, duration, and upload and
 * download totals. It then clears the session, posts StopVpnEvent, sets KKApp.isQuotaReached and
 * resets traffic. Both back and reconnect can go through an interstitial, and the ad's close
 * callback uses the placement string to decide which action to finish.
 */
package com.kk.game.booster.lite.fast.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.kk.game.booster.common.analytics.Analytics;
import referrer.InstallReferrerHelper;
import app.ads.AdManager;
import com.kk.game.booster.lite.fast.listener.AdCloseCallback;
import app.model.StopVpnEvent;
import app.model.ReconnectEvent;
import app.result.value.SpeedInfo;
import app.util.FileSizeFormatter;
import app.util.IsoIconUtils;
import com.kk.game.booster.lite.fast.vpn.VpnState;

import com.kk.game.booster.lite.fast.KKApp;
import com.kk.game.booster.lite.fast.base.BaseActivity;
import com.kk.game.booster.lite.fast.databinding.ActivityExitBinding;

import org.greenrobot.eventbus.EventBus;

public class ExitActivity extends BaseActivity<ActivityExitBinding> {
    private void onExitClick(View v) {
        onBackPressed();
    }

    /**
     * With ads, reconnecting waits for the interstitial to close. Either way ReconnectEvent is posted
     * before finishing.
     */
    private void onReconnectClick(View v) {
        if (InstallReferrerHelper.getInstance().isAds()) {
            handleExitAction("退出页_重新连接_插页");
        } else {
            EventBus.getDefault().post(new ReconnectEvent());
            finish();
        }
    }

    /**
     * The placement doubles as the analytics event suffix and as the key that onClosed checks. Any
     * other placement does nothing when the ad closes.
     */
    private void handleExitAction(String placement) {
        Analytics.getInstance(this).trackEvent("触发_" + placement);
        AdManager.getInstance().showInterstitialAd(ExitActivity.this, placement, new AdCloseCallback() {
            @Override
            public void onClosed() {
                super.onClosed();
                if ("退出_结束页_插页".equals(placement)) {
                    // Calls the superclass directly, because the overridden onBackPressed would
                    // show the interstitial again.
                    ExitActivity.super.onBackPressed();
                } else if ("退出页_重新连接_插页".equals(placement)) {
                    EventBus.getDefault().post(new ReconnectEvent());
                    ExitActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void initView() {
        binding.ibBack.setOnClickListener(this::onExitClick);
        // The region icon is set only when a server group exists; otherwise the layout's defaults
        // stay.
        if (VpnState.getServerGroup() != null) {
            IsoIconUtils.setRegionIcon(
                binding.ivCountry,
                binding.tvCountry,
                VpnState.getServerGroup()
            );
        }
        binding.tvPing.setText(String.valueOf(VpnState.getPing()));
        binding.tvDuration.setText(VpnState.getDuration());
        binding.btnConnect.setOnClickListener(this::onReconnectClick);
        // Totals are split into a number and a unit, and the unit is shown with "/s" appended.
        SpeedInfo upSpeed = FileSizeFormatter.formatFileSize(VpnState.getUploadTotal());
        SpeedInfo downSpeed = FileSizeFormatter.formatFileSize(VpnState.getDownloadTotal());
        binding.tvUpSpeed.setText(upSpeed.getSpeed());
        binding.tvDownSpeed.setText(downSpeed.getSpeed());
        binding.tvUpUnit.setText(upSpeed.getUnit() + "/s");
        binding.tvDownUnit.setText(downSpeed.getUnit() + "/s");
        // Clearing happens only after every value above has been read, so moving these lines
        // earlier would show emptied figures.
        VpnState.clearSession();
        EventBus.getDefault().post(new StopVpnEvent());
        KKApp.isQuotaReached = true;
        VpnState.resetTraffic();
    }

    @Override
    public void onBackPressed() {
        // With ads, leaving waits for the interstitial to close. Without ads, the default back
        // handling runs immediately.
        if (InstallReferrerHelper.getInstance().isAds()) {
            handleExitAction("退出_结束页_插页");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public ActivityExitBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivityExitBinding.inflate(layoutInflater);
    }
}
