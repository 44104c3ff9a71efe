/*
 * Exposes the views of fragment_scan_cpu as public fields and sends clicks on mboundView1 to an
 * OptimizeButtonListener kept in the binding. The constructor fills eight slots, two found by tag
 * and six by id, creates a ClickListener with id 1, and calls invalidateAll. The first pass then
 * attaches that listener under the full-pass bit 0x2. setOptimizeListener records the listener
 * with bit 0x1, and onClick reads whichever listener is stored when the click happens. Every
 * access to mDirtyFlags holds the lock on this binding.
 */
package com.vellaria.cleaner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.generated.callback.ClickListener;

/**
 * Binding for fragment_scan_cpu. The optimize button calls the optimizeListener variable.
 */
public class FragmentScanCpuBinding extends android.databinding.ViewDataBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids mapped to slots 2 to 7; the constructor casts each slot to its view type, so both
        // places must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.tv_temperature, 3);
        sViewsWithIds.put(R.id.tv_temperature_label, 4);
        sViewsWithIds.put(R.id.tv_temp_note, 5);
        sViewsWithIds.put(R.id.ly_optimize_panel, 6);
        sViewsWithIds.put(R.id.app_list, 7);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView appList;
    @NonNull
    public final android.widget.LinearLayout optimizePanel;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView tvTempNote;
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView tvTemperature;
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView tvTemperatureLabel;
    /**
     * The root and mboundView1 are found by binding tag rather than by id, and stay private.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.vellaria.cleaner.booster.view.CustomTextView mboundView1;
    // variables
    @Nullable
    private com.vellaria.cleaner.booster.ui.cpu.CpuScanFragment.OptimizeButtonListener mOptimizeListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentScanCpuBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: tagged views at 0 and 1, id views at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentScanCpuBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.vellaria.cleaner.booster.view.CustomTextView) bindings[1];
        // Clears the tags that mapBindings used, freeing them on both tag-found views.
        this.mboundView1.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.tvTemperature = (com.vellaria.cleaner.booster.view.CustomTextView) bindings[3];
        this.tvTemperatureLabel = (com.vellaria.cleaner.booster.view.CustomTextView) bindings[4];
        this.tvTempNote = (com.vellaria.cleaner.booster.view.CustomTextView) bindings[5];
        this.optimizePanel = (android.widget.LinearLayout) bindings[6];
        this.appList = (android.support.v7.widget.RecyclerView) bindings[7];
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Must come after mCallback1 is assigned, since the pass it schedules attaches mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-pass bit is set here; bit 0x1 comes from setOptimizeListener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock the setter and the pass use when they change the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is shared with the notifyPropertyChanged call in setOptimizeListener. Unknown ids
        // return false.
        if (2 == variableId) {
            setOptimizeListener((com.vellaria.cleaner.booster.ui.cpu.CpuScanFragment.OptimizeButtonListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOptimizeListener(@Nullable com.vellaria.cleaner.booster.ui.cpu.CpuScanFragment.OptimizeButtonListener OptimizeListener) {
        this.mOptimizeListener = OptimizeListener;
        synchronized(this) {
            // The pass requested below tests only 0x2, so this bit alone leaves the click wiring
            // as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.vellaria.cleaner.booster.ui.cpu.CpuScanFragment.OptimizeButtonListener getOptimizeListener() {
        return mOptimizeListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 was passed to super), so this never rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs mid-pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on a full pass only. Clicks read the variable when they happen.
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: after the constructor and one setter the flags are 0x3, and 0x3 & 0x2 is
            // nonzero, so the listener is attached. A setter alone leaves 0x1, so it is not
            // attached again.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Matches the id 1 that mCallback1 was constructed with; other source ids are ignored.
            case 1: {
                // The field is read once into a local, so a concurrent null from the setter cannot
                // land between the check and the call. A missing listener makes the click a no-op.
                com.vellaria.cleaner.booster.ui.cpu.CpuScanFragment.OptimizeButtonListener optimizeListener = mOptimizeListener;
                if (optimizeListener != null) {
                    optimizeListener.onOptimizeBtnClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): optimizeListener
        flag 1 (0x2L): null
    flag mapping end*/
}
