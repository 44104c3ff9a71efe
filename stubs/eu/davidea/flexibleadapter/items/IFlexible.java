// Stand-in for FlexibleAdapter 5.0.x (eu.davidea:flexible-adapter), which no registry serves for the
// android.support libraries: the item contract the adapter inflates, creates holders and binds through.
package eu.davidea.flexibleadapter.items;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

public interface IFlexible<VH extends RecyclerView.ViewHolder> {

    /** The layout inflated for this item; it is also the item's view type. */
    @LayoutRes
    int getLayoutRes();

    VH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter);

    void bindViewHolder(FlexibleAdapter<IFlexible> adapter, VH holder, int position, List<Object> payloads);

    /** Columns the item takes in a grid of spanCount columns. */
    int getSpanSize(int spanCount, int position);
}
