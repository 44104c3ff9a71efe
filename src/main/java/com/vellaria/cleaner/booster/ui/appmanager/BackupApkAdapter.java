/*
 * Lists APK entries as selectable rows showing a name, a size, a status line and an icon, and
 * keeps each row's selection on its CacheInfoModel. createBinding wires row and check-icon clicks
 * once per binding. bindItem fills a row and stores its model in the binding, which the click
 * handlers read back when tapped. Row taps go to the SelectionListener, and check-icon taps flip
 * the selection and report onSelectionChanged. The selection queries walk the items list held by
 * the base adapter.
 */
package com.vellaria.cleaner.booster.ui.appmanager;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.model.CacheInfoModel;
import com.vellaria.cleaner.booster.ui.common.BindingListAdapter;
import com.vellaria.cleaner.booster.ui.common.ItemClickListener;
import com.vellaria.cleaner.databinding.ItemBackUpApkBinding;

import java.util.ArrayList;
import java.util.List;

public class BackupApkAdapter extends BindingListAdapter<CacheInfoModel, ItemBackUpApkBinding> {

    /**
     * May be null; both click paths check it before calling.
     */
    private final SelectionListener listener;

    public BackupApkAdapter(SelectionListener listener) {
        super();
        this.listener = listener;
    }


    @NonNull
    @Override
    protected ItemBackUpApkBinding createBinding(ViewGroup parent) {
        ItemBackUpApkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_back_up_apk, parent, false);

        // Handlers are attached once per binding, not on each bind, and read the model from the
        // binding when clicked, so a reused row acts on the item bindItem gave it last.
        binding.getRoot().setOnClickListener(view -> handleItemClick(binding, view));
        binding.imgTag.setOnClickListener(view -> toggleSelection(binding, view));

        return binding;
    }


    private void handleItemClick(ItemBackUpApkBinding binding, View view) {
        if (listener != null && binding.getApkInfo() != null) {
            listener.onItemClicked(binding.getApkInfo());
        }
    }

    /**
     * Redraws only this row's icon rather than the whole list, then calls onSelectionChanged;
     * nothing happens if no model has been bound to the row yet.
     */
    private void toggleSelection(ItemBackUpApkBinding binding, View view) {
        CacheInfoModel model = binding.getApkInfo();
        if (model != null) {
            model.setSelected(!model.getSelected());
            binding.imgTag.setImageResource(model.getSelected() ? R.drawable.checked : R.drawable.check);

            if (listener != null) {
                listener.onSelectionChanged();
            }
        }
    }

    /**
     * Returning false for every pair means no two items are ever reported as the same item or as
     * having the same contents.
     */
    @Override
    protected boolean areItemsTheSame(CacheInfoModel oldItem, CacheInfoModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(CacheInfoModel oldItem, CacheInfoModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemBackUpApkBinding binding, CacheInfoModel model) {
        Context context = binding.getRoot().getContext();

        // Stores the model for the row's click handlers; the check icon is also set on every bind,
        // so a reused row never shows the previous item's state.
        binding.setApkInfo(model);
        binding.tvAppName.setText(model.appName);
        binding.tvSize.setText(Formatter.formatFileSize(context, model.size));
        binding.imgTag.setImageResource(model.getSelected() ? R.drawable.checked : R.drawable.check);

        // Removable entries use the backup text. Otherwise, hidden entries use the version text
        // and the rest use the not-installed text; all three format versionName.
        if (model.getRemovable()) {
            binding.tvDesc.setText(context.getString(R.string.format_back_up, model.versionName));
        } else {
            if (!model.getHidden()) {
                binding.tvDesc.setText(context.getString(R.string.format_not_installed, model.versionName));
            } else {
                binding.tvDesc.setText(context.getString(R.string.format_ver, model.versionName));
            }
        }

        // fall back to the installed app's icon when there is no apk to load it from
        if (!TextUtils.isEmpty(model.iconPath)) {
            Glide.with(context)
                    .load(model.iconPath)
                    .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                    .into(binding.imgIcon);
        } else {
            Glide.with(context)
                    .load(model.getApplicationInfo())
                    .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                    .into(binding.imgIcon);
        }
    }

    /**
     * An empty or missing list counts as not all selected, so callers get false when there is
     * nothing to select.
     */
    public boolean isAllSelected() {
        if (items == null || items.isEmpty()) return false;
        for (CacheInfoModel model : items) {
            if (!model.getSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets every shown item's selection to selected and redraws all rows. The listener is not
     * notified here.
     */
    public void selectAll(boolean selected) {
        if (items == null) return;
        for (CacheInfoModel model : items) {
            model.setSelected(selected);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds up size over the selected items as a long; for example, selected sizes 1500 and 2500
     * with a third item unselected give 4000. Returns 0 when items is null or nothing is selected.
     */
    public long getSelectedSize() {
        if (items == null) return 0;
        long size = 0;
        for (CacheInfoModel model : items) {
            if (model.getSelected()) size += model.size;
        }

        return size;
    }

    /**
     * Returns a new list holding the same model objects in display order, so changing a returned
     * model's fields changes the adapter's item too.
     */
    public List<CacheInfoModel> getSelectedItems() {
        List<CacheInfoModel> selectedList = new ArrayList<>();
        for (CacheInfoModel model : items) {
            if (model.getSelected()) {
                selectedList.add(model);
            }
        }
        return selectedList;
    }


    /**
     * Adds onSelectionChanged to the item click callback, so a single listener hears both row taps
     * and check-icon taps.
     */
    public interface SelectionListener extends ItemClickListener<CacheInfoModel> {
        void onSelectionChanged();
    }
}
