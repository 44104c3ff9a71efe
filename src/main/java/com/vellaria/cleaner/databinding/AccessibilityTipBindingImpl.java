/*
 * Concrete binding for view_accessibility_tip. It maps the layout into a seven-slot view array,
 * hands six views to the base fields and keeps slot 0, the root RelativeLayout, for itself. The
 * layout declares no variables, so no view is written here, and executeBindings only takes and
 * clears dirtyFlags. Every read and write of dirtyFlags happens under the instance lock, so the
 * snapshot-and-clear cannot lose a flag that is set at the same moment.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.climate.safephone.clean.R;

public class AccessibilityTipBindingImpl extends AccessibilityTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are array slots. Slot 0 is left for the root, and the size
        // 7 given to mapBindings must exceed the largest slot, 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_center, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_app_name, 3);
        sViewsWithIds.put(R.id.switch_compat, 4);
        sViewsWithIds.put(R.id.img_finger, 5);
        sViewsWithIds.put(R.id.btn_ok, 6);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * the single flag 0x1.
     */
    private long dirtyFlags = -1L;

    public AccessibilityTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AccessibilityTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields are filled by position: tv_app_name (slot 3) becomes titleText, tv_desc (2)
        // becomes messageText, and btn_ok (6) becomes actionText.
        super(bindingComponent, root, 0
                , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.support.v7.widget.CardView) bindings[1]
                , (android.widget.Switch) bindings[4]
                , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[2]
                , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[6]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // After clearing the root's tag, setRootTag links this binding to root so that later bind
        // calls on that view find this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and means a full rebind. requestRebind then schedules
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, so this is true from construction until the first
            // executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The value is copied and then cleared in one locked step, so a flag set after this
            // point survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
