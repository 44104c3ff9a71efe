/*
 * Maps a notification row into a binding whose bind pass only clears dirty flags and never writes
 * to the views. The model arrives through setAppNotificationInfo, or through setVariable with id
 * 1, and is only stored in the base field. invalidateAll from the constructor leaves one pending
 * pass, which hasPendingBindings reports until executeBindings runs.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.model.NotificationModel;
import com.vellaria.cleaner.booster.view.CustomTextView;

public class ItemAppNotificationInfoBindingImpl extends ItemAppNotificationInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 are looked up by id. Slot 0, the root, is handled by tag and cleared in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.img_postTime, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 0x2 is the full-rebind bit. The initial -1L is replaced by invalidateAll during
     * construction.
     */
    private long mDirtyFlags = -1L;

    public ItemAppNotificationInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemAppNotificationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Position mapping: slot 1 is the icon, 2 the post time text, 4 the description and 3 the
        // title. Slots 3 and 4 are crossed relative to the parameter order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit and schedules a bind pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is recognised. Other ids return false with no change.
        if (1 == variableId) {
            setAppNotificationInfo((NotificationModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAppNotificationInfo(@Nullable NotificationModel appNotificationInfo) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so views are not
        // refreshed by this call.
        this.appNotificationInfo = appNotificationInfo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears under the lock. No expressions are bound, so nothing further happens.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables exist, so field changes never trigger a rebind.
        return false;
    }

}
