/*
 * Shows MediaInfoModel entries in a data-bound photo grid, loading each image with Glide and
 * keeping the checked state in the models themselves. Click handlers are attached once in
 * createBinding and read the model from the binding at click time, so a recycled view acts on
 * whichever model it is bound to at that moment. Selection queries and the bulk select and clear
 * methods walk the items list. The bulk changes redraw every row with notifyDataSetChanged.
 */
package com.vellaria.cleaner.booster.ui.cleanphoto.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.model.MediaInfoModel;
import com.vellaria.cleaner.booster.ui.common.BindingListAdapter;
import com.vellaria.cleaner.databinding.ItemGridPhotoBinding;

import java.util.ArrayList;
import java.util.List;

public class PhotoGridAdapter extends BindingListAdapter<MediaInfoModel, ItemGridPhotoBinding> {

    private final PhotoActionListener actionListener;

    public PhotoGridAdapter(PhotoActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Both comparisons return false, so when lists are compared no old item is ever matched to a
     * new one.
     */
    @Override
    protected boolean areItemsTheSame(MediaInfoModel oldItem, MediaInfoModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(MediaInfoModel oldItem, MediaInfoModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemGridPhotoBinding binding, MediaInfoModel item) {
        bindModel(binding, item);
    }


    @NonNull
    @Override
    protected ItemGridPhotoBinding createBinding(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemGridPhotoBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.item_grid_photo, parent, false);

        // The listeners capture the binding rather than a model, because the model in a binding
        // changes each time the view is rebound.
        binding.checkIcon.setOnClickListener(v -> onSelectClick(binding, v));
        binding.getRoot().setOnClickListener(v -> onItemClick(binding, v));

        return binding;
    }

    private void onSelectClick(ItemGridPhotoBinding binding, View v) {
        MediaInfoModel model = binding.getModel();
        // Without an actionListener a tap on the check icon does not toggle the selection at all.
        if (actionListener != null && model != null) {
            model.switchSelect();
            // Setting the same model again makes the binding redraw its check state.
            binding.setModel(model);  //update view
            actionListener.onSelectionChanged();
        }
    }

    private void onItemClick(ItemGridPhotoBinding binding, View v) {
        MediaInfoModel model = binding.getModel();
        if (actionListener != null && model != null) {
            actionListener.onPhotoClicked(model, binding.photoView);
        }
    }

    protected void bindModel(ItemGridPhotoBinding binding, MediaInfoModel model) {
        binding.setModel(model);
        Glide.with(binding.getRoot())
                .load(model.path)
                .into(binding.photoView);
    }

    public List<MediaInfoModel> getItems() {
        return items;
    }

    /**
     * An empty list counts as not all selected but as none selected; with 3 items and 2 of them
     * selected, both this method and isNoneSelected return false.
     */
    public boolean isAllSelected() {
        if (getItemCount() == 0) {
            return false;
        }
        for (MediaInfoModel model : items) {
            if (!model.isSelected()) {
                return false;
            }
        }
        return true;
    }

    public boolean isNoneSelected() {
        if (getItemCount() == 0) {
            return true;
        }
        for (MediaInfoModel model : items) {
            if (model.isSelected()) {
                return false;
            }
        }
        return true;
    }

    public void selectAll() {
        if (getItemCount() == 0) {
            return;
        }

        // Models are changed in place, so any other holder of the same MediaInfoModel objects sees
        // the new state as well.
        for (MediaInfoModel model : items) {
            model.setSelected(true);
        }
        notifyDataSetChanged();

    }

    public void clearSelection() {
        if (getItemCount() == 0) {
            return;
        }
        for (MediaInfoModel model : items) {
            model.setSelected(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list; for 3 items with 2 selected it holds those 2 in list order.
     */
    public List<MediaInfoModel> getSelectedItems() {
        List<MediaInfoModel> selectedItems = new ArrayList<>();
        if (getItemCount() == 0) {
            return selectedItems;
        }
        for (MediaInfoModel model : items) {
            if (model.isSelected()) {
                selectedItems.add(model);
            }
        }
        return selectedItems;
    }
}
