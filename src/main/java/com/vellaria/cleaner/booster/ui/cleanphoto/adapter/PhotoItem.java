/*
 * Represents one photo in the sectioned FlexibleAdapter list, tied to a GroupHeaderItem whose
 * groupId it exposes through getHeaderId. Selection is not stored in the item: isSelected,
 * setSelected and the check icon all read or write the wrapped MediaInfoModel, so every view of
 * that model shares one state. Binding loads the image with Glide, sets the check icon, and
 * attaches a check toggle and a photo tap that is reported to the OnItemClickedListener.
 */
package com.vellaria.cleaner.booster.ui.cleanphoto.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.model.MediaInfoModel;
import com.vellaria.cleaner.booster.ui.common.AbstractModelItem;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.io.Serializable;
import java.util.List;

public class PhotoItem extends AbstractModelItem
        implements ISectionable, Serializable {

    private GroupHeaderItem header;

    private MediaInfoModel photo;

    private OnItemClickedListener listener;

    @Override
    public int getLayoutRes() {
        return R.layout.item_photo;
    }

    @Override
    public void setHeader(IHeader header) {
        // The cast requires every header handed in by the adapter to be a GroupHeaderItem.
        setHeader((GroupHeaderItem) header);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List payloads) {
        bindViewHolder(adapter, (PhotoViewHolder) holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return createHolder(view, adapter);
    }

    public PhotoItem(MediaInfoModel photo, GroupHeaderItem header, boolean isSelected) {
        // The photo id, as a string, is handed to the base item.
        super(String.valueOf(photo.id));
        this.header = header;
        this.photo = photo;
        // Overwrites the model's current selection with the given flag, which affects every other
        // user of that model.
        photo.setSelected(isSelected);

        // Turns off FlexibleAdapter's own selection tracking, because selection is kept in the
        // model instead.
        setSelectable(false);
    }

    public PhotoViewHolder createHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new PhotoViewHolder(view, adapter);
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, PhotoViewHolder holder, int position, List<Object> payloads) {
        holder.selectedView.setImageResource(photo.isSelected()?R.drawable.checked: R.drawable.check);
        Glide.with(holder.itemView)
                .load(photo.path)
                .into(holder.photoView);
        // Handlers are attached again on each bind so that a recycled holder acts on this item's
        // photo.
        holder.selectedView.setOnClickListener(v-> onCheckClick(holder, v));

        holder.itemView.setOnClickListener(v->onPhotoClick(holder, v));
    }

    private void onCheckClick(PhotoViewHolder holder, View v) {
        // Only the model and the icon change here, and no selection callback is raised.
        photo.switchSelect();
        holder.selectedView.setImageResource(photo.isSelected()?R.drawable.checked: R.drawable.check);
    }
    private void onPhotoClick(PhotoViewHolder holder, View v ) {
        if (listener!=null) {
            listener.onItemClicked(this, holder.photoView);
        }
    }

    public MediaInfoModel getPhoto() {
        return photo;
    }


    public boolean isSelected() {
        return photo.isSelected();
    }

    public void setSelected(boolean selected) {
        photo.setSelected(selected);
    }

    /**
     * Requires a header to be set, because PhotoFlexibleAdapter compares this value with a group's
     * id.
     */
    public String getHeaderId() {
        return header.getGroupId();
    }

    @Override
    public GroupHeaderItem getHeader() {
        return header;
    }

    public void setHeader(GroupHeaderItem header) {
        this.header = header;
    }


    public interface OnItemClickedListener {
        void onItemClicked(PhotoItem item, View v);
    }


    static final class PhotoViewHolder extends FlexibleViewHolder {
        private ImageView photoView;
        private ImageView selectedView;

        public PhotoViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            photoView = view.findViewById(R.id.img_photo);
            selectedView = view.findViewById(R.id.btn_selected);
        }
    }

}
