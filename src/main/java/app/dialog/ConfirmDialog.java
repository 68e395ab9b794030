/*
 * A confirmation dialog with an optional title, an optional message and up to two buttons, set up
 * through chained setters and then laid out by build(). The setters only store strings and
 * listeners. build() sets the content view, makes the dialog non-cancelable and calls bindViews(),
 * which reads the stored texts once, so texts must be set before build(). Each button click runs
 * its listener, if there is one, and then dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.kk.game.booster.lite.fast.R;

public class ConfirmDialog extends Dialog {
    private String content;
    private String title;
    private String positiveText;
    private String negativeText;
    private NegativeListener negativeListener;
    private PositiveListener positiveListener;
    private RelativeLayout positiveLayout;
    private RelativeLayout negativeLayout;

    public ConfirmDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public ConfirmDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public ConfirmDialog(@NonNull Context context) {
        super(context);
    }

    // Texts left empty hide their views; buttons are only wired when they have a label.
    private void bindViews() {
        TextView titleTV = findViewById(R.id.tv_dialog_title);
        TextView contentTV = findViewById(R.id.tv_dialog_content);
        TextView positiveTV = findViewById(R.id.tv_positive);
        TextView negativeTV = findViewById(R.id.tv_negative);
        // The two layouts are kept in fields because the click handlers pass them to the listeners
        // as the view argument.
        positiveLayout = findViewById(R.id.rl_positive);
        negativeLayout = findViewById(R.id.rl_negative);
        // TextUtils.isEmpty treats null and "" alike, so a text that was never set hides its view
        // just as an empty one does.
        if (!TextUtils.isEmpty(title)) {
            titleTV.setText(title);
        } else {
            titleTV.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            contentTV.setText(content);
        } else {
            contentTV.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            positiveTV.setText(positiveText);
            // The listener fields are read at click time, so a listener set after build() still
            // takes effect, unlike a text set after build().
            positiveLayout.setOnClickListener(v -> onPositiveClick(v));
        } else {
            positiveLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            negativeTV.setText(negativeText);
            negativeLayout.setOnClickListener(v -> onNegativeClick(v));
        } else {
            negativeLayout.setVisibility(View.GONE);
        }
    }

    private void onPositiveClick(View v) {
        // The listener runs before dismiss(), so during the callback the dialog is still showing.
        if (null != positiveListener) positiveListener.onClick(this, positiveLayout);
        dismiss();
    }

    private void onNegativeClick(View v) {
        if (null != negativeListener) negativeListener.onClick(this, negativeLayout);
        dismiss();
    }

    public void build() {
        setContentView(R.layout.layout_custom_dialog);
        setCanceledOnTouchOutside(false);
        // With cancelling turned off, the buttons are the way out: if both button texts are empty,
        // neither button is shown and back-press or an outside touch will not close the dialog.
        setCancelable(false);
        bindViews();
    }

    public ConfirmDialog setContentText(String content) {
        this.content = content;
        return this;
    }

    public ConfirmDialog setTitleText(String title) {
        this.title = title;
        return this;
    }

    public ConfirmDialog setNegativeListener(NegativeListener mNegativeClickListener) {
        this.negativeListener = mNegativeClickListener;
        return this;
    }

    public interface NegativeListener {
        void onClick(ConfirmDialog dialog, View view);
    }

    public ConfirmDialog setNegativeText(String text) {
        this.negativeText = text;
        return this;
    }

    public ConfirmDialog setPositiveListener(PositiveListener mPositiveClickListener) {
        this.positiveListener = mPositiveClickListener;
        return this;
    }

    public interface PositiveListener {
        void onClick(ConfirmDialog dialog, View view);
    }

    public ConfirmDialog setPositiveText(String text) {
        this.positiveText = text;
        return this;
    }

    public interface CheckListener {
        void onCheckedChanged(boolean checked);
    }
}
