package com.vellaria.cleaner.booster.model;

import android.support.annotation.NonNull;

public class SortableAppModel extends AppDataModel implements Comparable<SortableAppModel> {

  private long lastUsedTime;
  private long installTime;

  public SortableAppModel(String packageName, String label) {
    super(packageName, label);
  }


  @Override
  public int compareTo(@NonNull SortableAppModel o) {
    return compareByName(o);
  }

  /**
   * Carries over only package name, label and applicationInfo. Sizes, version, times and selection
   * start fresh, and selection defaults to true.
   */
  public static SortableAppModel fromAppData(AppDataModel app) {
    SortableAppModel model = new SortableAppModel(app.getPackageName(), app.getLabel());
    model.setApplicationInfo(app.getApplicationInfo());
    return model;
  }

  public long getLastUsedTime() {
    return lastUsedTime;
  }

  public void setLastUsedTime(long lastUsedTime) {
    this.lastUsedTime = lastUsedTime;
  }

  public long getInstallTime() {
    return installTime;
  }

  public void setInstallTime(long installTime) {
    this.installTime = installTime;
  }

  /**
   * 0 when no ApplicationInfo is attached.
   */
  public int getUid() {
    if (applicationInfo != null) {
      return applicationInfo.uid;
    }

    return 0;
  }

  /**
   * Orders by label. If either label is null the result is 0, so that item ties with everything.
   */
  public int compareByName(@NonNull SortableAppModel another) {
    if (getLabel() != null && another.getLabel() != null) {
      return getLabel().compareTo(another.getLabel());
    }
    return 0;
  }

}
