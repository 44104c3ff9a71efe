/*
 * Concrete binding for fragment_home that finds its views by id and passes them to
 * FragmentHomeBinding. A static table maps each view id to a slot in the array that mapBindings
 * fills. Slot 0 is the root, a NestedScrollView, and slots 1 to 10 follow the table. The layout
 * binds no expressions, so after construction the dirty flag only marks a rebind as pending, and
 * executeBindings clears it.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.view.CustomTextView;
import com.vellaria.cleaner.booster.view.CustomViewPager;
import com.vellaria.cleaner.booster.view.RatioImageView;

import me.relex.circleindicator.CircleIndicator;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a distinct slot from 1 to 10, and slot 0 is reserved for the root.
        // Adding a view means a new slot, a larger count in the constructor and a matching cast
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.native_ad_image, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.recycler_view_tools, 6);
        sViewsWithIds.put(R.id.ly_recommend, 7);
        sViewsWithIds.put(R.id.img_recommend, 8);
        sViewsWithIds.put(R.id.img_recommend_close, 9);
        sViewsWithIds.put(R.id.txt_recommend, 10);
    }

    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the array size, covering the root plus the ten ids above. It must stay
        // above the highest slot index, which is 10 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by index, so slot 8 (img_recommend) becomes recommendImage and slot 2
        // (native_ad_image) becomes nativeAdImage. The arguments follow the parent constructor's
        // order, not the slot numbers.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RatioImageView) bindings[8]
            , (ImageView) bindings[9]
            , (CircleIndicator) bindings[4]
            , (RelativeLayout) bindings[7]
            , (RatioImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (NestedScrollView) bindings[0]
            , (CustomTextView) bindings[10]
            , (CustomViewPager) bindings[3]
            );
        // The root is the scroll view; its tag is cleared so that setRootTag can store the binding
        // there.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables, and any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are watched and no field change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
