// Stand-in for FlexibleAdapter 5.0.x (not served for android.support): base class of list items.
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;

public abstract class AbstractFlexibleItem<VH extends RecyclerView.ViewHolder> implements IFlexible<VH> {

    protected boolean mSelectable = true;

    public void setSelectable(boolean selectable) {
        mSelectable = selectable;
    }

    @Override
    public int getSpanSize(int spanCount, int position) {
        return 1;
    }
}
