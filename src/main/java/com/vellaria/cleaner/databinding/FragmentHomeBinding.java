/*
 * Abstract binding for the fragment_home layout, holding typed references to eleven of its views:
 * header, native ad image, view pager with its circle indicator, two recycler views, a
 * recommendation block with image, close button and text, and the enclosing scroll view.
 * Subclasses pass the views in constructor order, and since the fields are final each reference is
 * set once. Callers get an instance through inflate, which builds a new tree for
 * R.layout.fragment_home, or through bindView, which wraps a tree that is already inflated.
 * Overloads without a component use DataBindingUtil's default.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.view.CustomTextView;
import com.vellaria.cleaner.booster.view.CustomViewPager;
import com.vellaria.cleaner.booster.view.RatioImageView;

import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RatioImageView recommendImage;

  @NonNull
  public final ImageView recommendCloseImage;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RelativeLayout recommendLayout;

  @NonNull
  public final RatioImageView nativeAdImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView toolsRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView recommendText;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * A subclass must pass the views in exactly this parameter order. Swapping two views of the same
   * type, such as recommendImage and nativeAdImage, or recyclerView and toolsRecyclerView, still
   * compiles but binds the wrong views.
   */
  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout, RatioImageView recommendImage,
      ImageView recommendCloseImage, CircleIndicator indicator, RelativeLayout recommendLayout,
      RatioImageView nativeAdImage, RecyclerView recyclerView, RecyclerView toolsRecyclerView,
      NestedScrollView scrollView, CustomTextView recommendText, CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.recommendImage = recommendImage;
    this.recommendCloseImage = recommendCloseImage;
    this.indicator = indicator;
    this.recommendLayout = recommendLayout;
    this.nativeAdImage = nativeAdImage;
    this.recyclerView = recyclerView;
    this.toolsRecyclerView = toolsRecyclerView;
    this.scrollView = scrollView;
    this.recommendText = recommendText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; pass one to the four-argument overload when a different
    // DataBindingComponent is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params, and the caller attaches the
    // binding's root view.
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must attach the returned root
    // view itself.
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, null, false, bindingComponent);
  }

  public static FragmentHomeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated fragment_home view. The cast holds because the layout id passed to
    // bind selects this binding type.
    return (FragmentHomeBinding)bind(bindingComponent, view, R.layout.fragment_home);
  }
}
