/*
 * A storage or memory total paired with the amount in use.
 */
package com.vellaria.cleaner.booster.model;

public class SizeRange {

  public final long total;
  public final long used;

  public SizeRange(long total, long used) {
    this.total = total;
    this.used = used;
  }

  public long getAvailable() {
    // Example: total 64 and used 20 give 44. If used is greater than total, the result is
    // negative.
    return total - used;
  }
}
