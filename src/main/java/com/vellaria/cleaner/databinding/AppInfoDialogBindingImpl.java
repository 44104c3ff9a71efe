/*
 * Connects the dialog_app_info views to an AppInfoActions object. Three rows and two text actions
 * each get a ClickListener that calls back into onClick with its own source id, and onClick calls
 * the matching action method. Construction resolves twelve view slots with mapBindings, creates
 * the five callbacks and calls invalidateAll, whose flag 0x2 makes the first executeBindings
 * attach all five listeners. setDialog sets only flag 0x1, so changing the listener reattaches
 * nothing. Each click reads mDialog at that moment and is ignored while it is null.
 */
package com.vellaria.cleaner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.generated.callback.ClickListener;
import com.vellaria.cleaner.booster.ui.appmanager.AppInfoDialog;

/**
 * Five click sources share one onClick, selected by the id each ClickListener carries.
 */
public class AppInfoDialogBindingImpl extends AppInfoDialogBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 6 to 11. Slots 0 to 5 have no entry here, and the constructor reads
        // them as the root, the three rows and the two actions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_package, 8);
        sViewsWithIds.put(R.id.tv_version, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.tv_size, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout openRow;
    @NonNull
    private final android.widget.LinearLayout detailsRow;
    @NonNull
    private final android.widget.LinearLayout backupRow;
    @NonNull
    private final com.vellaria.cleaner.booster.view.CustomTextView cancelAction;
    @NonNull
    private final com.vellaria.cleaner.booster.view.CustomTextView uninstallAction;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public AppInfoDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is one past the highest slot, 11 for tv_size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppInfoDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects field order, not slot order. For example, tvDate is the second
        // argument but comes from slot 10, and tvPackage is third but comes from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[10]
            , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[8]
            , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[11]
            , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[7]
            , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[9]
            );
        // rootLayout takes slot 0 and never gets a click listener.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.openRow = (android.widget.LinearLayout) bindings[1];
        this.openRow.setTag(null);
        this.detailsRow = (android.widget.LinearLayout) bindings[2];
        this.detailsRow.setTag(null);
        this.backupRow = (android.widget.LinearLayout) bindings[3];
        this.backupRow.setTag(null);
        this.cancelAction = (com.vellaria.cleaner.booster.view.CustomTextView) bindings[4];
        this.cancelAction.setTag(null);
        this.uninstallAction = (com.vellaria.cleaner.booster.view.CustomTextView) bindings[5];
        this.uninstallAction.setTag(null);
        // Stores this binding on the root so that a later bind on the same root finds it instead
        // of creating a second binding.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 4);
        // Source ids 1 to 5 map to openRow, detailsRow, backupRow, cancelAction and uninstallAction. They must
        // match the cases in onClick.
        mCallback3 = new ClickListener(this, 3);
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        mCallback5 = new ClickListener(this, 5);
        // All five callbacks must exist before the first executeBindings passes them to
        // setOnClickListener. Calling invalidateAll last keeps that order.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever the field held with 0x2, the only bit that triggers listener
                // attachment.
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
            setDialog((AppInfoDialog.AppInfoActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable AppInfoDialog.AppInfoActions Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // A new listener needs no reattachment, because onClick reads mDialog on every click.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 2 learn of the change, and requestRebind then schedules
        // executeBindings.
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
            // Copying and clearing under the lock means flags set during this pass carry over to
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellaria.cleaner.booster.ui.appmanager.AppInfoDialog.AppInfoActions dialog = mDialog;
        // Example: on the first pass the flags are 0x2, so all five listeners are attached. After
        // a later setDialog the flags are 0x1, this block is skipped, and the same listeners stay
        // in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.openRow.setOnClickListener(mCallback1);
            this.detailsRow.setOnClickListener(mCallback2);
            this.backupRow.setOnClickListener(mCallback3);
            this.cancelAction.setOnClickListener(mCallback4);
            this.uninstallAction.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View view) {
        switch(sourceId) {
            // This case handles openRow.
            case 1: {
                boolean dialogJavaLangObjectNull = false;
                // Dialog
                com.vellaria.cleaner.booster.ui.appmanager.AppInfoDialog.AppInfoActions dialog = mDialog;



                // A click before setDialog, or after setDialog(null), is dropped without effect.
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.onOpenClick();
                }
                break;
            }
            // This case handles detailsRow, and it reads mDialog afresh like the other cases.
            case 2: {
                boolean dialogJavaLangObjectNull = false;
                // Dialog
                com.vellaria.cleaner.booster.ui.appmanager.AppInfoDialog.AppInfoActions dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.onDetailsClick();
                }
                break;
            }
            // This case handles backupRow.
            case 3: {
                boolean dialogJavaLangObjectNull = false;
                // Dialog
                com.vellaria.cleaner.booster.ui.appmanager.AppInfoDialog.AppInfoActions dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.onBackupClick();
                }
                break;
            }
            // This case handles cancelAction, which is a text view, not a row.
            case 4: {
                boolean dialogJavaLangObjectNull = false;
                // Dialog
                com.vellaria.cleaner.booster.ui.appmanager.AppInfoDialog.AppInfoActions dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.onCancelClick();
                }
                break;
            }
            // This case handles uninstallAction. Ids outside 1 to 5 match no case and do nothing.
            case 5: {
                boolean dialogJavaLangObjectNull = false;
                // Dialog
                com.vellaria.cleaner.booster.ui.appmanager.AppInfoDialog.AppInfoActions dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.onUninstallClick();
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
