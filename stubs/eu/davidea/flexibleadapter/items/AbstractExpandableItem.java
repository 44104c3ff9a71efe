// Stand-in for FlexibleAdapter 5.0.x (not served for android.support): base class of an item that
// holds sub-items and can be expanded by the adapter.
package eu.davidea.flexibleadapter.items;

import eu.davidea.viewholders.ExpandableViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractExpandableItem<VH extends ExpandableViewHolder, S extends IFlexible>
        extends AbstractFlexibleItem<VH> implements IExpandable<VH, S> {

    protected boolean mExpanded = false;
    protected List<S> mSubItems;

    @Override
    public boolean isExpanded() {
        return mExpanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    @Override
    public List<S> getSubItems() {
        return mSubItems;
    }

    public void addSubItem(S subItem) {
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        mSubItems.add(subItem);
    }

    public void clearSubItems() {
        if (mSubItems != null) {
            mSubItems.clear();
        }
    }
}
