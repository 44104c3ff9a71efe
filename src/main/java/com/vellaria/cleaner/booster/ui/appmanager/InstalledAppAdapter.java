/*
 * Lists installed apps as selectable rows and lets them be searched by name through an
 * android.widget.Filter. It keeps two lists: items holds the rows on screen, and allItems is the
 * saved full list that setItems, sortItems and removeByPackageName keep in step. The filter reads
 * allItems and, while filterEnabled is true, replaces items with the matches. It also keeps the
 * matched query so bindItem can color it red in each label. Row taps go to the ItemClickListener,
 * while check-icon taps flip the selection only on the model.
 */
package com.vellaria.cleaner.booster.ui.appmanager;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.bumptech.glide.Glide;
import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.model.AppDataModel;
import com.vellaria.cleaner.booster.ui.common.BindingListAdapter;
import com.vellaria.cleaner.booster.ui.common.ItemClickListener;
import com.vellaria.cleaner.databinding.ItemInstalledApkBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class InstalledAppAdapter extends BindingListAdapter<AppDataModel, ItemInstalledApkBinding> implements Filterable {

    private ItemClickListener<AppDataModel> listener;
    /**
     * Full, unfiltered copy; null until setItems or sortItems first runs.
     */
    private List<AppDataModel> allItems;
    private boolean filterEnabled = false;


    /**
     * Original-case text of the last non-blank constraint; it is reset to null when the constraint
     * is blank, and bindItem reads it for highlighting.
     */
    private String query = null;

    InstalledAppAdapter(ItemClickListener<AppDataModel> listener) {
        super();
        this.listener = listener;
    }

    @NonNull
    @Override
    protected ItemInstalledApkBinding createBinding(ViewGroup parent) {
        ItemInstalledApkBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_installed_apk, parent, false);
        binding.tagImage.setOnClickListener(view -> toggleSelection(binding, view));
        binding.getRoot().setOnClickListener(view -> notifyItemClicked(binding, view));
        return binding;
    }

    /**
     * Static and silent: unlike BackupApkAdapter it tells no listener, so callers read the result
     * later through getSelectedApps.
     */
    private static void toggleSelection(ItemInstalledApkBinding binding, View v) {
        AppDataModel item = binding.getModel();
        if (item != null) {
            item.setSelected(!item.isSelected());
            binding.tagImage.setImageResource(item.isSelected() ? R.drawable.checked : R.drawable.check);
        }
    }

    private void notifyItemClicked(ItemInstalledApkBinding binding, View v) {
        if (listener != null && binding.getModel() != null) {
            listener.onItemClicked(binding.getModel());
        }
    }

    /**
     * Returns false for every pair, so no two items ever count as the same item or as having the
     * same contents.
     */
    @Override
    protected boolean areItemsTheSame(AppDataModel oldItem, AppDataModel newItem) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(AppDataModel oldItem, AppDataModel newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemInstalledApkBinding binding, AppDataModel item) {
        Context context = binding.getRoot().getContext();
        binding.setModel(item);
        binding.sizeText.setText(Formatter.formatFileSize(context, item.getApkSize()));
        binding.tagImage.setImageResource(item.isSelected() ? R.drawable.checked : R.drawable.check);


        Glide.with(context).load(item.getApplicationInfo()).apply(com.bumptech.glide.request.RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon)).into(binding.iconImage);

        // highlight the search query inside the app name
        if (!TextUtils.isEmpty(query) && filterEnabled) {
            // Lower-casing both sides finds the match regardless of case; for example, label
            // Calculator and query cAL give startPos 0 and endPos 3, so Cal turns red.
            int startPos = item.getLabel().toLowerCase().indexOf(query.toLowerCase());
            if (startPos >= 0) {
                int endPos = startPos + query.length();
                Spannable spanText = new SpannableStringBuilder(item.getLabel());
                spanText.setSpan(new ForegroundColorSpan(Color.RED), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.appNameText.setText(spanText);
            } else {
                binding.appNameText.setText(item.getLabel());
            }
        } else {
            binding.appNameText.setText(item.getLabel());
        }

    }

    /**
     * Turning the filter off restores the full list saved by setItems or sortItems, if one was
     * saved yet. Turning it on changes nothing until the next filter run.
     */
    public void setFilterEnabled(boolean filterEnabled) {
        this.filterEnabled = filterEnabled;
        if (!filterEnabled && allItems != null) {
            this.items = new ArrayList<>(allItems);
            notifyDataSetChanged();
        }
    }

    /**
     * Reads items, the rows on screen, so while a filter is applied, any selected app it hides is
     * not returned.
     */
    public List<AppDataModel> getSelectedApps() {
        List<AppDataModel> appList = new ArrayList<>();
        if (items == null) return appList;
        for (AppDataModel model : items) {
            if (model.isSelected()) appList.add(model);
        }

        return appList;
    }

    /**
     * Sorts the shown list in place and then copies it into allItems, so turning the filter off
     * later restores the sorted order.
     */
    public void sortItems(Comparator<AppDataModel> comparator) {
        if (items == null) return;
        Collections.sort(items, comparator);
        allItems = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @Override
    public void setItems(List<AppDataModel> appList) {
        super.setItems(appList);
        allItems = new ArrayList<>(items);
    }

    /**
     * Removes only the first match by getPackageName from each list. The break right after remove
     * matters: continuing a for-each after removing from the list can throw
     * ConcurrentModificationException.
     */
    public void removeByPackageName(String packageName) {
        if (packageName == null) return;
        if (allItems != null) {
            for (AppDataModel model : allItems) {
                if (packageName.equals(model.getPackageName())) {
                    allItems.remove(model);
                    break;
                }
            }
        }
        if (items != null) {
            for (AppDataModel model : items) {
                if (packageName.equals(model.getPackageName())) {
                    items.remove(model);
                    break;
                }
            }
        }
        // Redraws every row even when no item matched the package name.
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // performFiltering runs on the Filter's worker thread and publishResults on the
                // main thread, so items is only replaced on the main thread.
                FilterResults results = new FilterResults();
                // With no saved list, or with the filter off, values stays null and count stays 0.
                // If the filter is on, publishResults then sets items to null, a case
                // getSelectedApps and sortItems check for.
                if (allItems == null || allItems.isEmpty() || !filterEnabled) {
                    return results;
                }
                // A blank constraint, such as three spaces, clears the highlight and shows every
                // saved app.
                if (constraint == null || constraint.toString().trim().length() == 0) {
                    query = null;
                    results.values = new ArrayList<>(allItems);
                    results.count = allItems.size();
                    return results;
                }
                // case-insensitive match on the app name
                String query = constraint.toString().toLowerCase();
                // The field gets the raw constraint, while the lower-cased local copy above, which
                // shadows it, is used for matching. Only the blank check trims, so surrounding
                // spaces stay part of the query.
                InstalledAppAdapter.this.query = constraint.toString();
                ArrayList<AppDataModel> resultList = new ArrayList<>();
                for (AppDataModel app : allItems) {
                    if (app.getLabel().toLowerCase().contains(query)) {
                        resultList.add(app);
                    }
                }
                results.values = resultList;
                results.count = resultList.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Checked again here because filtering finished earlier on another thread; results
                // that arrive after the filter was turned off are dropped, and the list restored
                // by setFilterEnabled stays.
                if (filterEnabled) {
                    // results.values is typed as Object, hence the unchecked cast; the list
                    // assigned is the new one built in performFiltering.
                    InstalledAppAdapter.this.items = (List<AppDataModel>) results.values;
                    notifyDataSetChanged();
                }
            }
        };
    }

}
