/*
 * Wraps a FlexibleAdapter list that mixes GroupHeaderItem and PhotoItem entries, and reads photos
 * and selection back out of it. Each query walks getCurrentItems, keeps PhotoItem entries by type
 * and returns a new list, while selection is read from the MediaInfoModel each item wraps. The two
 * listener setters write only to the items present when they are called, so they must run after
 * the items are in place.
 */
package com.vellaria.cleaner.booster.ui.cleanphoto.adapter;

import android.support.annotation.Nullable;
import android.support.v4.util.ObjectsCompat;

import com.vellaria.cleaner.booster.model.MediaInfoModel;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

public class PhotoFlexibleAdapter extends FlexibleAdapter<AbstractFlexibleItem> {

    public PhotoFlexibleAdapter(@Nullable List<AbstractFlexibleItem> items) {
        // Passes no listeners and turns on stable ids in FlexibleAdapter.
        super(items, null,true);
    }

    public List<MediaInfoModel> getPhotos() {
        List<MediaInfoModel> photos = new ArrayList<>();
        for (AbstractFlexibleItem itemBase: getCurrentItems()) {
            if (itemBase instanceof PhotoItem) {
                photos.add(((PhotoItem)itemBase).getPhoto());
            };
        }
        return photos;
    }

    public List<MediaInfoModel> getSelectedPhotos() {
        List<MediaInfoModel> photos = new ArrayList<>();
        // Filters the result of getPhotos, so headers are skipped and the order follows the
        // adapter list.
        for (MediaInfoModel photo: getPhotos()) {
            if (photo.isSelected()) {
                photos.add(photo);
            };
        }
        return photos;
    }

    public void setOnPhotoClickedListener(PhotoItem.OnItemClickedListener listener) {
        // Items added to the adapter after this call keep whatever listener they had before.
        for (AbstractFlexibleItem itemBase: getCurrentItems()) {
            if (itemBase instanceof PhotoItem) {
                ((PhotoItem)itemBase).setOnItemClickedListener(listener);
            };
        }
    }

    public void setOnDeleteGroupListener(GroupHeaderItem.OnDeleteGroupListener listener) {
        for (AbstractFlexibleItem itemBase: getCurrentItems()) {
            if (itemBase instanceof GroupHeaderItem) {
                ((GroupHeaderItem)itemBase).setDeleteListener(listener);
            };
        }
    }

    /**
     * A photo belongs to the group when its header's groupId matches groupId. For example, a group of
     * 3 photos with 1 selected gives 1 photo when onlySelected is true and 3 when it is false.
     */
    public List<MediaInfoModel> getPhotosByGroup(String groupId, boolean onlySelected) {
        List<MediaInfoModel> photos = new ArrayList<>();
        for (AbstractFlexibleItem itemBase: getCurrentItems()) {
            if (itemBase instanceof PhotoItem) {
                PhotoItem photoItem = ((PhotoItem) itemBase);
                // ObjectsCompat.equals lets a null groupId match a header whose own id is null.
                if (ObjectsCompat.equals(groupId, photoItem.getHeaderId())) {
                    if (onlySelected) {
                        if (photoItem.isSelected())
                        photos.add(photoItem.getPhoto());
                    } else {
                        photos.add(photoItem.getPhoto());
                    }
                }
            }
        }
        return photos;
    }
}
