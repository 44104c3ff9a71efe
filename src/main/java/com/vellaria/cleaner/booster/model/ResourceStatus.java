package com.vellaria.cleaner.booster.model;

/**
 * Status of a {@link Resource}.
 */
public enum ResourceStatus {
  SUCCESS,
  ERROR,
  /**
   * Resource.loading() can still carry data, so LOADING may have content.
   */
  LOADING
}
