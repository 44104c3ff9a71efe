/*
 * Shows running apps as selectable rows, each with its label, a Glide-loaded icon and a checked or
 * unchecked mark. Tapping a row flips that model's selection, rebinds just that row, then tells
 * the optional listener. The models themselves hold the selection state that getSelectedItems
 * later reads. addItem appends items one at a time.
 */
package com.vellaria.cleaner.booster.ui.battery;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.util.ObjectsCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.climate.safephone.clean.R;
import com.vellaria.cleaner.databinding.RunningAppItemBinding;
import com.vellaria.cleaner.booster.model.RunningAppModel;
import com.vellaria.cleaner.booster.model.SizedItemModel;
import com.vellaria.cleaner.booster.ui.common.BindingListAdapter;
import com.vellaria.cleaner.booster.ui.common.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class RunningAppAdapter extends BindingListAdapter {

    @Override
    protected void bindItem(ViewDataBinding binding, Object item) {
        bindRow((RunningAppItemBinding)binding, (SizedItemModel) item);
    }

    @Override
    protected boolean areItemsTheSame(Object oldItem, Object newItem) {
        return isSameApp((SizedItemModel)oldItem, (SizedItemModel)newItem);
    }

    @NonNull
    @Override
    protected ViewDataBinding createBinding(ViewGroup parent) {
        return inflateItem(parent);
    }

    @Override
    protected boolean areContentsTheSame(Object oldItem, Object newItem) {
        return hasSameContent((SizedItemModel)oldItem, (SizedItemModel)newItem);
    }


    /**
     * May be null; clicks then only toggle selection.
     */
    private ItemClickListener<SizedItemModel> listener;

    public RunningAppAdapter(ItemClickListener<SizedItemModel> listener) {
        this.listener = listener;
    }

    @NonNull
    protected RunningAppItemBinding inflateItem(ViewGroup parent) {
        RunningAppItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_running_app ,parent, false);
        // The binding's current item is read on each click, so a recycled row acts on the model it
        // shows now, not the one it was created for.
        binding.getRoot().setOnClickListener(v ->{
            onRowClicked(binding,v);
        });
        return binding;
    }

    private void onRowClicked(RunningAppItemBinding binding , View v){

        RunningAppModel runningApp = binding.getItem();
        if(runningApp != null){
            runningApp.switchSelect();
            // notifyItemChanged makes bindRow run again for this row, so the check mark follows
            // the new state.
            notifyItemChanged(getItemPosition((SizedItemModel) runningApp));
        }
        if(listener != null && runningApp != null){
            listener.onItemClicked((SizedItemModel) runningApp);
        }
    }

    protected void bindRow(RunningAppItemBinding binding, SizedItemModel item) {

        // Stores the model in the binding so the click handler can read it back.
        binding.setItem(item);
        binding.tvAppName.setText(item.getLabel());
        Context context = binding.getRoot().getContext();
        Glide.with(context)
                .load(item.getApplicationInfo())
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                .into(binding.imgIcon);
        binding.imgTag.setImageResource(item.isSelected() ? R.drawable.checked: R.drawable.check);

    }

    protected boolean hasSameContent(SizedItemModel oldItem, SizedItemModel newItem) {
        // Always false, so every item that matches under isSameApp is rebound on a list update and
        // its mark redrawn.
        return false;
    }

    protected boolean isSameApp(SizedItemModel oldItem, SizedItemModel newItem) {
        // Compares the whole models, unlike BatteryUsageAdapter, which compares package names.
        return ObjectsCompat.equals(oldItem,newItem);
    }


    public void addItem(SizedItemModel item){
        // The list is created on first use, so items can be added before any list is set; the
        // insert is announced at the last index.
        if(items == null){
            items = new ArrayList<>();
        }
        items.add(item);
        notifyItemInserted(items.size()-1);
    }

    public List<SizedItemModel> getItems(){
        // Returns the adapter's own list, which can be null before anything is set or added.
        return items;
    }


    public List<SizedItemModel> getSelectedItems(){
        List<SizedItemModel> result = new ArrayList<>();
        // A fresh list is returned, empty when there are no items, so callers can change it
        // without touching the adapter.
        if(items == null) return result;
        for(SizedItemModel item: (List<SizedItemModel>) items){
            if(item.isSelected()){
                result.add(item);
            }
        }
        return result;
    }
}
