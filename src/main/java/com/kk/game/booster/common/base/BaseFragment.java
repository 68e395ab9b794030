/*
 * Base fragment that inflates its view from a binding the subclass makes, then calls initView().
 * The binding is never cleared. When the view is recreated it is replaced with the new view's
 * binding and initView() runs again.
 */
package com.kk.game.booster.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment whose view is a view binding made by {@link #createBinding}; {@link #initView} runs once
 * the view exists.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    /**
     * Null until onCreateView. It is kept after the view goes, since subclasses still use it in
     * onDestroy.
     */
    @Nullable
    protected VB binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Runs again each time the view is recreated, replacing the previous binding.
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /** Inflates the fragment's binding; parent is the container the view will join, if any. */
    protected abstract VB createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent);

    /** Called when the view has been created and {@link #binding} is set. */
    protected abstract void initView();
}
