/*
 * Drives a RecyclerView of notifications that can be clicked or swiped away. The list given to
 * setNotifications decides both the row count and each row's type, and the view holder class
 * follows that type: a plain timestamp holder for guideline rows and a data-binding holder for the
 * rest. Clicks and swipes go to one NotificationActionListener, which also carries the
 * ItemClickListener callback; drag moves are accepted but ignored.
 */
package com.vellaria.cleaner.booster.ui.notificationclean.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.util.ObjectsCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.model.NotificationModel;
import com.vellaria.cleaner.booster.ui.common.ItemClickListener;
import com.vellaria.cleaner.booster.util.DateFormatter;
import com.vellaria.cleaner.databinding.ItemAppNotificationInfoBinding;

import java.util.List;

/**
 * Shows notifications in list order. An entry whose package name is the app's own package is
 * drawn as a guideline row with only a timestamp. All others are drawn as full notification rows.
 */
public class NotificationTimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemTouchListener{

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; the two
     * must stay in step, since holders are cast by type when bound.
     */
    private static final int TYPE_GUIDELINE = 0;
    private static final int TYPE_NOTIFICATION = 1;

    /**
     * Null until setNotifications is first called; the list is held by reference.
     */
    private List<NotificationModel> notifications = null;
    private NotificationActionListener listener;

    public NotificationTimelineAdapter(NotificationActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any view type other than TYPE_GUIDELINE gets the notification layout.
        if (viewType == TYPE_GUIDELINE) {
            return new GuidelineViewHolder(inflater.inflate(R.layout.item_notification_guideline,parent,false));
        }
        return new NotificationViewHolder(ItemAppNotificationInfoBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Looked up once and captured by the click listener below, so a click reports the item
        // bound at this position.
        NotificationModel model = getNotification(position);

        if(getItemViewType(position) == TYPE_GUIDELINE){
            GuidelineViewHolder guidelineViewHolder = (GuidelineViewHolder)holder;
            Context context = guidelineViewHolder.itemView.getContext();
            guidelineViewHolder.timestampView.setText(DateFormatter.formatTimestamp(context, model.getTimestamp()));
        }else {
            NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
            Context context = notificationViewHolder.binding.getRoot().getContext();
            // Falls back to the subtext when the title is null or empty, e.g. a title of "" shows
            // the subtext instead.
            if(TextUtils.isEmpty(model.getTitle())){
                notificationViewHolder.binding.titleText.setText(model.getSubtext());
            }else {
                notificationViewHolder.binding.titleText.setText(model.getTitle());
            }

            notificationViewHolder.binding.descriptionText.setText(model.getText());
            notificationViewHolder.binding.postTimeText.setText(DateFormatter.formatTimestamp(context, model.getTimestamp()));

            // Unlike the app lists, this row requests the icon on every bind with no tag check. An
            // unknown package is logged and shows the default icon.
            try {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo appInfo = packageManager.getApplicationInfo(model.getPackageName(), PackageManager.GET_META_DATA);
                Glide.with(context)
                        .load(appInfo)
                        .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                        .into(notificationViewHolder.binding.iconImage);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                Glide.with(context).load(android.R.drawable.sym_def_app_icon).into(notificationViewHolder.binding.iconImage);
            }


        }
        // Set on every bind for both row types, replacing the previous listener on a recycled
        // view.
        holder.itemView.setOnClickListener((view)->{
            onNotificationClicked(model,view);
        });

    }

    private void onNotificationClicked(NotificationModel model, View view) {
        if(listener !=null){
            listener.onItemClicked(model);
        }
    }

    public void setNotifications(List<NotificationModel> notifications) {
        this.notifications = notifications;
        // Refreshes every row, since no diff of the old and new lists is made.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setNotifications call, counts as zero rows.
        return notifications == null?0:notifications.size();
    }

    public NotificationModel getNotification(int position){
        // Returns null for positions past the end, e.g. position 3 in a list of 3.
        if(notifications!=null && notifications.size()>position)
            return notifications.get(position);
        return null;
    }

    // The app's own entry is shown as the guideline row
    private boolean isSelfNotification(NotificationModel model){
        // Compared against one fixed package name; a null package name yields false and therefore
        // a normal row.
        return ObjectsCompat.equals(model.getPackageName(), "com.climate.safephone.clean");
    }

    @Override
    public int getItemViewType(int position) {
        // The guideline type is chosen only for an exact package name match; every other row is a
        // notification.
        if(!isSelfNotification(getNotification(position))){
            return TYPE_NOTIFICATION;
        }
        return TYPE_GUIDELINE;
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
    }

    @Override
    public void onItemSwiped(int position) {
        // Only reports the swipe along with the swiped item; this adapter neither removes the item
        // nor notifies the view, so the listener's handling decides what the list shows next.
        if(listener!=null){
            listener.onNotificationSwiped(notifications.get(position));
        }
    }

    private static class GuidelineViewHolder extends RecyclerView.ViewHolder {
        private TextView timestampView;

        public GuidelineViewHolder(View itemView) {
            super(itemView);
            timestampView = itemView.findViewById(R.id.tv_timestamp);

        }
    }
    private static class NotificationViewHolder extends RecyclerView.ViewHolder {

        private ItemAppNotificationInfoBinding binding;
        public NotificationViewHolder(ItemAppNotificationInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Adds the swipe callback to the item click callback, so one object serves both.
     */
    public interface NotificationActionListener extends ItemClickListener<NotificationModel>{
        void onNotificationSwiped(NotificationModel model);
    }
}
