/*
 * Exposes the views of fragment_scan_clean as public fields and routes clicks on mboundView1 to a
 * CleanButtonListener stored in the binding. The constructor fills eleven slots from the tagged
 * root and mboundView1 plus nine id lookups, creates a ClickListener with id 1, and calls
 * invalidateAll. The first pass that follows attaches that listener, gated on bit 0x2.
 * setCleanClickListener only records the listener and sets bit 0x1, so onClick sees the current
 * listener without another pass. mDirtyFlags is touched only under synchronized(this).
 */
package com.vellaria.cleaner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.generated.callback.ClickListener;

/**
 * Binding for fragment_scan_clean. The clean button calls the cleanClickListener variable.
 */
public class FragmentScanCleanBinding extends android.databinding.ViewDataBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a fixed slot from 2 to 10. The constructor casts those same slots, so an
        // entry here and its cast below must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
        sViewsWithIds.put(R.id.tv_junk_size, 4);
        sViewsWithIds.put(R.id.ly_permission, 5);
        sViewsWithIds.put(R.id.btn_permission, 6);
        sViewsWithIds.put(R.id.fast_scroller, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.ly_notification, 9);
        sViewsWithIds.put(R.id.img_notification_toggle, 10);
    }
    // views
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView countText;
    /**
     * Like the other public view fields, this is filled from an id slot and is for callers to use
     * directly.
     */
    @NonNull
    public final android.widget.FrameLayout fastScroller;
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView junkSizeText;
    @NonNull
    public final android.widget.LinearLayout notificationBanner;
    @NonNull
    public final android.widget.ImageView notificationToggle;
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView permissionButton;
    @NonNull
    public final android.widget.LinearLayout permissionLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * The root and mboundView1 are private and found by tag, not through sViewsWithIds.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.vellaria.cleaner.booster.view.CustomTextView mboundView1;
    // variables
    @Nullable
    private com.vellaria.cleaner.booster.ui.clean.CleanScanFragment.CleanButtonListener mCleanClickListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentScanCleanBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 and 1 by tag, 2 to 10 from sViewsWithIds. The count must be one more
        // than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentScanCleanBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings read so these views' tags are free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.vellaria.cleaner.booster.view.CustomTextView) bindings[1];
        // Only the two tag-found views are untagged; the id-found views keep whatever tag they
        // had.
        this.mboundView1.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.countText = (com.vellaria.cleaner.booster.view.CustomTextView) bindings[3];
        this.junkSizeText = (com.vellaria.cleaner.booster.view.CustomTextView) bindings[4];
        this.permissionLayout = (android.widget.LinearLayout) bindings[5];
        this.permissionButton = (com.vellaria.cleaner.booster.view.CustomTextView) bindings[6];
        this.fastScroller = (android.widget.FrameLayout) bindings[7];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[8];
        this.notificationBanner = (android.widget.LinearLayout) bindings[9];
        this.notificationToggle = (android.widget.ImageView) bindings[10];
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Runs after mCallback1 is created, because the pass scheduled here needs it to be
        // non-null when attaching it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-pass bit only; the listener bit 0x1 is set solely by setCleanClickListener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero flags mean a pass is still pending since the last invalidateAll or
                // setter call.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id that setCleanClickListener passes to notifyPropertyChanged. Other
        // ids return false and store nothing.
        if (2 == variableId) {
            setCleanClickListener((com.vellaria.cleaner.booster.ui.clean.CleanScanFragment.CleanButtonListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCleanClickListener(@Nullable com.vellaria.cleaner.booster.ui.clean.CleanScanFragment.CleanButtonListener CleanClickListener) {
        this.mCleanClickListener = CleanClickListener;
        synchronized(this) {
            // executeBindings ignores bit 0x1, so the rebind requested below leaves the click
            // wiring unchanged.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding are told that property id 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.vellaria.cleaner.booster.ui.clean.CleanScanFragment.CleanButtonListener getCleanClickListener() {
        return mCleanClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were given to super, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter racing with this
            // pass marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on a full pass only. Clicks read the variable when they happen.
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: flags 0x3 (constructor plus a setter) give 0x3 & 0x2 = 0x2, so the listener
            // is attached. A later setter-only 0x1 gives 0, so it is not attached again.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 1 matches the id that mCallback1 was built with; any other sourceId falls
            // through and does nothing.
            case 1: {
                // Read into a local once, so a concurrent setter that nulls the field cannot slip
                // in between the check and the call. When no listener is set, the click is
                // ignored.
                com.vellaria.cleaner.booster.ui.clean.CleanScanFragment.CleanButtonListener cleanClickListener = mCleanClickListener;
                if (cleanClickListener != null) {
                    cleanClickListener.onCleanBtnClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cleanClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
