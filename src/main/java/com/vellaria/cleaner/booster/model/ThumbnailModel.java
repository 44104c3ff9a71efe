/*
 * Holds a thumbnail bitmap, its source bitmap and a bounds rectangle. All three fields are public
 * and may be null.
 */
package com.vellaria.cleaner.booster.model;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class ThumbnailModel {
  public RectF bounds;
  public Bitmap thumbnail;
  public Bitmap original;
}
