/*
 * Binds the backup APK info dialog layout and routes clicks on four of its views to a
 * DialogActionListener held in one variable. The constructor resolves nine views, creates four
 * ClickListener callbacks numbered 1 to 4, and calls invalidateAll. That call sets the full-pass
 * bit 0x2 and schedules executeBindings, which attaches the callbacks. Setting the listener only
 * records it and sets bit 0x1. onClick reads mListener at click time, so a listener that is set
 * later, replaced or cleared to null takes effect on the next click without a rebind.
 */
package com.vellaria.cleaner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.generated.callback.ClickListener;

/**
 * Binding for dialog_backup_apk_info. Four clickable views call the listener variable.
 */
public class BackupApkInfoDialogBinding extends android.databinding.ViewDataBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. The slots start at 4 because 0 to 3 are
        // taken by the root and the three tagged text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 4);
        sViewsWithIds.put(R.id.tv_app_name, 5);
        sViewsWithIds.put(R.id.tv_path, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_action, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgIcon;
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView tvAction;
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView tvAppName;
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView tvPath;
    @NonNull
    public final com.vellaria.cleaner.booster.view.CustomTextView tvTime;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.vellaria.cleaner.booster.view.CustomTextView mboundView1;
    @NonNull
    private final com.vellaria.cleaner.booster.view.CustomTextView mboundView2;
    @NonNull
    private final com.vellaria.cleaner.booster.view.CustomTextView mboundView3;
    // variables
    @Nullable
    private com.vellaria.cleaner.booster.ui.appmanager.BackupApkInfoDialog.DialogActionListener mListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public BackupApkInfoDialogBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 covers slots 0 to 3, found through layout tags, and slots 4 to 8, taken
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BackupApkInfoDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the views found through binding tags (slots 0 to 3) have their tags reset; the
        // id-mapped views keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.vellaria.cleaner.booster.view.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.vellaria.cleaner.booster.view.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.vellaria.cleaner.booster.view.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.imgIcon = (android.widget.ImageView) bindings[4];
        this.tvAppName = (com.vellaria.cleaner.booster.view.CustomTextView) bindings[5];
        this.tvPath = (com.vellaria.cleaner.booster.view.CustomTextView) bindings[6];
        this.tvTime = (com.vellaria.cleaner.booster.view.CustomTextView) bindings[7];
        this.tvAction = (com.vellaria.cleaner.booster.view.CustomTextView) bindings[8];
        // setRootTag stores this binding on the root, so DataBindingUtil lookups by view return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        // The callbacks must exist before this call, because the pass it schedules attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor reaches this call after the field initializer has run, so the
                // all-ones starting value is replaced by only the full-pass bit.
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
        // Id 2 is the listener variable. Any other id returns false, and the value is dropped.
        if (2 == variableId) {
            setListener((com.vellaria.cleaner.booster.ui.appmanager.BackupApkInfoDialog.DialogActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null listener is allowed and turns every click into a no-op. notifyPropertyChanged uses
     * the same id 2 as setVariable.
     */
    public void setListener(@Nullable com.vellaria.cleaner.booster.ui.appmanager.BackupApkInfoDialog.DialogActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.vellaria.cleaner.booster.ui.appmanager.BackupApkInfoDialog.DialogActionListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. Otherwise a setter on another thread
        // could set its bit between the read and the reset and have it erased without being seen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on a full pass only. Clicks read the variable when they happen.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.tvAction.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reading the field once into a local keeps the null check and the call on the
                // same object, even if mListener changes between them.
                com.vellaria.cleaner.booster.ui.appmanager.BackupApkInfoDialog.DialogActionListener listener = mListener;
                if (listener != null) {
                    listener.onOpenAppInfoClicked();
                }
                break;
            }
            case 2: {
                com.vellaria.cleaner.booster.ui.appmanager.BackupApkInfoDialog.DialogActionListener listener = mListener;
                if (listener != null) {
                    listener.onCancelClicked();
                }
                break;
            }
            case 3: {
                com.vellaria.cleaner.booster.ui.appmanager.BackupApkInfoDialog.DialogActionListener listener = mListener;
                if (listener != null) {
                    listener.onDeleteClicked();
                }
                break;
            }
            case 4: {
                com.vellaria.cleaner.booster.ui.appmanager.BackupApkInfoDialog.DialogActionListener listener = mListener;
                if (listener != null) {
                    listener.onInstallClicked();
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
