/*
 * Binds the backup progress dialog layout and sends clicks on its two buttons to an OkListener
 * variable. The constructor resolves seven views and creates two ClickListener callbacks with
 * source ids 1 and 2. It then calls invalidateAll, which sets the full-pass bit 0x2 so that
 * executeBindings attaches the callbacks. setListener only stores the listener and sets bit 0x1;
 * onClick reads it at click time, so a change needs no rebind.
 */
package com.vellaria.cleaner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.generated.callback.ClickListener;

/**
 * Binding for dialog_back_up. Both buttons call the listener variable, which closes the dialog.
 */
public class BackupDialogBinding extends android.databinding.ViewDataBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 follow the root at 0, so mapBindings is asked for seven. progressBar,
        // tvPercent, tvCurrentApp and tvCompleted are resolved here, but this class never sets
        // anything on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_current_app, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.tv_percent, 3);
        sViewsWithIds.put(R.id.tv_completed, 4);
        sViewsWithIds.put(R.id.button_cancel, 5);
        sViewsWithIds.put(R.id.button_ok, 6);
    }
    // views
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView buttonCancel;
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView buttonOk;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView tvCompleted;
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView tvCurrentApp;
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView tvPercent;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.vellaria.cleaner.booster.ui.appmanager.BackupDialogFragment.OkListener mListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public BackupDialogBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BackupDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the only view found through a binding tag, so it is the only view whose tag
        // is reset.
        this.mboundView0.setTag(null);
        this.tvCurrentApp = (com.vellaria.cleaner.booster.view.CustomTextView) bindings[1];
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.tvPercent = (com.vellaria.cleaner.booster.view.CustomTextView) bindings[3];
        this.tvCompleted = (com.vellaria.cleaner.booster.view.CustomTextView) bindings[4];
        this.buttonCancel = (com.vellaria.cleaner.booster.view.CustomTextView) bindings[5];
        this.buttonOk = (com.vellaria.cleaner.booster.view.CustomTextView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the flags replaces any pending 0x1, folding it into the full pass.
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
        // Only id 2 is accepted. For any other id the value is not stored and false is returned.
        if (2 == variableId) {
            setListener((com.vellaria.cleaner.booster.ui.appmanager.BackupDialogFragment.OkListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null listener is accepted, and clicks then do nothing. The property id 2 matches the one
     * in setVariable.
     */
    public void setListener(@Nullable com.vellaria.cleaner.booster.ui.appmanager.BackupDialogFragment.OkListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.vellaria.cleaner.booster.ui.appmanager.BackupDialogFragment.OkListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen under one lock. This stops a concurrent setListener from
        // setting 0x1 between them and having it cleared without a pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on a full pass only. Clicks read the variable when they happen.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonCancel.setOnClickListener(mCallback1);
            this.buttonOk.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Both source ids end in onOkBtnClicked. The sourceId records which view was clicked
            // but does not change which method runs.
            case 1: {
                // The field is copied to a local so the null check and the call see the same
                // listener, even if setListener runs in between.
                com.vellaria.cleaner.booster.ui.appmanager.BackupDialogFragment.OkListener listener = mListener;
                if (listener != null) {
                    listener.onOkBtnClicked();
                }
                break;
            }
            case 2: {
                com.vellaria.cleaner.booster.ui.appmanager.BackupDialogFragment.OkListener listener = mListener;
                if (listener != null) {
                    listener.onOkBtnClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
