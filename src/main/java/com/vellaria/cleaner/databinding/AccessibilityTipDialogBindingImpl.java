/*
 * Connects the dialog_accessibility_tip views to a TipListener. Each button's click goes through
 * its own ClickListener back into onClick, which calls the listener's first or second button
 * method. Construction resolves six view slots with mapBindings, and then invalidateAll sets flag
 * 0x2 and requests a rebind, so the first executeBindings attaches both click listeners. setDialog
 * sets only flag 0x1, so changing the listener reattaches nothing, and each click reads mDialog
 * when it happens. mDirtyFlags is read and written only while synchronized on the binding.
 */
package com.vellaria.cleaner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.generated.callback.ClickListener;

/**
 * One onClick serves both buttons, told apart by the source id each ClickListener was built
 * with.
 */
public class AccessibilityTipDialogBindingImpl extends AccessibilityTipDialogBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots of the bindings array. Slots 0 to 2 have no entry here, and the
        // constructor reads them as the root and the two buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_img, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.vellaria.cleaner.booster.view.CustomTextView firstButton;
    @NonNull
    private final com.vellaria.cleaner.booster.view.CustomTextView secondButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public AccessibilityTipDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is one past the highest slot, 5 for tv_desc.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccessibilityTipDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are watched, which is why onFieldChange returns
        // false. The superclass takes image, description, title, so slot 5 (tv_desc) is passed
        // before slot 4 (tv_title).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[5]
            , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings read, leaving the tag free
        // for other use.
        this.rootLayout.setTag(null);
        this.firstButton = (com.vellaria.cleaner.booster.view.CustomTextView) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (com.vellaria.cleaner.booster.view.CustomTextView) bindings[2];
        this.secondButton.setTag(null);
        // Stores this binding on the root so that a later bind on the same root finds it instead
        // of creating a second binding.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        // Ids 1 and 2 must match the case labels in onClick. Id 1 is the first button, id 2
        // the second.
        mCallback1 = new ClickListener(this, 1);
        // Both callbacks must be assigned before the first executeBindings hands them to the
        // buttons. Calling invalidateAll last keeps that order.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever the field held with 0x2, the only bit that makes
                // executeBindings attach the click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setDialog or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the dialog variable
        if (2 == variableId) {
            // A value of another type fails this cast with ClassCastException. Null passes and
            // removes the listener.
            setDialog((com.vellaria.cleaner.booster.ui.common.AccessibilityTipDialog.TipListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.vellaria.cleaner.booster.ui.common.AccessibilityTipDialog.TipListener Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 alone does not repeat listener attachment in executeBindings. onClick picks
            // up the new listener on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 2 learn that the dialog changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(2);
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
            // Copying and clearing under the lock means flags set during this pass are kept for
            // the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellaria.cleaner.booster.ui.common.AccessibilityTipDialog.TipListener dialog = mDialog;
        // Example: after construction the flags are 0x2, so both listeners are attached. After a
        // later setDialog the flags are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.firstButton.setOnClickListener(mCallback1);
            this.secondButton.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // Each case reads mDialog at click time, so a click before setDialog, or after
        // setDialog(null), does nothing.
        switch(sourceId) {
            case 1: {
                boolean dialogJavaLangObjectNull = false;
                // Dialog
                com.vellaria.cleaner.booster.ui.common.AccessibilityTipDialog.TipListener dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.onFirstButtonClick();
                }
                break;
            }
            case 2: {
                boolean dialogJavaLangObjectNull = false;
                // Dialog
                com.vellaria.cleaner.booster.ui.common.AccessibilityTipDialog.TipListener dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.onSecondButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
