/*
 * Declares the typed view handles of a backup-APK item and a bindable CacheInfoModel slot, leaving
 * setApkInfo to the concrete subclass. The subclass constructor hands in the views it found, and
 * this constructor stores each one in a final field. getApkInfo returns whatever the setter last
 * stored, or null before any call.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.vellaria.cleaner.booster.model.CacheInfoModel;
import com.vellaria.cleaner.booster.view.CustomTextView;

/**
 * Views of R.layout.item_back_up_apk and the row's CacheInfoModel. The caller fills the views.
 */
public abstract class ItemBackUpApkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgTag;
    @NonNull
    public final CustomTextView tvAppName;
    @NonNull
    public final CustomTextView tvDesc;
    @NonNull
    public final CustomTextView tvSize;
    @Bindable
    protected CacheInfoModel apkInfo;

    /**
     * Views are taken by position, so the two ImageViews and three CustomTextViews must arrive in
     * parameter order or they land in the wrong fields.
     */
    protected ItemBackUpApkBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView imgIcon, ImageView imgTag, CustomTextView tvAppName, CustomTextView tvDesc,
            CustomTextView tvSize) {
        super(bindingComponent, root, localFieldCount);
        this.imgIcon = imgIcon;
        this.imgTag = imgTag;
        this.tvAppName = tvAppName;
        this.tvDesc = tvDesc;
        this.tvSize = tvSize;
    }

    public abstract void setApkInfo(@Nullable CacheInfoModel apkInfo);

    @Nullable
    public CacheInfoModel getApkInfo() {
        return apkInfo;
    }
}
