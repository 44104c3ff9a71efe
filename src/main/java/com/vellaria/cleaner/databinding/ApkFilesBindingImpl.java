/*
 * Makes taps on cancelIcon and cleanText in the fragment_apk_files layout reach the current
 * actions object. The constructor maps the view tree into a six-slot array, passes typed views to
 * the base class and calls invalidateAll. The pass that follows, executeBindings, attaches two
 * listeners that each carry a numeric id. onClick switches on that id and calls onCancelClick or
 * onCleanClick, reading actions at click time, so replacing actions needs no reattachment.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.ui.appmanager.AppFilesFragment;
import com.vellaria.cleaner.booster.view.CustomTextView;

public class ApkFilesBindingImpl extends ApkFilesBinding implements com.vellaria.cleaner.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot in the bindings array for each view located by id; slots 0 to 2 (root, cancelIcon,
     * cleanText) are absent here and are filled by mapBindings without this map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.tv_size, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit 0x1 records a new actions value and bit 0x2 a full rebind; executeBindings acts only on
     * 0x2. The starting -1 is overwritten with 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public ApkFilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the clickable views at 1 and 2, and the id-mapped views at 3
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ApkFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CustomTextView) bindings[2]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[5]
                , (CustomTextView) bindings[4]
        );
        this.cancelIcon.setTag(null);
        this.cleanText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.vellaria.cleaner.generated.callback.ClickListener(this, 1);
        mCallback2 = new com.vellaria.cleaner.generated.callback.ClickListener(this, 2);
        // Must follow listener creation: it sets the 0x2 flag under which executeBindings attaches
        // them, and until that pass runs no view holds a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id setActions passes to notifyPropertyChanged. Any other id returns false to
        // signal the variable was not accepted, and a value of the wrong type fails with
        // ClassCastException at the cast.
        if (2 == variableId) {
            setActions((AppFilesFragment.AppFilesActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActions(@Nullable AppFilesFragment.AppFilesActions Actions) {
        // Listeners read this field on every tap, so the new value applies to the next click
        // without touching the views.
        this.actions = Actions;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppFilesFragment.AppFilesActions actions = this.actions;
        // True only after invalidateAll, including the constructor's call; the listeners are fixed
        // objects, so attaching them once per full pass is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelIcon.setOnClickListener(mCallback1);
            this.cleanText.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // 1 is the id given to the cancelIcon listener and 2 the id given to cleanText's; any
        // other id matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                AppFilesFragment.AppFilesActions actions = this.actions;
                // actions != null
                boolean actionsJavaLangObjectNull = false;


                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {


                    actions.onCancelClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AppFilesFragment.AppFilesActions actions = this.actions;
                // actions != null
                boolean actionsJavaLangObjectNull = false;


                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {


                    actions.onCleanClick();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
