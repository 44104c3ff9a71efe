/*
 * Binds the boost-optimize layout into the fields of BoostOptimizeBinding. A static table assigns
 * seven view ids to slots 1 to 7, and mapBindings fills an eight-slot array from the inflated
 * layout. The private constructor passes slots 2 to 7 and then slot 1 to the parent, keeping slot
 * 0 itself. There are no variables or observed fields, so invalidateAll and executeBindings only
 * set and clear mDirtyFlags under the instance lock.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.climate.safephone.clean.R;

/**
 * Binds R.layout.view_boost_optimize: three icons, a scroll view with two side panels, and the
 * optimize container. No variables.
 */
public class RocketBinding extends BoostOptimizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // optimize_layout takes slot 1 even though it is passed last, after the panels.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.optimize_layout, 1);
        sViewsWithIds.put(R.id.icon_first, 2);
        sViewsWithIds.put(R.id.icon_second, 3);
        sViewsWithIds.put(R.id.icon_third, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.left_panel, 6);
        sViewsWithIds.put(R.id.right_panel, 7);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public RocketBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RocketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the icons from slots 2 to 4, the ScrollView from 5, the left and right
        // panels from 6 and 7, and the RelativeLayout from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Throws ClassCastException if the layout root is not a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for every id, since no variable is declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag 0x1L: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
