/*
 * Child row that wraps one CleanableItem and reads its size, paths and selection straight from it.
 * A change made here, or pushed down by the parent category, therefore lands in the scanned item
 * itself. A click toggles the item, redraws this check, then asks the parent to recompute its own
 * selection and refreshes the whole list. Equality and hash depend on id alone.
 */
package com.vellaria.cleaner.booster.ui.clean.adapter;

import android.content.pm.ApplicationInfo;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.model.base.CleanableItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * One scanned junk entry under a CleanItem; its selection is the entry's own.
 */
public class CleanItemGroup extends AbstractFlexibleItem<CleanItemGroup.GroupViewHolder> {

    /**
     * The row's identity for equals and hashCode; two groups with the same id are equal whatever
     * item they wrap.
     */
    private final int id;
    private final CleanableItem item;
    /**
     * Set by CleanItem.addSubItem; while null, clicks change only the item and this row.
     */
    private CleanItem parent;

    public CleanItemGroup(int id, CleanableItem item) {
        this.id = id;
        this.item = item;
    }

    void setParent(CleanItem parent) {
        this.parent = parent;
    }

    public boolean isSelected() {
        return item.isSelected();
    }

    public void setSelected(boolean selected) {
        item.setSelected(selected);
    }

    public long getSize() {
        return item.size();
    }

    public List<String> getPaths() {
        return item.filePaths();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_junk_group;
    }

    @Override
    public GroupViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new GroupViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, GroupViewHolder holder, int position, List payloads) {
        // App-backed entries show the installed app's icon; other entries fall back to the item's
        // drawable resource.
        ApplicationInfo info = item.applicationInfo();
        if (info != null) {
            holder.iconView.setImageDrawable(info.loadIcon(holder.itemView.getContext().getPackageManager()));
        } else {
            holder.iconView.setImageResource(item.getIconDrawable());
        }
        holder.nameView.setText(item.getName());
        holder.sizeView.setText(Formatter.formatFileSize(holder.itemView.getContext(), item.size()));
        holder.checkView.setImageResource(item.isSelected() ? R.drawable.checked : R.drawable.check);
        holder.checkView.setOnClickListener(v -> {
            item.switchSelect();
            // Redrawn here because the full refresh below runs only when there is a parent.
            holder.checkView.setImageResource(item.isSelected() ? R.drawable.checked : R.drawable.check);
            if (parent != null) {
                // The parent recomputes first, so the refresh that follows draws the category's
                // new check and selected size.
                parent.onGroupSelectionChanged();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public boolean equals(Object o) {
        // Matches hashCode, which also uses only id.
        return o instanceof CleanItemGroup && ((CleanItemGroup) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    static class GroupViewHolder extends FlexibleViewHolder {
        private final ImageView iconView;
        private final TextView nameView;
        private final TextView sizeView;
        private final ImageView checkView;

        GroupViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            iconView = view.findViewById(R.id.img_icon);
            nameView = view.findViewById(R.id.tv_title);
            sizeView = view.findViewById(R.id.tv_size);
            checkView = view.findViewById(R.id.img_tag);
        }
    }
}
