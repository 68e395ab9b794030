/*
 * A non-cancelable privacy consent dialog with a checkable privacy line and a confirm button.
 * build() sets the dlg_privacy layout and wires both views. Each tap on the privacy line flips its
 * checked state, sets the confirm button's enabled state to match and reports the new state to an
 * optional PrivacyCheckListener. A confirm click tells an optional ClickListener and then
 * dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import core.listener.ClickListener;

import com.kk.game.booster.lite.fast.R;

public class PrivacyDialog extends Dialog {
    private RelativeLayout positiveLayout;
    private PrivacyCheckListener privacyListener;
    private ClickListener positiveListener;

    public PrivacyDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public PrivacyDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public PrivacyDialog(@NonNull Context context) {
        super(context);
    }

    private void bindViews() {
        CheckedTextView privacyCTV = findViewById(R.id.tv_privacy);
        positiveLayout = findViewById(R.id.rl_positive);
        positiveLayout.setOnClickListener(v -> onPositiveClick(v));
        // The CheckedTextView is handed to the handler because, unlike positiveLayout, it is not
        // kept in a field.
        privacyCTV.setOnClickListener(v -> onPrivacyToggle(privacyCTV, v));
    }

    private void onPositiveClick(View v) {
        // Listeners are read at click time, so they may be set either before or after build().
        if (null != positiveListener) positiveListener.onClick(v);
        dismiss();
    }

    // The positive button is only enabled while the privacy box is checked.
    private void onPrivacyToggle(CheckedTextView privacyCheckedTextView, View v) {
        privacyCheckedTextView.setChecked(!privacyCheckedTextView.isChecked());
        // isChecked() is read after setChecked(), so the button and the listener both get the new
        // state: a line that was unchecked becomes checked, which enables the button and reports
        // true.
        positiveLayout.setEnabled(privacyCheckedTextView.isChecked());
        if (null != privacyListener) privacyListener.onCheckedChanged(privacyCheckedTextView.isChecked());
    }

    public void build() {
        setContentView(R.layout.dlg_privacy);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        bindViews();
    }

    public PrivacyDialog setPositiveListener(ClickListener mPositiveClickListener) {
        this.positiveListener = mPositiveClickListener;
        return this;
    }

    public PrivacyDialog setPrivacyListener(PrivacyCheckListener mPrivacyListener) {
        this.privacyListener = mPrivacyListener;
        return this;
    }

    public interface PrivacyCheckListener {
        void onCheckedChanged(boolean checked);
    }
}
