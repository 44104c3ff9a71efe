/*
 * Holds one APK file found on storage as an entry that can be selected and cleaned. It pairs the
 * file path with an ApplicationInfo that may be null. The size and file name are read from disk
 * once, when the object is built. The class can be written to a Parcel and read back. The Parcel
 * constructor must read fields in the same order that writeToParcel writes them.
 */
package com.vellaria.cleaner.booster.model;

import android.content.pm.ApplicationInfo;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.vellaria.cleaner.booster.model.base.CleanableItem;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class ApkInfoModel implements Parcelable, CleanableItem {
    public static final Creator<ApkInfoModel> CREATOR = new Creator<ApkInfoModel>() {
        @Override
        public ApkInfoModel createFromParcel(Parcel in) {
            return new ApkInfoModel(in);
        }

        @Override
        public ApkInfoModel[] newArray(int size) {
            return new ApkInfoModel[size];
        }
    };
    public final String apkPath;
    public final long apkSize;
    public final String fileName;
    public final ApplicationInfo applicationInfo;
    private boolean isSelected = false;
    private String packageName;

    /**
     * Reads fields in the same order that writeToParcel writes them. If one side changes without
     * the other, every later field is read into the wrong slot.
     */
    protected ApkInfoModel(Parcel in) {
        apkPath = in.readString();
        apkSize = in.readLong();
        fileName = in.readString();
        applicationInfo = in.readParcelable(ApplicationInfo.class.getClassLoader());
        // Selection travels as one byte: 1 means selected and 0 means not.
        isSelected = in.readByte() != 0;
        packageName = in.readString();
    }

    /**
     * If the file does not exist, apkSize is 0 and fileName is null, so getName() returns null.
     * packageName stays null until setPackageName is called.
     */
    public ApkInfoModel(String path, ApplicationInfo appInfo) {
        apkPath = path;
        applicationInfo = appInfo;
        File file = new File(path);
        if (file.exists()) {
            apkSize = file.length();
            fileName = file.getName();
        } else {
            apkSize = 0;
            fileName = null;
        }
    }

    @Nullable
    @Override
    public ApplicationInfo applicationInfo() {
        return applicationInfo;
    }

    @Override
    public int getIconDrawable() {
        return android.R.drawable.sym_def_app_icon;
    }

    @Override
    public String getName() {
        return fileName;
    }

    @Override
    public long size() {
        return apkSize;
    }

    @Override
    public int clearType() {
        return CleanType.APK_FILE;
    }

    @Override
    public List<String> filePaths() {
        // Returns a fixed-size list that holds only this one path.
        return Arrays.asList(apkPath);
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void switchSelect() {
        isSelected = !isSelected;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(apkPath);
        dest.writeLong(apkSize);
        dest.writeString(fileName);
        dest.writeParcelable(applicationInfo, flags);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(packageName);
    }
}
