/*
 * Callbacks that PhotoGridAdapter raises for a photo tap, passing the image view, and for a
 * selection toggle.
 */
package com.vellaria.cleaner.booster.ui.cleanphoto.adapter;

import android.view.View;

import com.vellaria.cleaner.booster.model.MediaInfoModel;
import com.vellaria.cleaner.booster.ui.common.ItemClickListener;

public interface PhotoActionListener extends ItemClickListener<MediaInfoModel> {
    void onPhotoClicked(MediaInfoModel item, View view);

    void onSelectionChanged();
}
