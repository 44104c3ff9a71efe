/*
 * Maps the inflated view tree into a binding and routes clicks on two containers to the callback.
 * The constructor collects nine views into an array, passes six to the base class and keeps the
 * root and the two clickable containers. invalidateAll then marks bit 0x2, so the next bind pass
 * attaches the listeners. Each click reaches onClick with its listener's id and reads the current
 * callback at that moment, so changing the callback never needs a listener swap. Dirty bits are
 * read and cleared under the instance lock.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.ui.main.StorageCapacityFragment;
import com.vellaria.cleaner.booster.view.CustomTextView;
import com.vellaria.cleaner.booster.view.RatioImageView;
import com.vellaria.cleaner.generated.callback.ClickListener;

/**
 * Wires the two clickable containers to the callback. The click ids 1 and 2 link each
 * ClickListener to a case in onClick.
 */
public class FragmentStorageCapacityBindingImpl extends FragmentStorageCapacityBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 are absent here, and they hold
     * the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ram_dist_layout, 3);
        sViewsWithIds.put(R.id.tv_memory_progress, 4);
        sViewsWithIds.put(R.id.tv_memory_info, 5);
        sViewsWithIds.put(R.id.tv_storage_progress, 6);
        sViewsWithIds.put(R.id.tv_storage_info, 7);
        sViewsWithIds.put(R.id.img_rocket, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks a changed callback and bit 0x2 a full rebind. The starting -1L is replaced by
     * 0x2 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentStorageCapacityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, numbered 0 to 8, which matches the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentStorageCapacityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false. Slots
        // map to base fields by position: 8 is the rocket image, 3 the layout, 5 and 4 the memory
        // texts, and 7 and 6 the storage texts.
        super(bindingComponent, root, 0
                , (RatioImageView) bindings[8]
                , (LinearLayout) bindings[3]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[6]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites every bit instead of OR-ing, which leaves only the full-rebind bit.
            // requestRebind then schedules executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after any setCallback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the same id that setCallback announces through notifyPropertyChanged. Any other
        // id returns false and leaves the binding unchanged.
        if (2 == variableId) {
            setCallback((StorageCapacityFragment.StorageCapacityCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable StorageCapacityFragment.StorageCapacityCallback Callback) {
        this.callback = Callback;
        synchronized (this) {
            // Sets only bit 0x1, which executeBindings does not test, so the listeners are not
            // reattached. The new callback still takes effect because onClick reads the field on
            // every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the reset happen under one lock. A bit set by a concurrent setCallback
            // is therefore either handled in this pass or kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StorageCapacityFragment.StorageCapacityCallback callback = this.callback;
        // Example: after construction the flags are 0x2, so both listeners are set. After
        // setCallback alone the flags are 0x1, and 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // sourceId is the id given to the ClickListener: 1 for mboundView1 (memory), 2 for mboundView2
        // (storage). With no callback set, the click is dropped.
        switch (sourceId) {
            case 1: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                StorageCapacityFragment.StorageCapacityCallback callback = this.callback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onMemoryClick();
                }
                break;
            }
            case 2: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                StorageCapacityFragment.StorageCapacityCallback callback = this.callback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onStorageClick();
                }
                break;
            }
        }
    }

}
