/*
 * Wraps a value with a load status, the data if any, and an optional message. The static factories
 * fix the status. Only error() sets a message. success() and loading() leave it null. Equality
 * compares status, message and data.
 */
package com.vellaria.cleaner.booster.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class Resource<T> {
  @NonNull
  public final ResourceStatus status;

  @Nullable
  public final T data;

  @Nullable
  public final String message;

  public Resource(@NonNull ResourceStatus status, @Nullable T data, @Nullable String message) {
    this.status = status;
    this.data = data;
    this.message = message;
  }

  public static <T> Resource<T> success(@Nullable T data) {
    return new Resource<>(ResourceStatus.SUCCESS, data, null);
  }

  /**
   * The message comes first and the data second. Data may be passed to keep showing stale content
   * alongside the error.
   */
  public static <T> Resource<T> error(String msg, @Nullable T data) {
    return new Resource<>(ResourceStatus.ERROR, data, msg);
  }

  public static <T> Resource<T> loading(@Nullable T data) {
    return new Resource<>(ResourceStatus.LOADING, data, null);
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Uses getClass() rather than instanceof, so an instance of a subclass is never equal to a
    // plain Resource.
    if (o == null || getClass() != o.getClass()) return false;

    Resource<?> resource = (Resource<?>) o;

    if (status != resource.status) return false;
    if (message != null ? !message.equals(resource.message) : resource.message != null)
      return false;
    return data != null ? data.equals(resource.data) : resource.data == null;
  }

  @Override
  public int hashCode() {
    // status is expected to be non-null. If it were null, this line would throw.
    int result = status.hashCode();
    result = 31 * result + (message != null ? message.hashCode() : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "Resource{" +
        "status=" + status +
        ", message='" + message + '\'' +
        ", data=" + data +
        '}';
  }
}
