/*
 * Maps the dialog's view tree into a binding and sends clicks on two text buttons and the dismiss
 * icon to the callback. The constructor fills a 15-slot array, hands twelve views to the base
 * class and keeps the root and both buttons. Its invalidateAll sets bit 0x2, so the first bind
 * pass attaches all three listeners. After that, each click resolves the callback afresh. Dirty
 * bits are shared between setCallback and executeBindings and are guarded by the instance lock.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.climate.safephone.clean.R;
import com.vellaria.ad.view.NativeView;
import com.vellaria.cleaner.booster.ui.main.UninstallAppTipFragment;
import com.vellaria.cleaner.booster.view.CustomTextView;
import com.vellaria.cleaner.generated.callback.ClickListener;

/**
 * Wires three clickable views to the callback: two text buttons and the dismiss icon. The click
 * ids 1-3 link each ClickListener to a case in onClick.
 */
public class FragmentUninstallAppBindingImpl extends FragmentUninstallAppBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 (root) and slots 1-3 (the two button texts and dismissIcon) are found by tag, not by
     * id, so only slots 4-14 appear here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The values are positions in the 15-slot array that the constructor builds.
        sViewsWithIds.put(R.id.ly_dialog, 4);
        sViewsWithIds.put(R.id.img_icon, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.ly_clean_progress, 8);
        sViewsWithIds.put(R.id.ly_buttons, 9);
        sViewsWithIds.put(R.id.main_layout, 10);
        sViewsWithIds.put(R.id.result_view, 11);
        sViewsWithIds.put(R.id.result_text, 12);
        sViewsWithIds.put(R.id.native_ad_container, 13);
        sViewsWithIds.put(R.id.native_view, 14);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final CustomTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit 0x1 marks a changed callback and bit 0x2 a full rebind. The starting -1L is overwritten
     * with 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentUninstallAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, numbered 0 to 14, covering the tagged views in 0 to 3 and the id-mapped views
        // in 4 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentUninstallAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Position mapping: slot 3 is the dismiss icon, 5 the app icon, 9 the buttons, 8 the
        // progress, 4 the dialog, 10 the main layout, 13 the ad container, 14 the native view, 12
        // the result text, 11 the result icon, 7 the description and 6 the title.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[13]
                , (NativeView) bindings[14]
                , (CustomTextView) bindings[12]
                , (ImageView) bindings[11]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[6]
        );
        // dismissIcon is both a public base field and a click target, so its tag is cleared here,
        // like the private views in slots 0 to 2.
        this.dismissIcon.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit alone, then schedules
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until a bind pass clears the flags. Any nonzero bit counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 matches the id announced by notifyPropertyChanged in setCallback. Other ids return
        // false and change nothing.
        if (2 == variableId) {
            setCallback((UninstallAppTipFragment.UninstallAppTipCallback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable UninstallAppTipFragment.UninstallAppTipCallback Callback) {
        this.callback = Callback;
        synchronized (this) {
            // Bit 0x1 alone does not pass the 0x2 test in executeBindings, so no listener is
            // reattached. The new callback is picked up on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a bit set during this pass is not lost; it
            // stays for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UninstallAppTipFragment.UninstallAppTipCallback callback = this.callback;
        // Runs only on a full rebind. The dismiss icon gets id 3, which leads to onDismissClick.
        // mboundView1 gets id 1, which leads to onFirstButtonClick, and mboundView2 gets id 2,
        // which leads to onSecondButtonClick.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.dismissIcon.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, since the constructor passed 0 local fields.
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Each case copies the callback into a local, so the null check and the call see the same
        // reference even if setCallback runs in between. A null callback makes the click a no-op,
        // and unknown ids fall through the switch.
        switch (sourceId) {
            case 1: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                UninstallAppTipFragment.UninstallAppTipCallback callback = this.callback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onFirstButtonClick();
                }
                break;
            }
            case 2: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                UninstallAppTipFragment.UninstallAppTipCallback callback = this.callback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onSecondButtonClick();
                }
                break;
            }
            case 3: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                UninstallAppTipFragment.UninstallAppTipCallback callback = this.callback;

                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.onDismissClick();
                }
                break;
            }
        }
    }

}
