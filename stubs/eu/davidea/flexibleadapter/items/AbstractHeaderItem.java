// Stand-in for FlexibleAdapter 5.0.x (not served for android.support): base class of section
// headers. Headers are plain rows of the adapter's list, shown where the caller puts them.
package eu.davidea.flexibleadapter.items;

import eu.davidea.viewholders.FlexibleViewHolder;

public abstract class AbstractHeaderItem<VH extends FlexibleViewHolder>
        extends AbstractFlexibleItem<VH> implements IHeader<VH> {
}
