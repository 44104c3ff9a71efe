/*
 * Wires the item_running_app row to its binding. The constructor finds the icon, name and tag
 * views by id, stores the binding on the RelativeLayout root and marks everything dirty.
 * mDirtyFlags, guarded by the instance lock, records pending work: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. The item variable arrives through
 * setVariable or setItem, which store the reference.
 */
package com.vellaria.cleaner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;

import com.climate.safephone.clean.R;

public class RunningAppItemBindingImpl extends RunningAppItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        sViewsWithIds.put(R.id.img_tag, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    public RunningAppItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // A count of 4 is 1 root plus 3 ids; it must be at least the highest slot index plus one,
        // or slot 3 has no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RunningAppItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 3 (img_tag) is passed before slot 2 (tv_app_name) to match the parent's parameter
        // order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag stores this binding there for later
        // bind calls.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with only the full-rebind bit 0x2; requestRebind then
                // schedules executeBindings.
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
            // Id 1 is the only variable; any other id returns false.
            if (1 == variableId) {
                setItem((com.vellaria.cleaner.booster.model.RunningAppModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.vellaria.cleaner.booster.model.RunningAppModel Item) {
        this.item = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a flag set during the pass is not lost;
            // hasPendingBindings is false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L item, 0x2L rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
