/*
 * Defines a full-width section header for a FlexibleAdapter photo list, showing a group title and
 * a clean button. FlexibleAdapter calls createViewHolder and the raw bindViewHolder, and both
 * forward to the typed createHolder and bindViewHolder. A click on the clean button is passed to
 * the OnDeleteGroupListener set through setDeleteListener, with this header as the argument.
 * PhotoItem keeps a reference to its header and reads groupId from it, which is how
 * PhotoFlexibleAdapter matches photos to a group.
 */
package com.vellaria.cleaner.booster.ui.cleanphoto.adapter;

import android.support.v4.util.ObjectsCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.climate.safephone.clean.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * Header for one group of photos. Its identity is groupId alone, so two headers with the same groupId
 * but different titles are equal.
 */
public class GroupHeaderItem extends AbstractHeaderItem {

    /**
     * Null until setDeleteListener is called, and while it is null a tap on the clean button does
     * nothing.
     */
    private OnDeleteGroupListener deleteListener;

    private String groupId;
    private String title;

    @Override
    public int getSpanSize(int spanCount, int position) {
        // Returning the whole span count makes the header fill a complete row when the list is
        // laid out as a grid.
        return spanCount;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        // The cast holds because createViewHolder builds a GroupHeaderViewHolder for this item
        // type.
        bindViewHolder(adapter, (GroupHeaderViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.section_header_group_photo;
    }

    public interface OnDeleteGroupListener {
        void onDeleteGroupBtnClicked(GroupHeaderItem item);
    }

    public GroupHeaderItem(String groupId, String title) {
        this.groupId = groupId;
        this.title = title;
    }


    public void setDeleteListener(OnDeleteGroupListener listener) {
        this.deleteListener = listener;
    }

    /**
     * equals and hashCode both use only groupId, so they agree with each other. The title and the
     * listener play no part.
     */
    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof GroupHeaderItem) {
            GroupHeaderItem inItem = (GroupHeaderItem) inObject;
            return ObjectsCompat.equals(this.groupId, inItem.groupId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return groupId.hashCode();
    }

    @Override
    public String toString() {
        return "HeaderItem[groupId=" + groupId;
    }


    public String getGroupId() {
        return groupId;
    }

    /**
     * Changing groupId changes equals and hashCode, so a header must not be re-keyed while it sits in
     * a hash-based collection.
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }


    static class GroupHeaderViewHolder extends FlexibleViewHolder {

        private TextView titleView;
        private TextView cleanButton;

        public GroupHeaderViewHolder(View view, FlexibleAdapter adapter) {
            // The true flag marks the holder as a sticky header for FlexibleAdapter.
            super(view, adapter, true);
            titleView = view.findViewById(R.id.tv_title);
            cleanButton = view.findViewById(R.id.btn_clean_group);
        }
    }

    public GroupHeaderViewHolder createHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new GroupHeaderViewHolder(view, adapter);
    }

    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, GroupHeaderViewHolder holder,
                               int position, List<Object> payloads) {
        holder.titleView.setText(title);
        // The listener is set again on every bind because holders are recycled, so the button must
        // call back the header being shown now and not one it showed earlier.
        holder.cleanButton.setOnClickListener(this::onCleanClick);
    }

    private void onCleanClick(View view) {
        if (deleteListener != null) {
            deleteListener.onDeleteGroupBtnClicked(this);
        }
    }

}
