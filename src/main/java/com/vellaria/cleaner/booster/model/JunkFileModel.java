/*
 * Groups one or more junk paths under a name as a cleaning entry. It starts out selected. Its size
 * is the sum of FileSizes.sizeOf over all paths, worked out once in the constructor. Later changes
 * on disk, or to the public fields, do not update that size.
 */
package com.vellaria.cleaner.booster.model;

import android.content.pm.ApplicationInfo;
import android.support.annotation.Nullable;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.model.base.CleanableItem;
import com.vellaria.cleaner.booster.util.FileSizes;

import java.io.File;
import java.util.List;

public class JunkFileModel implements CleanableItem {

  public List<String> paths;

  public final String name;
  public long size;


  /**
   * Starts as selected, whereas ApkInfoModel starts unselected.
   */
  private boolean selected = true;


  public JunkFileModel(String name, List<String> paths) {
    this.name = name;
    this.paths = paths;

    // A null path list leaves size at 0. filePaths() then returns null.
    if (paths != null) {
      for (String p : paths) {
        File f = new File(p);
        size += FileSizes.sizeOf(f);
      }
    }
  }



  @Override
  public String getName() {
    return name;
  }

  @Override
  public long size() {
    return size;
  }

  @Override
  public int clearType() {
    return CleanType.JUNK_FILE;
  }

  @Override
  public List<String> filePaths() {
    return paths;
  }

  @Override
  public boolean isSelected() {
    return selected;
  }

  @Override
  public void switchSelect() {
    selected = !selected;

  }

  @Override
  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  @Nullable
  @Override
  public ApplicationInfo applicationInfo() {
    // Junk entries are never tied to an app.
    return null;
  }

  @Override
  public int getIconDrawable() {
    return R.drawable.ico_junk_finder;
  }
}
