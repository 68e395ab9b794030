/*
 * A dialog that cannot be cancelled and spans the full width. Its two buttons forward to
 * `callback`, and `turnUnConnect` can swap its texts. When the install referrer reports ads,
 * `show()` asks `AdManager` for a native ad and places it in `dlgNativeContainer`, and `dismiss()`
 * removes it. `adView` is shared by the ad listener and `destroyNative`. Each teardown also asks
 * `AdManager` to replace the native ad for the same placement key.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.view.WindowManager
import app.ads.AdManager
import com.kk.game.booster.common.base.BaseDialog
import com.kk.game.booster.common.utils.DensityUtil
import com.kk.game.booster.lite.fast.vpn.VpnState
import com.github.shadowsocks.bg.BaseService
import com.google.android.gms.ads.nativead.NativeAdView
import com.kk.game.booster.lite.fast.R
import com.kk.game.booster.lite.fast.databinding.DlgHotStartBinding
import referrer.InstallReferrerHelper

/**
 * When the install referrer reports ads, the dialog shows a native ad in dlgNativeContainer.
 */
class DlgHotStart(context: Context, themeResId: Int = 0) : BaseDialog<DlgHotStartBinding>(context, themeResId)  {

    /**
     * Set only in `onNativeShown` and cleared in `destroyNative`, so it is null whenever no ad
     * view is attached.
     */
    private var adView: NativeAdView? = null

    /**
     * The container is emptied and hidden before the view is destroyed, so a destroyed ad never
     * stays in the layout. The replacement request passes true only when `VpnState` is
     * `Connected`.
     */
    private fun destroyNative() {
        binding.dlgNativeContainer.removeAllViews()
        binding.dlgNativeContainer.visibility = View.GONE
        adView?.destroy()
        adView = null
        AdManager.getInstance().replaceNative(context, "弹窗_原生", VpnState.getState() == BaseService.State.Connected)
    }

    private fun onCloseClick(view: View) {
        // Nothing dismisses the dialog here, so with a null callback the click has no effect and
        // the dialog stays open.
        callback?.onPositive()
    }

    private fun onContinueClick(view: View) {
        callback?.onNegative()
    }

    override fun bindListeners() {
        // The negative button reaches `callback.onPositive` through `onCloseClick`, and the
        // positive button reaches `onNegative`.
        binding.dlgBtnNegative.setOnClickListener {
          onCloseClick(it)
        }

        binding.dlgBtnPositive.setOnClickListener {
            onContinueClick(it)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // With cancel disabled, back presses and outside touches do not close the dialog; it
        // closes only through `dismiss`.
        setCancelable(false)
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        // The cast throws if the root's layout params are not `FrameLayout` params. The 16dp
        // margins keep the card off the edges of the full-width window.
        val lp = binding.root.layoutParams as FrameLayout.LayoutParams
        val marPx = DensityUtil.dp2px(context, 16f)
        lp.marginStart = marPx
        lp.marginEnd = marPx
        bindListeners()
    }

    override fun dismiss() {
        super.dismiss()

        // Teardown runs under the same `isAds` check as the request in `show`.
        if (InstallReferrerHelper.getInstance().isAds) {
            destroyNative()
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): DlgHotStartBinding {
        return DlgHotStartBinding.inflate(layoutInflater)
    }

    fun turnUnConnect() {
        binding.apply {
            dlgTitle.setText(R.string.dlg_unconnect_title)

            dlgContent.setText(R.string.dlg_unconnect_content)

            dlgBtnPositive.setText(R.string.start)
        }
    }

    override fun show() {
        // `super.show()` runs first, so `isShowing` is already true when the ad callback checks
        // it.
        super.show()

        if (InstallReferrerHelper.getInstance().isAds) {
            // Both closing the ad and the ad arriving late lead to `destroyNative`, and with it a
            // replacement request.
            AdManager.getInstance().showNative(context, "弹窗_原生", object : AdManager.NativeAdListener {
                override fun onNativeClosed() {
                    destroyNative()
                }

                override fun onNativeShown(nativeAdView: NativeAdView, type: String) {
                    adView = nativeAdView
                    binding.dlgNativeContainer.visibility = View.VISIBLE
                    // Clearing first keeps at most one ad view in the container when the ad is
                    // shown again.
                    binding.dlgNativeContainer.removeAllViews()
                    binding.dlgNativeContainer.addView(adView)
                    // An ad that arrives after the dialog has closed is dropped at once.
                    if (!isShowing) destroyNative()
                }
            })
        }
    }
}
