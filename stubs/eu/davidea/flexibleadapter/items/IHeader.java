// Stand-in for FlexibleAdapter 5.0.x (not served for android.support): marks an item that heads a
// section of ISectionable items.
package eu.davidea.flexibleadapter.items;

import eu.davidea.viewholders.FlexibleViewHolder;

public interface IHeader<VH extends FlexibleViewHolder> extends IFlexible<VH> {
}
