/*
 * Abstract view binding for the delete-photo dialog layout. It holds the dialog's RecyclerView,
 * its title view and a nullable DialogActionListener. The static inflate overloads inflate
 * R.layout.dialog_delete_photo, and bindView wraps a view already inflated from it. Both paths go
 * through DataBindingUtil, which returns the concrete subclass. Callers then set the listener with
 * setCallback, and the subclass decides how clicks reach it.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.ui.cleanphoto.DeletePhotosDialogFragment;
import com.vellaria.cleaner.booster.view.CustomTextView;

public abstract class DialogDeletePhotoBinding extends ViewDataBinding {

  @Bindable
  protected DeletePhotosDialogFragment.DialogActionListener mCallback;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final CustomTextView title;

  /**
   * Takes views the subclass has already found in the inflated layout. localFieldCount is the
   * number of observed fields handed to the base class.
   */
  protected DialogDeletePhotoBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      RecyclerView recyclerView, CustomTextView title) {
    super(bindingComponent, root_, localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Nullable
  public DeletePhotosDialogFragment.DialogActionListener getCallback() {
    return mCallback;
  }

  /**
   * Implementations store the listener, set a dirty bit and request a rebind. Null is accepted and
   * makes clicks do nothing.
   */
  public abstract void setCallback(@Nullable DeletePhotosDialogFragment.DialogActionListener callback);

  @NonNull
  public static DialogDeletePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeletePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated root is added to root. When it is false, root only
    // supplies layout params.
    return DataBindingUtil.<DialogDeletePhotoBinding>inflate(inflater, R.layout.dialog_delete_photo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogDeletePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeletePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root view gets no layout params until it is added to a container.
    return DataBindingUtil.<DialogDeletePhotoBinding>inflate(inflater, R.layout.dialog_delete_photo, null, false, bindingComponent);
  }

  public static DialogDeletePhotoBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDeletePhotoBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding already stored on the view if there is one. Otherwise the cast holds
    // only when the view was inflated from dialog_delete_photo.
    return (DialogDeletePhotoBinding)bind(bindingComponent, view, R.layout.dialog_delete_photo);
  }
}
