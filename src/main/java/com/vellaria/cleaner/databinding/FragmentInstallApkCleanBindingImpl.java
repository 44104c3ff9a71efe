/*
 * Concrete binding for fragment_install_apk_clean that forwards user events from its views to the
 * ApkCleanListener variable. Views are located through a static id-to-slot table. Three of them,
 * the root FrameLayout and the two action texts, are kept in private fields because the parent
 * exposes no field for them. The constructor creates one check-change adapter and three click
 * adapters, each tagged with a source id, and executeBindings attaches them on a full rebind.
 * Every event comes back into this class, which reads mListener at that moment and calls the
 * matching listener method, or skips the call if the listener is null.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.climate.safephone.clean.R;
import com.vellaria.ad.view.NativeView;
import com.vellaria.cleaner.booster.ui.main.InstallApkCleanTipFragment;
import com.vellaria.cleaner.booster.view.CustomTextView;
import com.vellaria.cleaner.generated.callback.CheckedChangeAdapter;
import com.vellaria.cleaner.generated.callback.ClickListener;

public class FragmentInstallApkCleanBindingImpl extends FragmentInstallApkCleanBinding  implements CheckedChangeAdapter.CheckedChangeCallback, ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 17 come from ids. Slot 0 is the root, and slots 1 to 4 (check box, first
        // action text, second action text, back image) are filled by mapBindings without an entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_dialog, 5);
        sViewsWithIds.put(R.id.img_icon, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.ly_clean_progress, 8);
        sViewsWithIds.put(R.id.ly_desc, 9);
        sViewsWithIds.put(R.id.img_apk_icon, 10);
        sViewsWithIds.put(R.id.tv_desc, 11);
        sViewsWithIds.put(R.id.ly_buttons, 12);
        sViewsWithIds.put(R.id.main_layout, 13);
        sViewsWithIds.put(R.id.result_view, 14);
        sViewsWithIds.put(R.id.result_text, 15);
        sViewsWithIds.put(R.id.native_ad_container, 16);
        sViewsWithIds.put(R.id.native_view, 17);
    }
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final CustomTextView firstActionText;
    @NonNull
    private final CustomTextView secondActionText;
    /**
     * Created once in the constructor and reused on every full rebind, so the same adapter
     * instances stay attached for the binding's lifetime.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener checkedChangeCallback;
    @Nullable
    private final View.OnClickListener thirdClickCallback;
    @Nullable
    private final View.OnClickListener secondClickCallback;
    @Nullable
    private final View.OnClickListener firstClickCallback;

    // bit 0: listener changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public FragmentInstallApkCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: slot 0 plus every slot up to 17, the highest one in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentInstallApkCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order; for example, slot 4
        // becomes backImage, slot 1 checkBox and slot 17 nativeView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (AppCompatCheckBox) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[16]
            , (NativeView) bindings[17]
            , (CustomTextView) bindings[7]
            , (ImageView) bindings[14]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[15]
            );
        // Tags on the views wired below are cleared, which leaves setRootTag to store the binding
        // on the root.
        this.backImage.setTag(null);
        this.checkBox.setTag(null);
        // The root and the two action texts have no field in the parent, so they are held here.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstActionText = (CustomTextView) bindings[2];
        this.firstActionText.setTag(null);
        this.secondActionText = (CustomTextView) bindings[3];
        this.secondActionText.setTag(null);
        setRootTag(root);
        // These numbers are the source ids the callbacks pass back, which onClick switches on. They
        // must stay distinct and match its cases.
        checkedChangeCallback = new CheckedChangeAdapter(this, 1);
        thirdClickCallback = new ClickListener(this, 4);
        secondClickCallback = new ClickListener(this, 3);
        firstClickCallback = new ClickListener(this, 2);
        // Must stay after the adapter assignments, since the rebind it schedules attaches those
        // adapters to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-rebind bit that executeBindings tests before attaching
                // listeners. After construction the flags go from -1 to 0x2, so the first pass
                // wires all four views.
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
        // 2 is the listener's variable id, the same id setListener passes to
        // notifyPropertyChanged. Any other id is rejected by returning false.
        if (2 == variableId) {
            setListener((InstallApkCleanTipFragment.ApkCleanListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable InstallApkCleanTipFragment.ApkCleanListener Listener) {
        // The listener is stored before the dirty bit is set, so a callback that fires in between
        // already sees the new listener.
        this.mListener = Listener;
        synchronized(this) {
            // ORs bit 0 into the flags instead of replacing them, so a pending full rebind (bit 1)
            // is kept. For example, flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Because callbacks read the listener at event time, a pass with only bit 0 set attaches
        // nothing and just clears the flags.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InstallApkCleanTipFragment.ApkCleanListener listener = mListener;
        // Only the full-rebind bit attaches listeners. A listener-only change (bit 0) needs no
        // re-wiring because the adapters look up mListener when each event arrives.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backImage.setOnClickListener(thirdClickCallback);
            // Passing null as the inverse listener means check changes are not written back into
            // any variable; they only reach checkedChangeCallback.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, checkedChangeCallback, (InverseBindingListener)null);
            this.firstActionText.setOnClickListener(firstClickCallback);
            this.secondActionText.setOnClickListener(secondClickCallback);
        }
    }

    /**
     * sourceId is not consulted here because the check box adapter, created with id 1, is the only
     * check-change source.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Copying the field to a local means a concurrent setListener(null) cannot land between
        // the null check and the call.
        InstallApkCleanTipFragment.ApkCleanListener listener = mListener;
        if (listener != null) {
            listener.onCheckedChanged(callbackArg_0, callbackArg_1);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Source id 2 is the first action text, 3 the second action text and 4 the back image,
        // matching the adapters built in the constructor. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                InstallApkCleanTipFragment.ApkCleanListener listener = mListener;
                if (listener != null) {
                    listener.onFirstClick();
                }
                break;
            }
            case 3: {
                InstallApkCleanTipFragment.ApkCleanListener listener = mListener;
                if (listener != null) {
                    listener.onSecondClick();
                }
                break;
            }
            case 4: {
                InstallApkCleanTipFragment.ApkCleanListener listener = mListener;
                if (listener != null) {
                    listener.onThirdClick();
                }
                break;
            }
            default:
                break;
        }
    }
}
