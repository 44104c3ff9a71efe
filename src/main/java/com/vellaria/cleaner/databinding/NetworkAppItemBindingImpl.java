/*
 * Wires the item_network_app row to its binding. The constructor resolves the five child views by
 * id, stores the binding on the root and marks everything dirty. mDirtyFlags, guarded by the
 * instance lock, records pending work: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. The item variable is reached through setVariable or setItem, which
 * store the reference.
 */
package com.vellaria.cleaner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;

import com.climate.safephone.clean.R;

public class NetworkAppItemBindingImpl extends NetworkAppItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.tv_app_name, 2);
        sViewsWithIds.put(R.id.tv_rx_speed, 3);
        sViewsWithIds.put(R.id.tv_tx_speed, 4);
        sViewsWithIds.put(R.id.button_stop, 5);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    public NetworkAppItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // A count of 6 gives slots 0 to 5: the root at 0 and the views listed in sViewsWithIds at
        // 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NetworkAppItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: buttonStop comes from
        // slot 5 and imgIcon from slot 1. Moving an id to another slot without changing the index
        // here hands the wrong view to a field or fails the cast. The 0 means no observable
        // fields, which is why onFieldChange just returns false.
        super(bindingComponent, root, 0
                , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[2]
                , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[3]
                , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[4]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that marked the root during mapping; setRootTag then stores this
        // binding on the root so bind can find it again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit from the legend below; it replaces any earlier
                // bits instead of adding to them.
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
            // Only id 1 is accepted; any other id returns false so the caller learns the variable
            // does not belong to this layout.
            if (1 == variableId) {
                setItem((com.vellaria.cleaner.booster.model.SortableAppModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.vellaria.cleaner.booster.model.SortableAppModel Item) {
        this.item = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a flag that another thread sets during
            // binding for the next pass; afterwards hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L item, 0x2L rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
