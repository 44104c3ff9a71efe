/*
 * Builds the running-app item binding by having mapBindings fill a four-slot array: the root goes
 * in slot 0, and the icon, app name and tag image go in slots 1 to 3 as the static table sets out.
 * The private constructor forwards those slots to the parent and then calls invalidateAll, which
 * sets the full-rebind bit and schedules a pass. setVariable sends variable id 1 to
 * setRunningAppInfo, and executeBindings only takes and clears the flags under the instance lock.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.climate.safephone.clean.R;

public class ItemCpuRunningAppBindingImpl extends ItemCpuRunningAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number here is the index the private constructor reads, so a change on one
        // side must be mirrored on the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        sViewsWithIds.put(R.id.img_tag, 3);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemCpuRunningAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCpuRunningAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imgTag comes from slot 3 and tvAppName from slot 2, so the arguments follow the
        // parameter list, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
        // Any other id returns false and leaves the stored model untouched.
        if (1 == variableId) {
            // A non-null value of another type fails this cast with ClassCastException.
            setRunningAppInfo((com.vellaria.cleaner.booster.model.RunningAppModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRunningAppInfo(@Nullable com.vellaria.cleaner.booster.model.RunningAppModel RunningAppInfo) {
        // Only stored: the adapter reads it back on clicks and fills the views itself.
        this.runningAppInfo = RunningAppInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L runningAppInfo, 0x2L rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
