/*
 * Fills a list view with ListItemModel rows, reusing each recycled row view through a ViewHolder
 * kept in the view's tag. Every row layout holds both a header text and an app block, and getView
 * shows one and hides the other by the row's type. App rows load their icon from the package's
 * ApplicationInfo through Glide, and a second tag on the icon view records which package it shows
 * so repeat binds skip the lookup.
 */
package com.vellaria.cleaner.booster.ui.notificationclean;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.v4.util.ObjectsCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.model.ListItemModel;

/**
 * Rows are ListItemModel entries. TYPE_SECTION rows are headers. All other rows are app rows: packageName is
 * passed to getApplicationInfo, and sortKey is the name shown.
 */
public class NotificationAppsAdapter extends ArrayAdapter<ListItemModel> {

    private PackageManager packageManager;
    private Context context;
    private int layoutResId;
    public NotificationAppsAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
        this.context = context;
        packageManager = context.getPackageManager();

        this.layoutResId = layoutResId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ListItemModel currentApp = getItem(position);

        ViewHolder holder;
        if(convertView == null){
            // Inflated with a null parent, so the layout_ attributes on the row's root in the
            // layout file are not applied.
            convertView = LayoutInflater.from(getContext()).inflate(layoutResId,null);
            holder = new ViewHolder();
            holder.sectionView = convertView.findViewById(R.id.section);
            holder.itemLayout = convertView.findViewById(R.id.item);
            holder.iconView = convertView.findViewById(R.id.img_icon);
            holder.nameView = convertView.findViewById(R.id.tv_app_name);
            holder.checkView = convertView.findViewById(R.id.img_switch_tag);
            convertView.setTag(holder);
        }else {
            // A recycled view already carries the holder set on first inflation, and its old
            // visibility and icon tag carry over, so they are reset or checked below.
            holder = (ViewHolder) convertView.getTag();

        }

        // TYPE_SECTION rows are section headers that only show their title
        if(currentApp.type == ListItemModel.TYPE_SECTION){
            holder.sectionView.setVisibility(View.VISIBLE);
            holder.itemLayout.setVisibility(View.GONE);
            holder.sectionView.setText(currentApp.title);
        }else {
            holder.sectionView.setVisibility(View.GONE);
            holder.itemLayout.setVisibility(View.VISIBLE);
            holder.nameView.setText(currentApp.sortKey);

            try{
                // Skips the lookup when the icon view already shows this package, e.g. the same
                // row redrawn on scroll; a recycled view tagged with another package fails the
                // check and reloads.
                if(!ObjectsCompat.equals(holder.iconView.getTag(R.id.tag_package_name),currentApp.packageName)){
                    ApplicationInfo appInfo = this.packageManager.getApplicationInfo(currentApp.packageName, PackageManager.GET_META_DATA);
                    Glide.with(context)
                            .load(appInfo)
                            .apply(com.bumptech.glide.request.RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                            .into(holder.iconView);
                    // The tag is set only after the load has started, so a lookup that throws
                    // never leaves the package marked as shown.
                    holder.iconView.setTag(R.id.tag_package_name,currentApp.packageName);
                }

            } catch(Exception e) {
                e.printStackTrace();
                // Clearing the tag makes the next bind of this view retry the lookup instead of
                // keeping the default icon.
                holder.iconView.setTag(R.id.tag_package_name, null);
                Glide.with(context).load(android.R.drawable.sym_def_app_icon).into(holder.iconView);
            }

            // The switch image is set on every bind, because a recycled view may still show the
            // previous row's state.
            if(currentApp.checked){
                holder.checkView.setImageResource(R.drawable.setting_on);
            }else {
                holder.checkView.setImageResource(R.drawable.setting_off);
            }
        }

        return convertView;
    }

    class ViewHolder{
        TextView sectionView;
        LinearLayout itemLayout;
        ImageView iconView;
        TextView nameView;
        ImageView checkView;
    }
}
