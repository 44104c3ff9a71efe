/*
 * Exposes the four views of a notification row and holds the NotificationModel set on it. A
 * subclass supplies the views through the constructor and implements the setter. The static
 * inflate overloads and bindView produce bindings for the item layout through DataBindingUtil,
 * defaulting the component when none is passed.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.model.NotificationModel;
import com.vellaria.cleaner.booster.view.CustomTextView;

public abstract class ItemAppNotificationInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final CustomTextView postTimeText;
    @NonNull
    public final CustomTextView descriptionText;
    @NonNull
    public final CustomTextView titleText;
    /**
     * Holds the last value passed to setAppNotificationInfo. It is null until set, and the getter
     * returns it as is.
     */
    @Bindable
    protected NotificationModel appNotificationInfo;

    /**
     * The arguments are stored in order as icon, post time text, description text and title text.
     * The three CustomTextView parameters share a type, so a reordered call would still compile.
     */
    protected ItemAppNotificationInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                             ImageView iconImage, CustomTextView postTimeText, CustomTextView descriptionText, CustomTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.postTimeText = postTimeText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }

    /**
     * The subclass only stores the value and does not schedule a rebind.
     */
    public abstract void setAppNotificationInfo(@Nullable NotificationModel appNotificationInfo);

    @Nullable
    public NotificationModel getAppNotificationInfo() {
        return appNotificationInfo;
    }

    @NonNull
    public static ItemAppNotificationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. Whether the view is added to root depends on attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAppNotificationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_app_notification_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAppNotificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and false, so the returned root is detached and the caller must
     * add it.
     */
    @NonNull
    public static ItemAppNotificationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_app_notification_info, null, false, bindingComponent);
    }

    public static ItemAppNotificationInfoBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The bind result is cast to this type, so the view must come from the item layout.
     */
    public static ItemAppNotificationInfoBinding bindView(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAppNotificationInfoBinding) bind(bindingComponent, view, R.layout.item_app_notification_info);
    }
}
