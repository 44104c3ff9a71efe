/*
 * Exposes the views of fragment_photo_browser as fields and routes clicks on mboundView1 to a
 * DeleteListener held by the binding. The constructor maps the views by slot, creates one
 * ClickListener with id 1, and then calls invalidateAll. The pass that call schedules attaches
 * that listener when bit 0x2 is set. setDeleteListener stores the listener and sets bit 0x1, and
 * onClick reads the field when a click arrives. All reads and writes of mDirtyFlags happen under
 * synchronized(this).
 */
package com.vellaria.cleaner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.generated.callback.ClickListener;

/**
 * Binding for fragment_photo_browser. The delete button calls the deleteListener variable.
 */
public class FragmentPhotoBrowserBinding extends android.databinding.ViewDataBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id, each mapped to its slot in the array that mapBindings fills. Slots 0
        // and 1 are the root and mboundView1, which are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.tv_page_count, 4);
        sViewsWithIds.put(R.id.tv_file_size, 5);
    }
    // views
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView fileSize;
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView pageCount;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.vellaria.cleaner.booster.view.CustomTextView mboundView1;
    // variables
    @Nullable
    private com.vellaria.cleaner.booster.ui.cleanphoto.PhotoBrowserFragment.DeleteListener mDeleteListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPhotoBrowserBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 and 1 for the tagged views, 2 to 5 for the id entries above. The count must
        // exceed the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoBrowserBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.vellaria.cleaner.booster.view.CustomTextView) bindings[1];
        // Only the tag-found views have their tags cleared; the id-mapped ones never carried a tag
        // from mapBindings.
        this.mboundView1.setTag(null);
        this.viewPager = (android.support.v4.view.ViewPager) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        this.pageCount = (com.vellaria.cleaner.booster.view.CustomTextView) bindings[4];
        this.fileSize = (com.vellaria.cleaner.booster.view.CustomTextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // mCallback1 must exist before this call, because the pass it schedules attaches
        // mCallback1 to mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-pass bit 0x2. Bit 0x1 stays clear until setDeleteListener
                // sets it.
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
        // Id 2 matches the id passed to notifyPropertyChanged in setDeleteListener. Any other id
        // leaves the variable untouched and returns false.
        if (2 == variableId) {
            setDeleteListener((com.vellaria.cleaner.booster.ui.cleanphoto.PhotoBrowserFragment.DeleteListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeleteListener(@Nullable com.vellaria.cleaner.booster.ui.cleanphoto.PhotoBrowserFragment.DeleteListener DeleteListener) {
        this.mDeleteListener = DeleteListener;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so the pass requested here changes no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.vellaria.cleaner.booster.ui.cleanphoto.PhotoBrowserFragment.DeleteListener getDeleteListener() {
        return mDeleteListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: after construction the flags are 0x2. A setDeleteListener call makes them
            // 0x3. This pass takes 0x3 and leaves 0, and because 0x3 & 0x2 is nonzero the listener
            // is attached. A later setDeleteListener sets only 0x1, and 0x1 & 0x2 is 0, so nothing
            // is set again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on a full pass only. Clicks read the variable when they happen.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 1 is the id given to mCallback1 in the constructor; other ids do nothing.
            case 1: {
                // Read into a local once, so a setter that clears the field between the null check
                // and the call cannot cause a NullPointerException. With no listener set, the
                // click is ignored.
                com.vellaria.cleaner.booster.ui.cleanphoto.PhotoBrowserFragment.DeleteListener deleteListener = mDeleteListener;
                if (deleteListener != null) {
                    deleteListener.onDeleteBtnClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deleteListener
        flag 1 (0x2L): null
    flag mapping end*/
}
