/*
 * Holds the FrameLayout root of a game-app item and tracks only whether a rebind is pending.
 * Construction collects the root, attaches this binding to it and calls invalidateAll, which sets
 * one dirty bit and schedules executeBindings. That pass clears the bit under the instance lock
 * and touches no view.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding for R.layout.item_game_app. Only the mapper builds it: it holds the root and declares no
 * variables.
 */
public class ItemGameAppBindingImpl extends ViewDataBinding {

    @NonNull
    private final FrameLayout rootLayout;

    public ItemGameAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both lookup tables are null, so the one-slot array receives only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemGameAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The layout's root must be a FrameLayout or this cast throws.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No id is accepted, so every variable is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag 0x1L: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
