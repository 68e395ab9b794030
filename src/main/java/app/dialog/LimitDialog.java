/*
 * A non-cancelable dialog with one OK button. init() turns off back-press and outside-touch
 * cancelling and wires the button. A click on the button closes the dialog and then tells an
 * optional ClickListener.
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

import com.kk.game.booster.lite.fast.databinding.DlgLimitBinding;

public class LimitDialog extends BaseDialog<DlgLimitBinding> {
    private ClickListener clickListener;

    public LimitDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public LimitDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public LimitDialog(@NonNull Context context) {
        super(context);
    }

    private void onConfirmClick(View v) {
        // dismiss() runs before the listener, so a listener that opens another dialog does so
        // after this one has been dismissed.
        dismiss();
        if (null != clickListener) clickListener.onClick(v);
    }

    @Override
    public void bindListeners() {
        binding.btnOk.setOnClickListener(v -> onConfirmClick(v));
    }

    public void init() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        bindListeners();
    }

    @Override
    public DlgLimitBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        // Creates the DlgLimitBinding whose btnOk button bindListeners() wires.
        return DlgLimitBinding.inflate(layoutInflater);
    }

    public LimitDialog setClickListener(ClickListener listener) {
        clickListener = listener;
        return this;
    }
}
