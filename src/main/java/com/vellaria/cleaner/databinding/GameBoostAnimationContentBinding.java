/*
 * Binds the game-boost animation layout. mapBindings fills an eight-slot array, with slot 0 as the
 * root RelativeLayout and slots 1 to 7 as the views keyed in the static block. The private
 * constructor casts each slot and passes it to FragmentGameBoostAnimationBinding. There are no
 * variables or expressions, so invalidateAll and executeBindings only set and clear one dirty bit.
 */
package com.vellaria.cleaner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.view.CustomTextView;

public class GameBoostAnimationContentBinding extends FragmentGameBoostAnimationBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_circle_1, 1);
        sViewsWithIds.put(R.id.img_circle_2, 2);
        sViewsWithIds.put(R.id.img_circle_3, 3);
        sViewsWithIds.put(R.id.img_circle_4, 4);
        sViewsWithIds.put(R.id.img_icon_bg, 5);
        sViewsWithIds.put(R.id.img_icon, 6);
        sViewsWithIds.put(R.id.tv_app_name, 7);
    }

    @NonNull
    private final android.widget.RelativeLayout mRootLayout;

    public GameBoostAnimationContentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        // 8 is the array size: one root slot plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GameBoostAnimationContentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 5 appear out of numeric order because the superclass expects imgIcon before
        // imgIconBg. img_icon sits in slot 6 and img_icon_bg in slot 5.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[5], (CustomTextView) bindings[7]);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Any variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
