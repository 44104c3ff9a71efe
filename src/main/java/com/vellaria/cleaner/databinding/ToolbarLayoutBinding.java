/*
 * Abstract binding that gives typed access to a toolbar layout's FrameLayout, Toolbar and title
 * text view. It declares no bindable variables, so its only job is holding these views. Every
 * inflate overload and both bindView overloads use the same layout id,
 * R.layout.activity_app_lock_main, and return whatever subclass the data binding library
 * associates with that id.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vellaria.cleaner.booster.view.CustomTextView;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final CustomTextView title;

  /**
   * Takes the three views already located by the subclass and stores them in their final fields.
   */
  protected ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      FrameLayout frameLayout, Toolbar toolbar, CustomTextView title) {
    super(bindingComponent, root_, localFieldCount);
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
    this.title = title;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the inflated root to root. false uses root only for layout params.
    return DataBindingUtil.<ToolbarLayoutBinding>inflate(inflater, com.climate.safephone.clean.R.layout.activity_app_lock_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent, the root view gets no layout params until it is attached.
    return DataBindingUtil.<ToolbarLayoutBinding>inflate(inflater, com.climate.safephone.clean.R.layout.activity_app_lock_main, null, false, bindingComponent);
  }

  public static ToolbarLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarLayoutBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns a binding already stored on the view if one exists. Otherwise the cast depends on
    // the view having been inflated from the layout id used above.
    return (ToolbarLayoutBinding)bind(bindingComponent, view, com.climate.safephone.clean.R.layout.activity_app_lock_main);
  }
}
