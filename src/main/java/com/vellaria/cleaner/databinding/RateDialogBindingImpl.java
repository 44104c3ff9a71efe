/*
 * Concrete binding for the RateDialogBinding layout, using a seventeen-slot view array. Slot 0 is
 * the root RelativeLayout, and the other sixteen mapped views go to the base fields. The layout
 * has no variables, so no view is written here. The only state is dirtyFlags, which invalidateAll
 * sets and executeBindings takes and clears under the instance lock.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.climate.safephone.clean.R;

public class RateDialogBindingImpl extends RateDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sixteen ids take slots 1 to 16, with the five star views at 5 to 9. The count 17 given
        // to mapBindings covers these slots plus slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rate_first, 1);
        sViewsWithIds.put(R.id.rate_title, 2);
        sViewsWithIds.put(R.id.rate_result, 3);
        sViewsWithIds.put(R.id.rate_dialog_star_layout, 4);
        sViewsWithIds.put(R.id.rate_dialog_star_1, 5);
        sViewsWithIds.put(R.id.rate_dialog_star_2, 6);
        sViewsWithIds.put(R.id.rate_dialog_star_3, 7);
        sViewsWithIds.put(R.id.rate_dialog_star_4, 8);
        sViewsWithIds.put(R.id.rate_dialog_star_5, 9);
        sViewsWithIds.put(R.id.other_actions, 10);
        sViewsWithIds.put(R.id.feedback_cancel, 11);
        sViewsWithIds.put(R.id.feedback_ok, 12);
        sViewsWithIds.put(R.id.rate_to_store, 13);
        sViewsWithIds.put(R.id.five_cancel, 14);
        sViewsWithIds.put(R.id.five_ok, 15);
        sViewsWithIds.put(R.id.rate_close, 16);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public RateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private RateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: 11, 12, 14, 15, 10, 16,
        // then the stars 5 to 9, then 4, 1, 3, 2, 13. Many of these are TextViews, so a misplaced
        // slot still compiles.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[13]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties this binding to root so that later bind calls on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag 0x1 marks everything for rebinding, and requestRebind schedules the
            // pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; invalidateAll always leaves 0x1 set until
            // executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared together under the lock, so a flag raised during the
            // pass is kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
