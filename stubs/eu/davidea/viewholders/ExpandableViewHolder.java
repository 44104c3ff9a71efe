// Stand-in for FlexibleAdapter 5.0.x (not served for android.support): holder of an expandable item;
// a click expands or collapses the item's sub-items, then reaches the click listener.
package eu.davidea.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public class ExpandableViewHolder extends FlexibleViewHolder {

    public ExpandableViewHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            if (mAdapter.isExpanded(position)) {
                mAdapter.collapse(position);
            } else {
                mAdapter.expand(position, true);
            }
        }
        super.onClick(view);
    }
}
