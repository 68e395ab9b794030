/*
 * A full-screen reward dialog with a positive button and a dismiss button, each reporting to an
 * optional HotRewardListener before closing. When InstallReferrerHelper reports isAds(), show()
 * asks AdManager for a native ad under a fixed placement key and puts it in dlgNativeContainer.
 * dismiss() then tears the ad down through clearAd(), which also asks AdManager to replace the
 * native ad for that key. setupWindow() sets the cancel behaviour, the window size and the button
 * wiring, and the buttons only respond once it has run.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kk.game.booster.common.base.BaseDialog;
import referrer.InstallReferrerHelper;
import app.ads.AdManager;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.kk.game.booster.lite.fast.databinding.DlgHotRewardBinding;

public class HotRewardDialog extends BaseDialog<DlgHotRewardBinding> {
    private HotRewardListener clickListener;
    /**
     * Holds the native ad view currently shown, or null; clearAd() destroys it and resets it to
     * null.
     */
    private NativeAdView adView;

    public HotRewardDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public HotRewardDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public HotRewardDialog(@NonNull Context context) {
        super(context);
    }

    // Removes the shown native ad and asks for a fresh one for this placement.
    private void clearAd() {
        binding.dlgNativeContainer.removeAllViews();
        binding.dlgNativeContainer.setVisibility(View.GONE);
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        AdManager.getInstance().replaceNative(getContext(), "弹窗_原生", false);
    }

    private void onPositiveClick(View v) {
        if (clickListener != null) clickListener.onPositive();
        dismiss();
    }

    private void onNegativeClick(View v) {
        if (clickListener != null) clickListener.onNegative();
        dismiss();
    }

    @Override
    public void bindListeners() {
        binding.dlgBtnPositive.setOnClickListener(v -> onPositiveClick(v));
        binding.ibDismiss.setOnClickListener(v -> onNegativeClick(v));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // super.dismiss() runs first, so isShowing() is already false afterwards; that is what
        // lets the check in onNativeShown drop an ad that arrives after the dialog has closed.
        if (InstallReferrerHelper.getInstance().isAds()) clearAd();
    }

    public void setupWindow() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        // Width and height are set on the window's existing attributes so that the dialog fills
        // the screen in both directions.
        if (getWindow() != null && getWindow().getAttributes() != null) {
            window.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.getAttributes().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        bindListeners();
    }

    @Override
    public DlgHotRewardBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        return DlgHotRewardBinding.inflate(layoutInflater);
    }

    public HotRewardDialog setClickListener(HotRewardListener mListener) {
        this.clickListener = mListener;
        return this;
    }

    @Override
    public void show() {
        super.show();
        // The ad is requested only after super.show(), so isShowing() is true if the ad comes back
        // while the dialog is still up.
        if (InstallReferrerHelper.getInstance().isAds())
            AdManager.getInstance().showNative(getContext(), "弹窗_原生", new AdManager.NativeAdListener() {
                @Override
                public void onNativeClosed() {
                    // Closing the ad empties the container and requests a replacement, but the
                    // dialog itself stays open.
                    clearAd();
                }

                @Override
                public void onNativeShown(NativeAdView nativeAdView, String source) {
                    adView = nativeAdView;
                    binding.dlgNativeContainer.setVisibility(View.VISIBLE);
                    // Clearing the container before adding means it holds just the latest ad view,
                    // even if onNativeShown fires more than once.
                    binding.dlgNativeContainer.removeAllViews();
                    binding.dlgNativeContainer.addView(adView);
                    // An ad that arrives after the dialog has closed is dropped at once.
                    if (!isShowing()) clearAd();
                }
            });
    }

    public interface HotRewardListener {
        void onPositive();

        void onNegative();
    }
}
