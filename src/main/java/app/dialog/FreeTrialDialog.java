/*
 * A dialog whose single start button notifies an optional ClickListener and then closes the
 * dialog. init() must be called to wire the button. Unlike LimitDialog and PermissionDialog, it
 * leaves the cancel settings unchanged, so back-press and outside touches behave as the base
 * dialog sets them.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kk.game.booster.common.base.BaseDialog;
import core.listener.ClickListener;

import com.kk.game.booster.lite.fast.databinding.DlgFreeTrialBinding;

public class FreeTrialDialog extends BaseDialog<DlgFreeTrialBinding> {
    private ClickListener clickListener;

    public FreeTrialDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public FreeTrialDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public FreeTrialDialog(@NonNull Context context) {
        super(context);
    }

    private void onConfirmClick(View v) {
        // The listener is called before dismiss() and receives the clicked button.
        if (null != clickListener) clickListener.onClick(v);
        dismiss();
    }

    @Override
    public void bindListeners() {
        binding.btnStart.setOnClickListener(v -> onConfirmClick(v));
    }

    public void init() {
        bindListeners();
    }

    @Override
    public DlgFreeTrialBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        // Creates the DlgFreeTrialBinding whose btnStart button bindListeners() wires.
        return DlgFreeTrialBinding.inflate(layoutInflater);
    }

    public FreeTrialDialog setClickListener(ClickListener mPositiveListener) {
        this.clickListener = mPositiveListener;
        return this;
    }
}
