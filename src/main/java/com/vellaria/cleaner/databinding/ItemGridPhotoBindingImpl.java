/*
 * Concrete binding for the grid photo item: it resolves the layout's views once in the constructor
 * and then keeps only the check icon in step with the model's selected state. Pending work is
 * recorded as bits in mDirtyFlags, guarded by the object's lock. setModel and invalidateAll set
 * bits and request a rebind; the data binding framework later calls executeBindings, which takes
 * and clears the bits and updates the icon drawable. hasPendingBindings reports whether any bit is
 * still waiting.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.climate.safephone.clean.R;

public class ItemGridPhotoBindingImpl extends ItemGridPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the photo view id to slot 2 of the bindings array. The root (slot 0) and the check
        // icon (slot 1) are not listed here; they are found through the binding tags the layout
        // carries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_photo, 2);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public ItemGridPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 3 slots, one per indexed view,
        // before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGridPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.vellaria.cleaner.booster.view.RatioImageView) bindings[2]
            );
        // Clears the binding tag that mapBindings used to locate the icon, which leaves the view's
        // tag free for other code.
        this.checkIcon.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Sets the all bit, so the first executeBindings sets the icon even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. executeBindings treats it like a model change
                // because it tests the mask 0x3.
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
        // 1 is the id of the model variable
        if (1 == variableId) {
            setModel((com.vellaria.cleaner.booster.model.MediaInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.vellaria.cleaner.booster.model.MediaInfoModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x1 records a model change. It is set under the lock because executeBindings
            // reads and clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and zeroing the field in one locked block means that a setModel
            // arriving during the pass sets a fresh bit, which the next pass handles instead of
            // losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsSelected = false;
        com.vellaria.cleaner.booster.model.MediaInfoModel model = this.model;
        android.graphics.drawable.Drawable checkIconDrawable = null;

        // Runs when the model changed (0x1) or everything was invalidated (0x2). Example: right
        // after the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so the icon is set
        // even with a null model; modelIsSelected stays false and the check drawable is chosen.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.isSelected()
                    modelIsSelected = model.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.isSelected() ? @drawable/checked : @drawable/check
                checkIconDrawable = getDrawableFromResource(checkIcon, modelIsSelected ? R.drawable.checked : R.drawable.check);
        }
        // Uses the same mask as the block above, so the drawable is applied only in passes where
        // it was just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.checkIcon, checkIconDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
