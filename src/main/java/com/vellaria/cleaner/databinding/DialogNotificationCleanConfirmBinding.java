/*
 * Abstract binding for the notification-clean confirmation dialog layout. It gives typed access to
 * the header text, the check box and the cancel and confirm buttons. There are no bindable
 * variables. The static inflate overloads inflate R.layout.dialog_notification_clean_confirm, and
 * bindView wraps a view already inflated from it; both return the concrete subclass chosen by the
 * data binding library. Listeners on the buttons and check box must be attached by the caller.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.view.CustomTextView;

public abstract class DialogNotificationCleanConfirmBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView cancelButton;
  @NonNull
  public final CustomTextView confirmButton;
  @NonNull
  public final AppCompatCheckBox checkBox;
  @NonNull
  public final CustomTextView headerText;

  /**
   * Stores the four views the subclass located. The two CustomTextView buttons are adjacent and
   * share a type, so a swapped argument would compile and bind the wrong view.
   */
  protected DialogNotificationCleanConfirmBinding(DataBindingComponent bindingComponent,
      View root_, int localFieldCount, CustomTextView cancelButton, CustomTextView confirmButton,
      AppCompatCheckBox checkBox, CustomTextView headerText) {
    super(bindingComponent, root_, localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.checkBox = checkBox;
    this.headerText = headerText;
  }

  @NonNull
  public static DialogNotificationCleanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotificationCleanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the inflated root to root. false uses root only for layout params.
    return DataBindingUtil.<DialogNotificationCleanConfirmBinding>inflate(inflater, R.layout.dialog_notification_clean_confirm, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogNotificationCleanConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotificationCleanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root gets no layout params until it is attached elsewhere.
    return DataBindingUtil.<DialogNotificationCleanConfirmBinding>inflate(inflater, R.layout.dialog_notification_clean_confirm, null, false, bindingComponent);
  }

  public static DialogNotificationCleanConfirmBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNotificationCleanConfirmBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns a binding already stored on the view if present. The cast holds only for views
    // inflated from dialog_notification_clean_confirm.
    return (DialogNotificationCleanConfirmBinding)bind(bindingComponent, view, R.layout.dialog_notification_clean_confirm);
  }
}
