/*
 * Binds a row that shows network speed. It maps twelve view slots, passes eleven of them to the
 * ToolsFunctionItemBinding base and keeps slot 0 as the root. Unlike the other bindings here, it
 * has one variable, an AdItemModel item. setItem stores the item, raises flag 0x1 and requests a
 * rebind. executeBindings then copies the item's title and value resource ids into textTitle and
 * textValue. dirtyFlags has two bits, 0x1 for the item and 0x2 for a full invalidate, and either
 * one triggers the text update.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.model.AdItemModel;

public class NetworkSpeedBindingImpl extends ToolsFunctionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 3 to 11 and slot 0 is the root. Slots 1 and 2, which the constructor
        // passes on as CustomTextViews, are not filled from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_icon, 3);
        sViewsWithIds.put(R.id.ly_bg, 4);
        sViewsWithIds.put(R.id.img_icon, 5);
        sViewsWithIds.put(R.id.img_ad_icon, 6);
        sViewsWithIds.put(R.id.notification_tip, 7);
        sViewsWithIds.put(R.id.img_arrow, 8);
        sViewsWithIds.put(R.id.tv_net, 9);
        sViewsWithIds.put(R.id.tv_tx, 10);
        sViewsWithIds.put(R.id.tv_rx, 11);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Stays -1 only until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public NetworkSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private NetworkSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 6 comes
        // first and slot 2 comes seventh.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[1]
                , (android.widget.TextView) bindings[10]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The two texts that executeBindings writes also have their tags cleared, just like the
        // root.
        this.textTitle.setTag(null);
        this.textValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind flag, kept separate from the item's 0x1. Both bits fall
            // inside the 0x3 mask that executeBindings tests.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the item's id, the same id passed to notifyPropertyChanged.
        if (3 == variableId) {
            setItem((AdItemModel) variable);
        } else {
            // Any other id returns false, so the caller can tell the variable was not accepted.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AdItemModel Item) {
        this.item = Item;
        synchronized (this) {
            // Only the item bit is ORed in, so any flag already pending is kept.
            // notifyPropertyChanged(3) tells listeners on this binding that the item changed.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings, which reads the new item.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AdItemModel item = this.item;
        // string resource ids shown by the two texts
        int itemValueResId = 0;
        int itemTitleResId = 0;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 = 0x1, so the item's ids are
        // read. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2 also passes.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
                itemValueResId = item.valueResId;
                itemTitleResId = item.titleResId;
        }
        // Texts are set only when a flag was pending, so a pass with flags at 0 leaves both views
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textTitle.setText(itemTitleResId);
            this.textValue.setText(itemValueResId);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change leads to a rebind.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
