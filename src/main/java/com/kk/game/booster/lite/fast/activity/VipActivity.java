/*
 * Offers three subscription plans as cards; tapping a card sets selectedPlan to its product id and
 * highlights that card. initView connects a BillingManager from TrackerConfig with this activity
 * as listener, then preselects the year plan. The purchase button queries the selected plan as a
 * "subs" product. A null result or response code 2 or 3 shows a dialog that opens Google Play
 * services. Success and failure later arrive through the listener callbacks; the dialogs are built
 * once, dismissed in onPause, and the billing connection is closed in onDestroy.
 */
package com.kk.game.booster.lite.fast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.android.billingclient.api.BillingResult;
import c.kit.android.lib.base.TrackerConfig;
import booster.common.billing.BillingManager;
import booster.common.util.IntentUtils;
import com.kk.game.booster.common.utils.ToastUtils;
import app.dialog.ConfirmDialog;

import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.base.BaseActivity;
import com.kk.game.booster.lite.fast.databinding.ActivityVipBinding;

public class VipActivity extends BaseActivity<ActivityVipBinding> implements BillingManager.Listener {

    /**
     * Both dialogs are built on first use and reused on later failures.
     */
    private ConfirmDialog upgradeFailDialog;
    private ConfirmDialog subscriptionFailedDialog;
    /**
     * The default matches selectYear, which initView also calls.
     */
    private String selectedPlan = "vip_year";
    /**
     * Null before initBilling and after onDestroy; startPurchase checks it.
     */
    private BillingManager billingClient;

    @Override
    public void initView() {
        initBilling();
        binding.cardMonth.setOnClickListener(this::onMonthClick);
        binding.cardYear.setOnClickListener(this::onYearClick);
        binding.cardHalfYear.setOnClickListener(this::onHalfYearClick);
        binding.conTry.setOnClickListener(this::onPurchaseClick);
        binding.ivClose.setOnClickListener(this::onBackClick);
        selectYear();
    }

    private void initBilling() {
        billingClient = TrackerConfig.getInstance().createBillingManager();
        billingClient.connect(this);
    }

    private void onMonthClick(View v) {
        selectMonth();
    }

    private void onYearClick(View v) {
        selectYear();
    }

    private void onHalfYearClick(View v) {
        selectHalfYear();
    }

    /**
     * Each selector restyles all three cards, so exactly one is scaled to 1.2, raised to elevation
     * 4, selected and gold-priced; adding a plan means updating all three methods.
     */
    private void selectYear() {
        selectedPlan = "vip_year";
        binding.cardYear.setScaleX(1.2f);
        binding.cardYear.setScaleY(1.2f);
        binding.cardMonth.setScaleX(1.0f);
        binding.cardMonth.setScaleY(1.0f);
        binding.cardHalfYear.setScaleX(1.0f);
        binding.cardHalfYear.setScaleY(1.0f);
        binding.cardMonth.setSelected(false);
        binding.cardYear.setSelected(true);
        binding.cardHalfYear.setSelected(false);
        binding.cardYear.setElevation(4);
        binding.cardMonth.setElevation(0);
        binding.cardHalfYear.setElevation(0);
        binding.tvYearPrice.setTextColor(getResources().getColor(R.color.color_EBAF69));
        binding.tvMonthPrice.setTextColor(getResources().getColor(R.color.colorSubtitle));
        binding.tvHalfYearPrice.setTextColor(getResources().getColor(R.color.colorSubtitle));
    }

    private void selectHalfYear() {
        selectedPlan = "vip_half_year";
        binding.cardYear.setScaleX(1.0f);
        binding.cardYear.setScaleY(1.0f);
        binding.cardMonth.setScaleX(1.0f);
        binding.cardMonth.setScaleY(1.0f);
        binding.cardHalfYear.setScaleX(1.2f);
        binding.cardHalfYear.setScaleY(1.2f);
        binding.cardMonth.setSelected(false);
        binding.cardYear.setSelected(false);
        binding.cardHalfYear.setSelected(true);
        binding.cardYear.setElevation(0);
        binding.cardMonth.setElevation(0);
        binding.cardHalfYear.setElevation(4);
        binding.tvHalfYearPrice.setTextColor(getResources().getColor(R.color.color_EBAF69));
        binding.tvMonthPrice.setTextColor(getResources().getColor(R.color.colorSubtitle));
        binding.tvYearPrice.setTextColor(getResources().getColor(R.color.colorSubtitle));
    }

    private void selectMonth() {
        selectedPlan = "vip_month";
        binding.cardYear.setScaleX(1.0f);
        binding.cardYear.setScaleY(1.0f);
        binding.cardMonth.setScaleX(1.2f);
        binding.cardMonth.setScaleY(1.2f);
        binding.cardHalfYear.setScaleX(1.0f);
        binding.cardHalfYear.setScaleY(1.0f);
        binding.cardHalfYear.setElevation(0);
        binding.cardMonth.setElevation(4);
        binding.cardYear.setElevation(0);
        binding.cardMonth.setSelected(true);
        binding.cardYear.setSelected(false);
        binding.cardHalfYear.setSelected(false);
        binding.tvMonthPrice.setTextColor(getResources().getColor(R.color.color_EBAF69));
        binding.tvYearPrice.setTextColor(getResources().getColor(R.color.colorSubtitle));
        binding.tvHalfYearPrice.setTextColor(getResources().getColor(R.color.colorSubtitle));
    }

    private void onPurchaseClick(View v) {
        startPurchase();
    }

    /**
     * The progress bar stays visible for any other response until onPurchaseSucceeded or
     * onSubscriptionFailed hides it. Example: code 3 hides it at once and shows the upgrade
     * dialog.
     */
    private void startPurchase() {
        if (billingClient != null) {
            binding.progressBar.setVisibility(View.VISIBLE);
            BillingResult detail = billingClient.queryPurchase(this, selectedPlan, "subs");
            if (detail == null || detail.getResponseCode() == 3 || detail.getResponseCode() == 2 ) {
                // The isFinishing check keeps the dialog off a window that is closing.
                if (!isFinishing()) {
                    binding.progressBar.setVisibility(View.GONE);
                    showUpgradeFailed(this);
                }
            }
        } else {
            // Reached only when the client is null, before initBilling or after onDestroy.
            ToastUtils.showToast(this, getString(R.string.billing_unavailable));
        }
    }

    private void onBackClick(View v) {
        // 返回键
        finish();
    }

    @Override
    public ActivityVipBinding inflateBinding(@androidx.annotation.NonNull LayoutInflater inflater) {
        return ActivityVipBinding.inflate(inflater);
    }

    @Override
    public void onPurchaseSucceeded() {
        // runOnUiThread posts to the main thread, or runs at once if already there, before
        // touching views and starting VipDetailActivity.
        runOnUiThread(this::openVipDetail);
    }

    private void openVipDetail() {
        binding.progressBar.setVisibility(View.GONE);
        startActivity(new Intent(this, VipDetailActivity.class));
        finish();
    }

    @Override
    public void onPause() {
        // Dismissing here means no dialog stays attached when the window leaves the foreground;
        // they are shown again on the next failure.
        super.onPause();
        if (subscriptionFailedDialog != null) {
            subscriptionFailedDialog.dismiss();
        }
        if (upgradeFailDialog != null) {
            upgradeFailDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is read once into a local, then cleared after disconnecting so startPurchase
        // falls back to the toast.
        BillingManager client = billingClient;
        if (client != null) {
            client.disconnect();
            billingClient = null;
        }
    }

    //非成功订阅展示提示
    private void showSubscriptionFailed() {
        // Retry calls startPurchase again with whatever plan is selected at that moment.
        if (subscriptionFailedDialog == null) {
            subscriptionFailedDialog = new ConfirmDialog(this, R.style.Custom_dialog);
            subscriptionFailedDialog
                    .setContentText(getString(R.string.subscript_failed_content))
                    .setTitleText(getString(R.string.subscription_failed))
                    .setPositiveText(getString(R.string.try_again))
                    .setNegativeText(getString(R.string.later))
                    .setPositiveListener((dialog, v) -> onRetryClick(dialog, v))
                    .build();
        }
        if (!isFinishing()) {
            subscriptionFailedDialog.show();
        }
    }

    //提示没有谷歌框架
    private void showUpgradeFailed(Context context) {
        // The dialog keeps the context from its first call; its button opens the Google Play
        // services package.
        if (upgradeFailDialog == null) {
            upgradeFailDialog = new ConfirmDialog(context, R.style.Custom_dialog);
            upgradeFailDialog
                    .setContentText(context.getString(R.string.subs_fail_tips))
                    .setTitleText(context.getString(R.string.dlg_upgrade_failed))
                    .setPositiveText(context.getString(R.string.dlg_ok))
                    .setPositiveListener((dialog, v)
                            -> IntentUtils.openPackage(context, "com.google.android.gms"))
                    .build();
        }
        // The isShowing check stops repeated purchase taps from stacking a second show.
        if (!isFinishing() && !upgradeFailDialog.isShowing()) {
            upgradeFailDialog.show();
        }
    }

    private void onRetryClick(ConfirmDialog dialog, View v) {
        startPurchase();
    }

    @Override
    public void onSubscriptionFailed() {
        binding.progressBar.setVisibility(View.GONE);
        runOnUiThread(this::showSubscriptionFailedIfAlive); // 切换到主线程
    }

    /**
     * Checked again on the main thread because the activity may have started finishing between the
     * callback and this run.
     */
    private void showSubscriptionFailedIfAlive() {
        if (!isFinishing()) {
            showSubscriptionFailed();
        }

    }
}
