/*
 * Concrete binding for fragment_home_ad_pager, where the NativeView is the layout root and there
 * are no bound expressions. The constructor maps the view, clears the root's tag and marks the
 * binding dirty. executeBindings then has nothing to apply and only resets the dirty state under
 * the lock.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellaria.ad.view.NativeView;

public class FragmentHomeAdPagerBindingImpl extends FragmentHomeAdPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 so hasPendingBindings reports true even before invalidateAll runs; 0 means
     * nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeAdPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of size 1 whose slot 0 is the root itself, and that root is
        // the NativeView passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentHomeAdPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NativeView) bindings[0]
            );
        // Clearing the tag first leaves setRootTag as the only user of the root's tag.
        this.adView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the same lock as hasPendingBindings and executeBindings, so setting the flag
        // cannot interleave with the reset there.
        synchronized(this) {
                mDirtyFlags = 1L;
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step, so any invalidation after this point
        // requests a fresh rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
