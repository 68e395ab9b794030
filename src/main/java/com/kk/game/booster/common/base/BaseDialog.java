/*
 * Base for dialogs built on a view binding, with an optional two-button callback. The contentSet
 * flag ties the two onCreate paths together. A subclass can call onCreate() early to set up its
 * window before show(), and the framework's later onCreate(Bundle) then skips it; without the
 * flag, the content and any subclass setup would run twice.
 */
package com.kk.game.booster.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Dialog whose content is a view binding. The binding is inflated in the constructor, so a
 * subclass may use it before show(); {@link #onCreate()} makes its root the content view, either
 * when called directly or on the first show().
 */
public abstract class BaseDialog<VB extends ViewBinding> extends Dialog {

    /** Answers to a two-button dialog. */
    public interface DialogCallback {
        void onPositive();

        void onNegative();
    }

    /** Exists from construction on. */
    protected final VB binding;

    /** Set by {@link #setDialogCallback}; null until then. */
    @Nullable
    protected DialogCallback callback;

    /**
     * True once onCreate() has run by either path; it is never reset.
     */
    private boolean contentSet;

    public BaseDialog(@NonNull Context context) {
        super(context);
        // Uses getContext() rather than the argument, so the inflater carries the theme the Dialog
        // applied.
        binding = inflateBinding(LayoutInflater.from(getContext()));
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        binding = inflateBinding(LayoutInflater.from(getContext()));
    }

    public BaseDialog(@NonNull Context context, boolean cancelable,
            @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        binding = inflateBinding(LayoutInflater.from(getContext()));
    }

    /**
     * Framework creation (first show()). Runs {@link #onCreate()} unless a caller already did, so a
     * dialog set up before show() is not set up twice.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!contentSet) {
            // Calls the no-argument overload, so a subclass's override of onCreate() runs here
            // too.
            onCreate();
        }
    }

    /** Makes the binding's root the content view; subclasses add their window setup after super. */
    public void onCreate() {
        contentSet = true;
        setContentView(binding.getRoot());
    }

    public void setDialogCallback(@Nullable DialogCallback callback) {
        // Null clears the callback; subclasses have to check callback for null before calling it.
        this.callback = callback;
    }

    /** Inflates this dialog's binding, e.g. {@code DlgLimitBinding.inflate(inflater)}. */
    protected abstract VB inflateBinding(@NonNull LayoutInflater inflater);

    /** Wires the dialog's views to their actions; each dialog calls it from its own setup. */
    protected abstract void bindListeners();
}
