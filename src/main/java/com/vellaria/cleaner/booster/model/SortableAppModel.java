package com.vellaria.cleaner.booster.model;

import android.support.annotation.NonNull;

public class SortableAppModel extends AppDataModel implements Comparable<SortableAppModel> {

  private long lastUsedTime;
  private long installTime;

  public SortableAppModel(String name, String path) {
    super(name, path);
  }


  @Override
  public int compareTo(@NonNull SortableAppModel o) {
    return compareByName(o);
  }

  /**
   * Carries over only name, path and applicationInfo. Sizes, version, times and selection start
   * fresh, and selection defaults to true.
   */
  public static SortableAppModel fromAppData(AppDataModel app) {
    SortableAppModel m = new SortableAppModel(app.getPackageName(), app.getPath());
    m.setApplicationInfo(app.getApplicationInfo());
    return m;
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
   * Orders by path. If either path is null the result is 0, so that item ties with everything.
   */
  public int compareByName(@NonNull SortableAppModel another) {
    if (getPath() != null && another.getPath() != null) {
      return getPath().compareTo(another.getPath());
    }
    return 0;
  }

}
