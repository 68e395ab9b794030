/*
 * A non-cancelable dialog with one OK button. init() disables back-press and outside-touch
 * cancelling and wires btnOk. A click dismisses the dialog before informing an optional
 * ClickListener. It follows the same steps as LimitDialog, with a different layout binding.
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

import com.kk.game.booster.lite.fast.databinding.DlgPermissionBinding;

public class PermissionDialog extends BaseDialog<DlgPermissionBinding> {
    private ClickListener clickListener;

    public PermissionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public PermissionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public PermissionDialog(@NonNull Context context) {
        super(context);
    }

    private void onConfirmClick(View v) {
        // Dismissing first means the listener runs with the dialog already closed, and it receives
        // the clicked button.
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
    public DlgPermissionBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        // Creates the DlgPermissionBinding whose btnOk button bindListeners() wires.
        return DlgPermissionBinding.inflate(layoutInflater);
    }

    public PermissionDialog setClickListener(ClickListener listener) {
        clickListener = listener;
        return this;
    }
}
