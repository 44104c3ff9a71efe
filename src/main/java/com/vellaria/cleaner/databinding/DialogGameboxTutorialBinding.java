/*
 * Abstract binding for a two-step tutorial dialog layout. It exposes the dialog's ViewAnimator,
 * the two step containers, the next button, the shortcut check box and the start text. It declares
 * no bindable variables, so it only gives typed access to views. Callers obtain it from a static
 * inflate overload, or wrap an existing view with bindView, and then attach their own listeners to
 * the exposed views.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.climate.safephone.clean.R;

public abstract class DialogGameboxTutorialBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout nextButton;
  @NonNull
  public final AppCompatCheckBox shortcutCheckBox;
  @NonNull
  public final TextView startText;
  @NonNull
  public final LinearLayout step1Layout;
  @NonNull
  public final LinearLayout step2Layout;
  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Each view argument is assigned to the public final field of the same role. The subclass passes
   * them from its bindings array in this parameter order.
   */
  protected DialogGameboxTutorialBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, LinearLayout nextButton, AppCompatCheckBox shortcutCheckBox,
      TextView startText, LinearLayout step1Layout, LinearLayout step2Layout,
      ViewAnimator viewAnimator) {
    super(bindingComponent, root_, localFieldCount);
    this.nextButton = nextButton;
    this.shortcutCheckBox = shortcutCheckBox;
    this.startText = startText;
    this.step1Layout = step1Layout;
    this.step2Layout = step2Layout;
    this.viewAnimator = viewAnimator;
  }

  @NonNull
  public static DialogGameboxTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameboxTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated root is added to root. With false, root is used only for
    // layout params.
    return DataBindingUtil.<DialogGameboxTutorialBinding>inflate(inflater, R.layout.dialog_gamebox_tutorial, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogGameboxTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameboxTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view has no layout params until it is added somewhere.
    return DataBindingUtil.<DialogGameboxTutorialBinding>inflate(inflater, R.layout.dialog_gamebox_tutorial, null, false, bindingComponent);
  }

  public static DialogGameboxTutorialBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogGameboxTutorialBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns a binding already stored on the view if one exists. The cast assumes the view was
    // inflated from dialog_gamebox_tutorial.
    return (DialogGameboxTutorialBinding)bind(bindingComponent, view, R.layout.dialog_gamebox_tutorial);
  }
}
