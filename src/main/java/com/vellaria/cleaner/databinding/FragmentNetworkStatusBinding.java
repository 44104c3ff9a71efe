/*
 * Abstract binding for the fragment_network_status layout, exposing six of its views: a loading
 * indicator, a native ad view, a recycler view, and title, subtitle and footer texts. It declares
 * no bindable variables, so it only provides typed access to views. inflate creates a new tree for
 * R.layout.fragment_network_status, and bindView wraps a tree that is already inflated. Overloads
 * without a DataBindingComponent use DataBindingUtil's default.
 */
package com.vellaria.cleaner.databinding;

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
import com.vellaria.ad.view.NativeView;
import com.vellaria.cleaner.booster.view.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentNetworkStatusBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView footerText;

  /**
   * A subclass passes the views in this order. titleText, subtitleText and footerText share a
   * type, so swapping them compiles but binds the wrong texts.
   */
  protected FragmentNetworkStatusBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AVLoadingIndicatorView loadingIndicator, NativeView nativeView,
      RecyclerView recyclerView, CustomTextView titleText, CustomTextView subtitleText,
      CustomTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIndicator = loadingIndicator;
    this.nativeView = nativeView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @NonNull
  public static FragmentNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root may be null, in which case no parent layout params are applied and attachToRoot has no
    // effect.
    return DataBindingUtil.<FragmentNetworkStatusBinding>inflate(inflater, R.layout.fragment_network_status, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNetworkStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNetworkStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without attaching, so the caller must add the root view to a parent.
    return DataBindingUtil.<FragmentNetworkStatusBinding>inflate(inflater, R.layout.fragment_network_status, null, false, bindingComponent);
  }

  public static FragmentNetworkStatusBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNetworkStatusBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id passed to bind selects this binding type.
    return (FragmentNetworkStatusBinding)bind(bindingComponent, view, R.layout.fragment_network_status);
  }
}
