/*
 * A non-cancelable, full-width dialog whose two buttons close it and then run caller-supplied
 * callbacks, depending on the state set by applyRewardState. When InstallReferrerHelper reports
 * ads, show() asks AdManager for a native ad and places it in the native container. dismiss()
 * tears that ad down and calls replaceNative with the same placement key. The ad listener and
 * destroyNative share the nativeAdView field.
 */
package com.kk.game.booster.lite.fast.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kk.game.booster.common.base.BaseDialog
import com.kk.game.booster.common.utils.ToastUtils
import com.google.android.gms.ads.nativead.NativeAdView
import com.kk.game.booster.lite.fast.R
import com.kk.game.booster.lite.fast.databinding.DlgRewardBinding
import referrer.InstallReferrerHelper
import app.ads.AdManager

class DlgReward(context: Context, themeResId: Int = 0) : BaseDialog<DlgRewardBinding>(context, themeResId) {

    /**
     * Stays -1 until applyRewardState runs. Only 1 and 4 trigger callbacks, so any other value
     * makes both buttons just close the dialog.
     */
    private var rewardState: Int = -1
    var showRewardAd: () -> Unit = {}
    var showInterAd: () -> Unit = {}
    var onDismiss : () -> Unit = {}
    private var nativeAdView: NativeAdView? = null
    /**
     * The container is cleared and hidden before the ad view is destroyed, so no destroyed view
     * stays attached.
     */
    private fun destroyNative(){
        binding.dlgNativeContainer.removeAllViews()
        binding.dlgNativeContainer.visibility = View.GONE
        nativeAdView?.destroy()
        nativeAdView = null
        AdManager.getInstance().replaceNative(context, "\u5f39\u7a97_\u539f\u751f", false)
    }
    override fun bindListeners() {
        binding.dlgBtnNegative.setOnClickListener {
            dismiss()
            // State 4 calls only onDismiss. State 1 also shows a toast with the state number
            // formatted into the reward string.
            if(rewardState == 4){
                onDismiss()
            }
            if (rewardState == 1){
                onDismiss()
                ToastUtils.showToast(context,
                    String.format(context.getString(R.string.get_reward_earn),rewardState))
            }
        }
        binding.dlgBtnPositive.setOnClickListener {
            dismiss()
            if (rewardState == 4){
                showInterAd()
            }else if(rewardState == 1){
                showInterAd()
                ToastUtils.showToast(context,
                    String.format(context.getString(R.string.get_reward_earn),rewardState))
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The dialog can't be cancelled, so the buttons are the only way out and always go through
        // dismiss() and its ad cleanup.
        setCancelable(false)
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        bindListeners()
    }

    override fun dismiss() {
        super.dismiss()
        // Uses the same isAds check as show(), so without ads no native ad was requested and
        // nothing needs releasing.
        if (InstallReferrerHelper.getInstance().isAds()){
            destroyNative()
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): DlgRewardBinding {
        return DlgRewardBinding.inflate(layoutInflater)
    }

    fun applyRewardState(state: Int) {
        rewardState = state
        binding.dlgIv.visibility = View.VISIBLE
        binding.dlgBtnPositive.visibility = View.VISIBLE
        binding.dlgBtnPositive.setText(R.string.dlg_ok)
    }

    override fun show() {
        super.show()
        if (InstallReferrerHelper.getInstance().isAds()) {
            AdManager.getInstance().showNative(context, "\u5f39\u7a97_\u539f\u751f", object : AdManager.NativeAdListener {
                override fun onNativeClosed() {
                    destroyNative()
                }
                override fun onNativeShown(adView: NativeAdView, type: String) {
                    nativeAdView = adView
                    binding.dlgNativeContainer.visibility = View.VISIBLE
                    // Clearing first keeps an earlier ad from staying beside the new one.
                    binding.dlgNativeContainer.removeAllViews()
                    binding.dlgNativeContainer.addView(adView)
                    // An ad that arrives after the dialog has closed is dropped at once.
                    if (!isShowing) destroyNative()
                }
            })
        }
    }
}
