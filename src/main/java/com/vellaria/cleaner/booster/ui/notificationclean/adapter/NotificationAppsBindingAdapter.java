/*
 * Binds AppDataModel items to data-binding rows for a list built on BindingListAdapter. The base
 * class's untyped hooks cast to AppDataModel and NotificationAppItemBinding and forward to typed
 * protected methods, which subclasses can override. Items count as the same when their package
 * names match, and a row click hands the bound item to the listener.
 */
package com.vellaria.cleaner.booster.ui.notificationclean.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.util.ObjectsCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.model.AppDataModel;
import com.vellaria.cleaner.booster.ui.common.BindingListAdapter;
import com.vellaria.cleaner.booster.ui.common.ItemClickListener;
import com.vellaria.cleaner.databinding.NotificationAppItemBinding;

public class NotificationAppsBindingAdapter extends BindingListAdapter {

    /**
     * May be null, in which case clicks are ignored.
     */
    private final ItemClickListener<AppDataModel> itemClickListener;
    public NotificationAppsBindingAdapter(ItemClickListener<AppDataModel> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected boolean areItemsTheSame(Object oldItem, Object newItem) {
        return areAppsTheSame((AppDataModel) oldItem, (AppDataModel)newItem);
    }

    @Override
    protected boolean areContentsTheSame(Object oldItem, Object newItem) {
        return areAppContentsTheSame((AppDataModel) oldItem, (AppDataModel)newItem);
    }

    @NonNull
    @Override
    protected ViewDataBinding createBinding(ViewGroup parent) {
        return inflateBinding(parent);
    }

    @Override
    protected void bindItem(ViewDataBinding binding, Object item) {
        bindAppItem((NotificationAppItemBinding) binding, (AppDataModel) item);
    }

    @NonNull
    protected NotificationAppItemBinding inflateBinding(ViewGroup parent) {
        NotificationAppItemBinding binding = NotificationAppItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent,false);
        // The listener is set once at inflation and reads the item from the binding at click time,
        // so a recycled row reports whatever item was bound last.
        binding.getRoot().setOnClickListener((view)->{
            onRowClicked(binding, view);
        });

        return binding;
    }

    private void onRowClicked(NotificationAppItemBinding binding, View view) {
        // A click before the first bind finds no item and does nothing.
        if(itemClickListener!=null && binding.getItem()!=null){
            itemClickListener.onItemClicked(binding.getItem());
        }
    }

    protected void bindAppItem(NotificationAppItemBinding binding, AppDataModel appDataModel) {
        // Stored on the binding first so that the click handler can return it.
        binding.setItem(appDataModel);

        Context context = binding.getRoot().getContext();
        binding.tvAppName.setText(appDataModel.getLabel());
        // Set on every bind so a recycled row never keeps the previous app's switch state.
        binding.imgSwitchTag.setImageResource(appDataModel.isSelected()?R.drawable.setting_on:R.drawable.setting_off);

        try{
            // Compares the package recorded on the icon view with this item's, so rebinding the
            // same app skips both the package lookup and the Glide request.
            if(!ObjectsCompat.equals(binding.imgIcon.getTag(R.id.tag_package_name),appDataModel.getPackageName())){
                ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(appDataModel.getPackageName(), PackageManager.GET_META_DATA);
                Glide.with(context)
                        .load(appInfo)
                        .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                        .into(binding.imgIcon);
                binding.imgIcon.setTag(R.id.tag_package_name,appDataModel.getPackageName());
            }

        } catch(Exception e) {
            e.printStackTrace();
            // Clearing the recorded package makes the next bind retry instead of keeping the
            // default icon, e.g. when the package lookup throws for an unknown name.
            binding.imgIcon.setTag(R.id.tag_package_name, null);
            Glide.with(context).load(android.R.drawable.sym_def_app_icon).into(binding.imgIcon);
        }

    }

    protected boolean areAppsTheSame(AppDataModel lhs, AppDataModel rhs) {
        return ObjectsCompat.equals(lhs.getPackageName(),rhs.getPackageName());
    }

    protected boolean areAppContentsTheSame(AppDataModel lhs, AppDataModel rhs) {
        // Always false, so any two items matched by package are still treated as changed and
        // rebound; the icon tag check above keeps the rebind from reloading the icon.
        return false;
    }
}
