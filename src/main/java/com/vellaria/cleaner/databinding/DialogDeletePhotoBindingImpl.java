/*
 * Concrete binding for the delete-photo dialog that routes clicks on the cancel and confirm text
 * views to the listener set through setCallback. The constructor maps the layout's views into an
 * array, clears their binding tags and calls invalidateAll. That call marks the listener-wiring
 * bit and requests a rebind. executeBindings later takes and clears the dirty bits under the lock
 * and attaches two click listeners. Each listener carries a source id, and onClick switches on it
 * and reads mCallback at click time, so replacing the callback needs no rewiring.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.view.CustomTextView;

public class DialogDeletePhotoBindingImpl extends DialogDeletePhotoBinding implements com.vellaria.cleaner.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final CustomTextView cancelText;
    @NonNull
    private final CustomTextView confirmText;
    @Nullable
    private final View.OnClickListener confirmListener;
    @Nullable
    private final View.OnClickListener cancelListener;

    public DialogDeletePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, match the highest index read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDeletePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.vellaria.cleaner.booster.view.CustomTextView) bindings[3]
            );
        this.container = (LinearLayout) bindings[0];
        // The binding tag was only needed to locate the view during mapBindings, so it is cleared
        // afterwards.
        this.container.setTag(null);
        this.cancelText = (CustomTextView) bindings[1];
        this.cancelText.setTag(null);
        this.confirmText = (CustomTextView) bindings[2];
        this.confirmText.setTag(null);
        // Stores this binding on the root so that bindView on the same view returns this instance.
        setRootTag(root);
        // listeners
        this.confirmListener = new com.vellaria.cleaner.generated.callback.ClickListener(this, 2);
        this.cancelListener = new com.vellaria.cleaner.generated.callback.ClickListener(this, 1);
        // The field initializer has already set mDirtyFlags to all ones by this point, and
        // invalidateAll replaces that with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, so the next executeBindings attaches both click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1 left by setCallback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id setCallback passes to notifyPropertyChanged. Any other id returns
        // false and leaves the callback unchanged, and a value of the wrong type throws
        // ClassCastException.
        if (2 == variableId) {
            setCallback((com.vellaria.cleaner.booster.ui.cleanphoto.DeletePhotosDialogFragment.DialogActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.vellaria.cleaner.booster.ui.cleanphoto.DeletePhotosDialogFragment.DialogActionListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Sets only bit 0x1. The listeners read mCallback on every click, so the rebind
            // scheduled here changes no view.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and clearing under the lock keeps any bit set by a concurrent setCallback
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellaria.cleaner.booster.ui.cleanphoto.DeletePhotosDialogFragment.DialogActionListener callback = mCallback;
        // Listeners are attached only after invalidateAll. When dirtyFlags is just 0x1, this block
        // is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelText.setOnClickListener(cancelListener);
            this.confirmText.setOnClickListener(confirmListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickListener in the constructor: 1 for cancel, 2 for
        // confirm.
        switch(sourceId) {
            case 1: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                com.vellaria.cleaner.booster.ui.cleanphoto.DeletePhotosDialogFragment.DialogActionListener callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                // When no callback has been set, the click is ignored.
                if (callbackJavaLangObjectNull) {





                    callback.onCancel();
                }
                break;
            }
            case 2: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                com.vellaria.cleaner.booster.ui.cleanphoto.DeletePhotosDialogFragment.DialogActionListener callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onConfirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
