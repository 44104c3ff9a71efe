/*
 * Binds the game-box layout. mapBindings fills a sixteen-slot array, and the private constructor
 * casts each slot into the argument order FragmentGameBoxBinding expects. executeBindings writes
 * one value, the R.string.digital text, into tvDigital. The single dirty bit is set by
 * invalidateAll, which the constructor calls, so the text is applied on the first binding pass.
 * Later passes reapply it only after another invalidateAll.
 */
package com.vellaria.cleaner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.climate.safephone.clean.R;
import com.vellaria.ad.view.NativeView;
import android.databinding.adapters.TextViewBindingAdapter;
import com.vellaria.cleaner.booster.view.CustomTextView;

public class GameBoxContentBinding extends FragmentGameBoxBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These ids map to slots 2 to 15. Slot 0 is the root, and slot 1 is tvDigital, which has
        // no id entry here and whose tag is cleared in the constructor.
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_one_tap, 4);
        sViewsWithIds.put(R.id.ly_most_play, 5);
        sViewsWithIds.put(R.id.img_most_game, 6);
        sViewsWithIds.put(R.id.tv_most_game_name, 7);
        sViewsWithIds.put(R.id.ly_last_game, 8);
        sViewsWithIds.put(R.id.img_last_game, 9);
        sViewsWithIds.put(R.id.tv_last_game_name, 10);
        sViewsWithIds.put(R.id.ly_last_add, 11);
        sViewsWithIds.put(R.id.img_last_add, 12);
        sViewsWithIds.put(R.id.tv_last_add, 13);
        sViewsWithIds.put(R.id.native_view, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
    }

    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public GameBoxContentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // 16 covers the root slot, tvDigital and the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private GameBoxContentBinding(android.databinding.DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[4],
                (ImageView) bindings[12],
                (ImageView) bindings[9],
                (ImageView) bindings[6],
                (RelativeLayout) bindings[11],
                (RelativeLayout) bindings[8],
                (RelativeLayout) bindings[5],
                (NativeView) bindings[14],
                (RecyclerView) bindings[15],
                (Toolbar) bindings[2],
                (TextView) bindings[13],
                (TextView) bindings[10],
                (TextView) bindings[7],
                (AppCompatTextView) bindings[1],
                (CustomTextView) bindings[3]);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // tvDigital's tag is cleared along with the root's because it is the one child view this
        // binding writes to.
        this.tvDigital.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this class uses, and it drives the tvDigital text in
            // executeBindings.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A rebind requested during the view
            // update below then sets fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The string is looked up through the view's own resources, so it follows that view's
            // current configuration.
            TextViewBindingAdapter.setText(this.tvDigital, this.tvDigital.getResources().getString(R.string.digital));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
