/*
 * Base for screens built on view binding, so each subclass supplies only its binding and its view
 * setup.
 */
package com.kk.game.booster.lite.fast.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Activity whose content is a view binding: onCreate inflates it with {@link #inflateBinding},
 * makes its root the content view and then calls {@link #initView}.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    /** Set in onCreate, before initView runs. */
    protected VB binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs first so the activity is set up before its inflater and content view
        // are used.
        super.onCreate(savedInstanceState);
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView runs last, so it can use binding and every view in it.
        initView();
    }

    /** Inflates this screen's binding, e.g. {@code ActivityAboutBinding.inflate(inflater)}. */
    protected abstract VB inflateBinding(@NonNull LayoutInflater inflater);

    /** Called once the binding's root is the content view. */
    protected abstract void initView();

    /** Tag for this screen's log lines: the class's simple name. */
    protected String getLogTag() {
        // Varies with the subclass, since getClass gives the runtime type.
        return getClass().getSimpleName();
    }
}
