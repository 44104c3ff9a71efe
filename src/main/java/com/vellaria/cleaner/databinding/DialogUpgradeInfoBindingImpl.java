/*
 * Concrete binding for the upgrade-info dialog that connects two clickable views to the
 * UpgradeCallback. The constructor maps nine views into an array, clears the tags of the tagged
 * ones, creates two ClickListeners with source ids 1 and 2, and calls invalidateAll. The next
 * executeBindings takes the dirty bits and, when bit 0x2 is set, attaches the listeners. onClick
 * then reads mCallback at click time, so a callback set after binding takes effect without another
 * pass. setCallback only sets bit 0x1, which triggers a rebind that touches no view.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.climate.safephone.clean.R;

public class DialogUpgradeInfoBindingImpl extends DialogUpgradeInfoBinding implements com.vellaria.cleaner.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.bg_top, 4);
        sViewsWithIds.put(R.id.bg_bottom, 5);
        sViewsWithIds.put(R.id.img_title, 6);
        sViewsWithIds.put(R.id.text_first, 7);
        sViewsWithIds.put(R.id.text_second, 8);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final View.OnClickListener upgradeClickListener;
    @Nullable
    private final View.OnClickListener dismissClickListener;

    public DialogUpgradeInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, match the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogUpgradeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes bottomBackground, 4 topBackground, 2 actionButton, 1 upgradeButton, 6
        // titleImage, 7 firstTextLayout, 8 secondTextLayout and 3 topLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Only the tag-located views, slots 0 to 2, have binding tags to clear.
        this.actionButton.setTag(null);
        this.upgradeButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.upgradeClickListener = new com.vellaria.cleaner.generated.callback.ClickListener(this, 1);
        this.dismissClickListener = new com.vellaria.cleaner.generated.callback.ClickListener(this, 2);
        // The field initializer's all-ones value is replaced here with just 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone means the next pass wires both listeners.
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
        // Id 2 matches the id sent to notifyPropertyChanged in setCallback. Other ids return
        // false, and a wrong type throws ClassCastException.
        if (2 == variableId) {
            setCallback((com.vellaria.cleaner.booster.ui.main.UpgradeInfoDialog.UpgradeCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.vellaria.cleaner.booster.ui.main.UpgradeInfoDialog.UpgradeCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Only bit 0x1 is set. The listeners already read mCallback on each click, so no view
            // changes.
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
            // Copying then clearing under the lock keeps bits set concurrently for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellaria.cleaner.booster.ui.main.UpgradeInfoDialog.UpgradeCallback callback = mCallback;
        // actionButton gets the dismiss listener and upgradeButton the upgrade listener. This runs
        // only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(dismissClickListener);
            this.upgradeButton.setOnClickListener(upgradeClickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number passed to each ClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                com.vellaria.cleaner.booster.ui.main.UpgradeInfoDialog.UpgradeCallback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                // A null callback makes the click do nothing.
                if (callbackJavaLangObjectNull) {


                    callback.onUpgrade();
                }
                break;
            }
            case 2: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                com.vellaria.cleaner.booster.ui.main.UpgradeInfoDialog.UpgradeCallback callback = mCallback;



                callbackJavaLangObjectNull = (callback) != (null);
                // As with id 1, a dismiss click with no callback set is ignored.
                if (callbackJavaLangObjectNull) {


                    callback.onDismiss();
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
