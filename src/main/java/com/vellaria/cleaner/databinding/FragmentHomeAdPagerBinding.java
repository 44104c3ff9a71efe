/*
 * Abstract binding for the fragment_home_ad_pager layout, exposing its single NativeView as
 * adView. The static inflate overloads build the view tree through DataBindingUtil, which returns
 * the binding tied to this layout, and bindView wraps a view that is already inflated. Overloads
 * without a DataBindingComponent fall back to DataBindingUtil's default component, so a caller
 * that wants a custom component must pass it explicitly.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.climate.safephone.clean.R;
import com.vellaria.ad.view.NativeView;

public abstract class FragmentHomeAdPagerBinding extends ViewDataBinding {
  @NonNull
  public final NativeView adView;

  /**
   * Subclasses supply the view found in the layout, and because the field is final the reference
   * stays fixed for the life of the binding.
   */
  protected FragmentHomeAdPagerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NativeView adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
  }

  @NonNull
  public static FragmentHomeAdPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. When attachToRoot is true
    // the inflated tree is added to root; when it is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeAdPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentHomeAdPagerBinding>inflate(inflater, R.layout.fragment_home_ad_pager, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeAdPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeAdPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return DataBindingUtil.<FragmentHomeAdPagerBinding>inflate(inflater, R.layout.fragment_home_ad_pager, null, false, bindingComponent);
  }

  public static FragmentHomeAdPagerBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeAdPagerBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is sound because bind is given this layout's id, which selects a binding of this
    // type.
    return (FragmentHomeAdPagerBinding)bind(bindingComponent, view, R.layout.fragment_home_ad_pager);
  }
}
