/*
 * A full-screen, transparent loading dialog that gives up after a delay. show() posts
 * timeoutRunnable on MainThreadBus's handler. If the runnable runs, onTimeout() shows a failure
 * toast, calls the optional TimeoutCallback and dismisses the dialog. cancelTimeout() removes the
 * pending runnable and dismisses, whereas plain dismiss() leaves the runnable posted.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.thread.MainThreadBus;
import com.kk.game.booster.common.utils.ToastUtils;

import com.kk.game.booster.lite.fast.R;

public class LoadingDialog extends Dialog {
    /**
     * Kept as one final instance so that removeCallbacks() matches exactly the runnable that
     * show() posted.
     */
    private final Runnable timeoutRunnable = () -> onTimeout();
    private TimeoutCallback callback;
    private boolean active = true;


    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public LoadingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    private void onTimeout() {
        ToastUtils.showToast(getContext(), R.string.add_time_failed_tips);
        active = false;
        // The callback runs before dismiss(), while the dialog is still showing.
        if (callback != null) callback.onTimeout();
        dismiss();
    }

    public void configure() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void cancelTimeout() {
        MainThreadBus.getHandler().removeCallbacks(timeoutRunnable);
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public LoadingDialog setCallback(TimeoutCallback mListener) {
        this.callback = mListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_loading);
        // The transparent background lets only the dlg_loading layout show, and the MATCH_PARENT
        // size stretches the window to fill the screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    // Gives up after 8 seconds unless cancelTimeout() is called first.
    @Override
    public void show() {
        super.show();
        MainThreadBus.getHandler().postDelayed(timeoutRunnable, 8000);
    }

    public interface TimeoutCallback {
        void onTimeout();
    }
}
