/*
 * Concrete binding for the icon ad item: it looks up the four views that have ids and hands them
 * to the base class fields, and it has no expressions to evaluate. The model can be set directly
 * through setModel, or through setVariable with the model's id, but either way it is only stored.
 * The dirty flag bits are still set by invalidateAll and cleared by executeBindings, so
 * hasPendingBindings turns false after the first bind pass.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.climate.safephone.clean.R;

public class ItemIconAdBindingImpl extends ItemIconAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to a slot in the bindings array. The constructor reads slot 1 as the
        // native view, 2 as the recommend layout, 3 as the icon and 4 as the title; slot 0 holds
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.native_view, 1);
        sViewsWithIds.put(R.id.ly_recommend, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public ItemIconAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemIconAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.vellaria.cleaner.booster.view.AnimatedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.vellaria.ad.view.NativeView) bindings[1]
            , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root is the only view found through a binding tag, so it is the only one whose tag
        // is cleared; the other views are found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 3 is the id of the model variable
        if (3 == variableId) {
            setModel((com.vellaria.cleaner.booster.model.AdItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.vellaria.cleaner.booster.model.AdItemModel Model) {
        // Stores the model without touching mDirtyFlags or requesting a rebind, so no view changes
        // in response.
        this.model = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is all this pass does, and it is what lets hasPendingBindings
            // report false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
