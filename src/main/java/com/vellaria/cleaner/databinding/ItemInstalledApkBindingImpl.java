/*
 * Concrete binding for the installed package row: it resolves the layout's views and keeps the
 * date text showing the model's last update time, formatted by DateFormatter with the pattern "MMM
 * dd,yyyy". setModel and invalidateAll record bits in mDirtyFlags under the lock and request a
 * rebind. executeBindings later snapshots and clears those bits and, if the model bit or the all
 * bit is set, recomputes the date and sets the text. The icon, tag image, name and size views are
 * only exposed to callers and are not bound here.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.util.DateFormatter;

public class ItemInstalledApkBindingImpl extends ItemInstalledApkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The date text is not listed because it is found through its binding tag and lands in
        // slot 1; the listed ids fill slots 2 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.tv_app_name, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
        sViewsWithIds.put(R.id.img_tag, 5);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemInstalledApkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInstalledApkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 2 icon, 5 tag image, 1 date, 3 app name and 4 size, which is the order the
        // base constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[1]
            , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[3]
            , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The date text is the only child with a binding expression, so it is the only child whose
        // binding tag is cleared.
        this.dateText.setTag(null);
        setRootTag(root);
        // Starts with the all bit set, so the first pass writes a date even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setModel((com.vellaria.cleaner.booster.model.AppDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.vellaria.cleaner.booster.model.AppDataModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x1 marks the model as changed, and executeBindings tests it together with 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the Bindable property with id 1 that the model changed, before the
        // rebind is scheduled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long modelLastUpdateTime = 0;
        com.vellaria.cleaner.booster.model.AppDataModel model = this.model;
        java.lang.String formattedDate = null;

        // Example: calling setModel on a fresh binding gives flags 0x2 | 0x1 = 0x3. The mask
        // matches, so the time is read and formatted once, covering both causes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, modelLastUpdateTime stays 0 and 0 is still passed to the
                // formatter.
                if (model != null) {
                    // read model.lastUpdateTime
                    modelLastUpdateTime = model.getLastUpdateTime();
                }


                // read DateFormatter.format(model.lastUpdateTime, "MMM dd,yyyy")
                formattedDate = DateFormatter.format(modelLastUpdateTime, "MMM dd,yyyy");
        }
        // Uses the same mask as the block above, so the text is written only in passes where
        // formattedDate was just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, formattedDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
