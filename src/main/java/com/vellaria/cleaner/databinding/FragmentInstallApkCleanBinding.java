/*
 * Abstract binding for fragment_install_apk_clean that gives typed access to its dialog, progress,
 * description, button, result and native ad views. It also holds one bindable variable, an
 * ApkCleanListener. The concrete subclass implements setListener so that storing a listener also
 * schedules a rebind. That rebind wires the clickable views and the check box to callbacks that
 * forward to the listener. Instances come from inflate, which builds the layout, or from bindView,
 * which wraps an existing tree. Overloads without a DataBindingComponent use DataBindingUtil's
 * default.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.climate.safephone.clean.R;
import com.vellaria.ad.view.NativeView;
import com.vellaria.cleaner.booster.ui.main.InstallApkCleanTipFragment;
import com.vellaria.cleaner.booster.view.CustomTextView;

public abstract class FragmentInstallApkCleanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView apkIconImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final NativeView nativeView;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final CustomTextView descText;

  @NonNull
  public final CustomTextView resultText;

  /**
   * The subclass's callbacks read this field when an event fires rather than capturing it when the
   * views are wired. Replacing the listener therefore takes effect on the next click or check
   * change, and while it is null those events do nothing.
   */
  @Bindable
  protected InstallApkCleanTipFragment.ApkCleanListener mListener;

  /**
   * Takes fifteen views in a fixed order that the subclass's casts must follow. backImage,
   * apkIconImage, iconImage and resultImage share a type, as do the LinearLayouts and the
   * CustomTextViews, so a misordered argument still compiles but binds the wrong view.
   */
  protected FragmentInstallApkCleanBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, AppCompatCheckBox checkBox, ImageView apkIconImage,
      ImageView iconImage, LinearLayout buttonsLayout, LinearLayout progressLayout,
      LinearLayout descLayout, LinearLayout dialogLayout, LinearLayout mainLayout,
      LinearLayout adContainer, NativeView nativeView, CustomTextView titleText,
      ImageView resultImage, CustomTextView descText, CustomTextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.checkBox = checkBox;
    this.apkIconImage = apkIconImage;
    this.iconImage = iconImage;
    this.buttonsLayout = buttonsLayout;
    this.progressLayout = progressLayout;
    this.descLayout = descLayout;
    this.dialogLayout = dialogLayout;
    this.mainLayout = mainLayout;
    this.adContainer = adContainer;
    this.nativeView = nativeView;
    this.titleText = titleText;
    this.resultImage = resultImage;
    this.descText = descText;
    this.resultText = resultText;
  }

  /**
   * Returns whatever setListener stored last, and null until one has been set.
   */
  @Nullable
  public InstallApkCleanTipFragment.ApkCleanListener getListener() {
    return mListener;
  }

  /**
   * The concrete binding implements this by storing the value, marking the listener dirty and
   * notifying observers with property id 2.
   */
  public abstract void setListener(@Nullable InstallApkCleanTipFragment.ApkCleanListener listener);

  @NonNull
  public static FragmentInstallApkCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallApkCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the tree is added to root; when it is false, root only supplies
    // layout params.
    return DataBindingUtil.<FragmentInstallApkCleanBinding>inflate(inflater, R.layout.fragment_install_apk_clean, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentInstallApkCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallApkCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller must attach the returned root view.
    return DataBindingUtil.<FragmentInstallApkCleanBinding>inflate(inflater, R.layout.fragment_install_apk_clean, null, false, bindingComponent);
  }

  public static FragmentInstallApkCleanBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstallApkCleanBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id passed to bind selects this binding type.
    return (FragmentInstallApkCleanBinding)bind(bindingComponent, view, R.layout.fragment_install_apk_clean);
  }
}
