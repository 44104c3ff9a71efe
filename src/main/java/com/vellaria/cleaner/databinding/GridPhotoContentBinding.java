/*
 * Binds the grid-photo layout and turns clicks on three views into calls on a
 * GridPhotoFragment.GridPhotoActions handler. The constructor finds seven views with mapBindings,
 * creates three ClickListener objects numbered 1 to 3 with this object as their handler, and calls
 * invalidateAll. The following executeBindings pass attaches those listeners to imgSelectAll,
 * tvDelete and lyEmpty. setHandler may be called before or after that pass, because onClick reads
 * mHandler only when a click happens and does nothing while it is null.
 */
package com.vellaria.cleaner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.ui.cleanphoto.GridPhotoFragment;
import com.vellaria.cleaner.booster.view.CustomTextView;
import com.vellaria.cleaner.generated.callback.ClickListener;

public class GridPhotoContentBinding extends FragmentGridPhotoBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 3 (imgSelectAll, tvDelete, lyEmpty) have no id entry. They carry click
        // bindings, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.ly_check_all, 4);
        // These slot numbers must agree with the casts in the private constructor: slot 4 becomes
        // lyCheckAll, 5 becomes recyclerView and 6 becomes indicator.
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.indicator, 6);
    }

    @NonNull
    private final android.widget.RelativeLayout mRootLayout;

    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public GridPhotoContentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // 7 counts the root slot, the three clickable views in slots 1 to 3 and the three ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GridPhotoContentBinding(android.databinding.DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (CustomTextView) bindings[2],
                (com.wang.avi.AVLoadingIndicatorView) bindings[6],
                (RelativeLayout) bindings[4],
                (LinearLayout) bindings[3],
                (RecyclerView) bindings[5]);
        this.imgSelectAll.setTag(null);
        this.tvDelete.setTag(null);
        this.lyEmpty.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // These tags, and the three cleared just above, are reset before setRootTag stores this
        // binding on the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        // Each id given to a ClickListener matches a case in onClick: 1 leads to
        // onToggleSelectAll, 2 to onDeleteClick and 3 to onOpenClean.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 attaches the click listeners, and bit 0x1 marks a handler change.
            // executeBindings tests only 0x2, so setHandler on its own (flags 0x1) leaves the
            // listeners as they are.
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
        // Id 2 is the handler variable. Any other id returns false to show it was not taken.
        if (2 == variableId) {
            setHandler((GridPhotoFragment.GridPhotoActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable GridPhotoFragment.GridPhotoActions Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // OR-ing keeps any bit already pending. For example, a pending 0x2 from invalidateAll
            // becomes 0x3.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GridPhotoFragment.GridPhotoActions handler = mHandler;
        // Listeners are attached only on a full invalidation. A handler change needs no rebinding,
        // because the listeners look up mHandler on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgSelectAll.setOnClickListener(mCallback1);
            this.tvDelete.setOnClickListener(mCallback2);
            this.lyEmpty.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // sourceId selects the clicked view. An id outside 1 to 3 matches no case and nothing
        // happens.
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                GridPhotoFragment.GridPhotoActions handler = mHandler;



                // mHandler is read once into a local, so the null check and the call use the same
                // handler even if setHandler runs in between.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onToggleSelectAll();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                GridPhotoFragment.GridPhotoActions handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onDeleteClick();
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                GridPhotoFragment.GridPhotoActions handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onOpenClean();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
