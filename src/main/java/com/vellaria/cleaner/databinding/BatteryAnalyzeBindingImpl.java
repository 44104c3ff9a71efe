/*
 * Routes taps on backIcon and backText in the fragment_battery_analyze layout to the current
 * actions object. Construction maps the tree into thirteen slots, passes twelve typed views up,
 * keeps the root RelativeLayout and calls invalidateAll. The resulting executeBindings pass
 * attaches listeners with ids 1 and 2. onClick maps id 1 to onBackIconClick and id 2 to
 * onBackTextClick, reading actions at click time so it can be replaced at any point.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.climate.safephone.clean.R;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.vellaria.cleaner.booster.ui.battery.BatteryAnalyzeFragment;
import com.vellaria.cleaner.booster.view.CustomTextView;

public class BatteryAnalyzeBindingImpl extends BatteryAnalyzeBinding implements com.vellaria.cleaner.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten id-located views fill slots 3 to 12; slots 0 to 2 (root, backIcon, backText) are filled
     * by mapBindings without an entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ly_header, 3);
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.circle_progress_bar, 6);
        sViewsWithIds.put(R.id.tv_percent, 7);
        sViewsWithIds.put(R.id.tv_time_left, 8);
        sViewsWithIds.put(R.id.view_divide, 9);
        sViewsWithIds.put(R.id.ly_running_app_num, 10);
        sViewsWithIds.put(R.id.tv_apps_num, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Pending-work bits: 0x2 means listeners must be attached, 0x1 that actions changed; 0 means
     * nothing is pending.
     */
    private long mDirtyFlags = -1;

    public BatteryAnalyzeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root, plus two clickable views, plus ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BatteryAnalyzeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows constructor parameters, not slots: circleProgressBar is read from
        // slot 6 while headerLayout, next in the list, is read from slot 3. Changing sViewsWithIds
        // means updating these indices too.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CustomTextView) bindings[2]
                , (CircleProgressBar) bindings[6]
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[10]
                , (RecyclerView) bindings[12]
                , (Toolbar) bindings[4]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[5]
                , (View) bindings[9]
        );
        this.backIcon.setTag(null);
        this.backText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.vellaria.cleaner.generated.callback.ClickListener(this, 1);
        mCallback2 = new com.vellaria.cleaner.generated.callback.ClickListener(this, 2);
        // Last step, so both listeners exist before the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole value: after this call only 0x2 is set, whatever bits were
            // pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any pending bit, 0x1 included, even though a pass with only 0x1
            // attaches nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; it matches the id setActions passes to
        // notifyPropertyChanged, and false tells the caller the variable was not taken.
        if (2 == variableId) {
            setActions((BatteryAnalyzeFragment.BatteryAnalyzeActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActions(@Nullable BatteryAnalyzeFragment.BatteryAnalyzeActions Actions) {
        this.actions = Actions;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 before the rebind request, so they learn of the change
        // even though no view is updated.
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
        BatteryAnalyzeFragment.BatteryAnalyzeActions actions = this.actions;
        // Skipped on passes caused only by setActions, since the same listener objects stay
        // attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backIcon.setOnClickListener(mCallback1);
            this.backText.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Example: tapping backText delivers sourceId 2, which calls onBackTextClick if actions is
        // set.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                BatteryAnalyzeFragment.BatteryAnalyzeActions actions = this.actions;
                // actions != null
                boolean actionsJavaLangObjectNull = false;


                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {


                    actions.onBackIconClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BatteryAnalyzeFragment.BatteryAnalyzeActions actions = this.actions;
                // actions != null
                boolean actionsJavaLangObjectNull = false;


                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {


                    actions.onBackTextClick();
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
