/*
 * Describes an installed app as a cleaning entry. Label, package name and selection come from
 * SelectableModel. The cache size, APK size, update time and version are filled in afterwards
 * through setters. For cleaning, the entry counts only its cache size. Its one file path is the
 * app's folder under Android/data on external storage.
 */
package com.vellaria.cleaner.booster.model;

import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.support.annotation.Nullable;

import com.vellaria.cleaner.booster.model.base.CleanableItem;

import java.util.Arrays;
import java.util.List;

public class AppDataModel extends SelectableModel implements CleanableItem {

  /**
   * This field hides the one in BaseItemModel. The getter and setter below override the base ones,
   * so both of them read and write this copy.
   */
  @Nullable
  protected ApplicationInfo applicationInfo;

  private long cacheSize;
  private long apkSize;
  private long lastUpdateTime;

  private String versionName;

  public AppDataModel(String packageName, String label) {
    super(packageName, label);
  }

  public long getCacheSize() {
    return cacheSize;
  }

  public void setCacheSize(long cacheSize) {
    this.cacheSize = cacheSize;
  }


  @Nullable
  public ApplicationInfo getApplicationInfo() {
    return applicationInfo;
  }

  public void setApplicationInfo(@Nullable ApplicationInfo applicationInfo) {
    this.applicationInfo = applicationInfo;
  }

  public long getApkSize() {
    return apkSize;
  }

  public void setApkSize(long apkSize) {
    this.apkSize = apkSize;
  }

  public long getLastUpdateTime() {
    return lastUpdateTime;
  }

  public void setLastUpdateTime(long lastUpdateTime) {
    this.lastUpdateTime = lastUpdateTime;
  }

  public String getVersionName() {
    return versionName;
  }

  public void setVersionName(String versionName) {
    this.versionName = versionName;
  }

  /**
   * Returns null when no ApplicationInfo has been set.
   */
  public String getSourceDir() {
    if (applicationInfo != null) return applicationInfo.sourceDir;

    return null;
  }

  /**
   * Tests the FLAG_SYSTEM bit of the flags. If that bit is set it returns true, whatever other
   * bits are set. With no ApplicationInfo it returns false.
   */
  public boolean isSystemApp() {
    if (applicationInfo == null) {
      return false;
    }

    return (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
  }

  /**
   * Returns the label, not the package name. Use getPackageName() for that.
   */
  @Override
  public String getName() {
    return this.label;
  }

  /**
   * Only the cache size counts. The APK size is not included.
   */
  @Override
  public long size() {
    return cacheSize;
  }

  @Override
  public int clearType() {
    return CleanType.APP_CACHE;
  }

  @Override
  public List<String> filePaths() {
    // Builds a single path: the external storage root, then "/Android/data/", then packageName. If
    // packageName is null, the path ends in "null".
    return Arrays.asList(Environment.getExternalStorageDirectory() + "/Android/data/" + this.packageName);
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
}
