/*
 * Routes taps on four views of the fragment_app_manager layout to the current actions object: two
 * image views kept privately as mboundView1 and mboundView2, plus leftButton and rightButton. The
 * constructor maps the tree into an eleven-slot array, passes eight views to the base class, keeps
 * the root and the two images for itself, and calls invalidateAll. executeBindings then attaches
 * one id-carrying listener per view. onClick switches on that id to call the matching actions
 * method, reading actions at click time.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.ui.appmanager.AppManagerFragment;
import com.vellaria.cleaner.booster.view.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public class AppManagerBindingImpl extends AppManagerBinding implements com.vellaria.cleaner.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six views are found by id and placed in slots 5 to 10; slots 0 to 4 hold the root, the two
     * image views and the two buttons, which mapBindings fills without this map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loading_view, 5);
        sViewsWithIds.put(R.id.ly_spinner, 6);
        sViewsWithIds.put(R.id.spinner, 7);
        sViewsWithIds.put(R.id.ly_search, 8);
        sViewsWithIds.put(R.id.edit_view, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * The base class has no field for these image views; here they only receive click listeners.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    /**
     * Each field's number is the click id it carries.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * 0x1 is set by setActions and 0x2 by invalidateAll; the starting -1 is overwritten by the
     * constructor's invalidateAll before any pass can read it.
     */
    private long mDirtyFlags = -1;

    public AppManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root at 0, images at 1 and 2, buttons at 3 and 4, and the six id-mapped views
        // at 5 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AppManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order: searchEdit comes from slot 9 and spinner
        // from slot 7, so each index must match the sViewsWithIds entry for that view.
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]
                , (EditText) bindings[9]
                , (AVLoadingIndicatorView) bindings[5]
                , (LinearLayout) bindings[8]
                , (FrameLayout) bindings[6]
                , (RecyclerView) bindings[10]
                , (AppCompatSpinner) bindings[7]
        );
        // Clears the tags mapBindings used to find these views; setRootTag below then ties this
        // binding to the root view.
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.vellaria.cleaner.generated.callback.ClickListener(this, 4);
        mCallback2 = new com.vellaria.cleaner.generated.callback.ClickListener(this, 2);
        mCallback3 = new com.vellaria.cleaner.generated.callback.ClickListener(this, 3);
        mCallback1 = new com.vellaria.cleaner.generated.callback.ClickListener(this, 1);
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
        // Id 2 is the one setActions reports through notifyPropertyChanged; any other id is
        // declined with false.
        if (2 == variableId) {
            setActions((AppManagerFragment.AppManagerActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActions(@Nullable AppManagerFragment.AppManagerActions Actions) {
        this.actions = Actions;
        synchronized (this) {
            // Sets a bit only; nothing is reattached, because the listeners already read actions
            // on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared under the lock the setters take, so a flag set during this pass
            // stays in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppManagerFragment.AppManagerActions actions = this.actions;
        if ((dirtyFlags & 0x2L) != 0) {
            // Ids do not follow layout order: leftButton gets 3 and rightButton 4, while the image
            // views in slots 1 and 2 get 1 and 2; onClick relies on this pairing.
            this.leftButton.setOnClickListener(mCallback3);
            this.rightButton.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Example: a tap on rightButton arrives as sourceId 4 and calls onRightButtonClick; the
        // same tap while actions is null does nothing.
        switch (sourceId) {
            case 4: {
                // localize variables for thread safety
                AppManagerFragment.AppManagerActions actions = this.actions;
                // actions != null
                boolean actionsJavaLangObjectNull = false;


                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {


                    actions.onRightButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AppManagerFragment.AppManagerActions actions = this.actions;
                // actions != null
                boolean actionsJavaLangObjectNull = false;


                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {


                    actions.onSecondIconClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                AppManagerFragment.AppManagerActions actions = this.actions;
                // actions != null
                boolean actionsJavaLangObjectNull = false;


                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {


                    actions.onLeftButtonClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                AppManagerFragment.AppManagerActions actions = this.actions;
                // actions != null
                boolean actionsJavaLangObjectNull = false;


                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {


                    actions.onFirstIconClick();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the binding was built with zero local fields to observe.
        return false;
    }

}
