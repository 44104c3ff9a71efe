/*
 * Concrete binding for view_battery_optimize. It resolves the layout into a five-slot array,
 * passes slots 1 to 4 to the base fields and keeps slot 0 as the root RelativeLayout. With no
 * variables, the only state is dirtyFlags. invalidateAll sets it, and executeBindings takes and
 * clears it under the instance lock without writing to any view.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.climate.safephone.clean.R;

public class BatteryOptimizeBindingImpl extends BatteryOptimizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 4. Slot 0 is the root, which is why mapBindings is asked for 5
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.circle_progress_bar, 1);
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.txtCurrentNum, 3);
        sViewsWithIds.put(R.id.txtTotalNum, 4);
    }

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Begins with all bits set; the constructor's invalidateAll replaces this with 0x1.
     */
    private long dirtyFlags = -1L;

    public BatteryOptimizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BatteryOptimizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots match the base parameters one to one: 1 progress bar, 2 icon, 3 current number, 4
        // total number.
        super(bindingComponent, root, 0
                , (com.dinuscxj.progressbar.CircleProgressBar) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[3]
                , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[4]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties this binding to root so that later bind calls on the same view return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single full-rebind flag, and requestRebind schedules executeBindings to
            // consume it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x1 from invalidateAll, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared in one locked step, so a flag raised meanwhile waits
            // for the next pass.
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
