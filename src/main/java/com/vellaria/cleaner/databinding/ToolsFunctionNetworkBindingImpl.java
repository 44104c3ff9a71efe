/*
 * Concrete binding for item_tools_function_network. It maps five view slots, gives four of them to
 * the base fields and keeps slot 0, a LinearLayout, as the root. It accepts the item variable
 * under id 3 and stores it in the base field. No view here reads the item, and executeBindings
 * only takes and clears dirtyFlags, whose 0x2 bit is set by invalidateAll.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.model.AdItemModel;

public class ToolsFunctionNetworkBindingImpl extends ToolsFunctionNetworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 4, and slot 0 is the root, so mapBindings is asked for 5 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_bg, 1);
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.tv_rx_speed, 3);
        sViewsWithIds.put(R.id.tv_tx_speed, 4);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Stays -1 only until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public ToolsFunctionNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToolsFunctionNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor (image, background, rx speed, tx speed), that is, slots 2,
        // 1, 3, 4.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[1]
                , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[3]
                , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties this binding to root so that later bind calls on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit here, and requestRebind schedules executeBindings to
            // consume it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x2 left by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the item; any other id returns false so the caller knows it was not accepted.
        if (3 == variableId) {
            setItem((AdItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AdItemModel Item) {
        this.item = Item;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared in one locked step, so a flag raised meanwhile is
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }
}
