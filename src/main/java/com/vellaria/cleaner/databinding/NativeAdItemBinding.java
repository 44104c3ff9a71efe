/*
 * Binds a native-ad item layout. mapBindings fills a ten-slot array, with slot 0 as the root
 * FrameLayout and slots 1 to 9 as the views keyed by the ids below. The private constructor casts
 * each slot and passes the views to BigAdBinding in that superclass's argument order. There are no
 * variables or expressions, so the dirty bit that invalidateAll sets is cleared by executeBindings
 * with no view update.
 */
package com.vellaria.cleaner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.climate.safephone.clean.R;
import com.vellaria.ad.view.NativeView;
import com.vellaria.cleaner.booster.view.CustomTextView;

public class NativeAdItemBinding extends BigAdBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each number is the slot the view gets in the array. The constructor reads the slots out
        // of order, so changing a number here requires changing the matching cast.
        sViewsWithIds.put(R.id.native_view, 1);
        sViewsWithIds.put(R.id.ly_ad_container, 2);
        sViewsWithIds.put(R.id.ad_cover, 3);
        sViewsWithIds.put(R.id.img_ad_icon, 4);
        sViewsWithIds.put(R.id.tv_ad_title, 5);
        sViewsWithIds.put(R.id.tv_ad_desc, 6);
        sViewsWithIds.put(R.id.img_ad_top, 7);
        sViewsWithIds.put(R.id.btn_ad_container, 8);
        sViewsWithIds.put(R.id.img_translate, 9);
    }

    @NonNull
    private final android.widget.FrameLayout mRootLayout;

    public NativeAdItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NativeAdItemBinding(android.databinding.DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // The arguments run ad_cover (slot 3), btn_ad_container (8), img_ad_icon (4), img_ad_top
        // (7), img_translate (9), ly_ad_container (2), native_view (1), tv_ad_desc (6) and
        // tv_ad_title (5).
        super(bindingComponent, root, 0, (ImageView) bindings[3], (CustomTextView) bindings[8],
                (ImageView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[9],
                (android.widget.LinearLayout) bindings[2], (NativeView) bindings[1],
                (CustomTextView) bindings[6], (CustomTextView) bindings[5]);
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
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
