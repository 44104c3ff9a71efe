/*
 * Binds a layout with a LinearLayout root, a RelativeLayout from ly_bg, an ImageView from img_icon
 * and a CustomTextView, and shows an AdItemModel's title string resource in that text view.
 * setModel, called directly or through setVariable with id 3, stores the model, sets dirty bit
 * 0x1, notifies property 3 and requests a rebind. executeBindings then reads titleResId and calls
 * setText. invalidateAll sets bit 0x2, which runs the same text update with whatever model is
 * current.
 */
package com.vellaria.cleaner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.climate.safephone.clean.R;

public class TextResItemBindingImpl extends ItemMainFunctionBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only ly_bg and img_icon are looked up by id; slot 1, the text view, has no entry here and is
     * found by mapBindings through its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ly_bg, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public TextResItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // A count of 4 gives root 0, text view 1, ly_bg 2 and img_icon 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TextResItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments are given as slots 3, 2, 1 to follow the parent constructor's parameter order.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[3],
                (android.widget.RelativeLayout) bindings[2],
                (com.vellaria.cleaner.booster.view.CustomTextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag that mapBindings used to find the text view, as is done for the root
        // above.
        this.titleText.setTag(null);
        setRootTag(root);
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
            // Id 3 is the only variable; other ids return false.
            if (3 == variableId) {
                setModel((com.vellaria.cleaner.booster.model.AdItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.vellaria.cleaner.booster.model.AdItemModel Model) {
        this.model = Model;
        synchronized(this) {
            // OR keeps a pending 0x2 full rebind instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners registered for property 3 before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTitleResId = 0;
        // Reading the field once into a local keeps one model for the whole pass even if setModel
        // runs meanwhile.
        com.vellaria.cleaner.booster.model.AdItemModel model = this.model;

        // Mask 0x3 covers both bits, so a model change (0x1) and a full rebind (0x2) both refresh
        // the title. Example: after setModel alone the copied flags are 0x1, and 0x1 & 0x3 = 1, so
        // the text is set; a pass with no flags gives 0 and skips it.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (model != null) {
                        // With a null model, modelTitleResId keeps its default 0, and that 0 is
                        // what reaches setText below.
                        modelTitleResId = model.titleResId;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setText(modelTitleResId);
        }
    }
    // dirty flags: 0x1L model changed, 0x2L rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
