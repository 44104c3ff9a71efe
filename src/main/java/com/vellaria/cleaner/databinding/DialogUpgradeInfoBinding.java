/*
 * Abstract binding for the upgrade-info dialog layout. It holds the dialog's two background
 * images, the title image, two text containers, the top layout, an action Button and an upgrade
 * ImageView, plus a nullable UpgradeCallback. The static inflate overloads inflate
 * R.layout.dialog_upgrade_info, and bindView wraps a view already inflated from it; both return
 * the concrete subclass. Callers set the callback with setCallback, and the subclass sends clicks
 * on upgradeButton and actionButton to it.
 */
package com.vellaria.cleaner.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.climate.safephone.clean.R;
import com.vellaria.cleaner.booster.ui.main.UpgradeInfoDialog;

public abstract class DialogUpgradeInfoBinding extends ViewDataBinding {

  /**
   * Receives upgrade and dismiss clicks. While it is null, clicks do nothing in the subclass.
   */
  @Bindable
  protected UpgradeInfoDialog.UpgradeCallback mCallback;
  @NonNull
  public final Button actionButton;
  @NonNull
  public final ImageView bottomBackground;
  @NonNull
  public final LinearLayout firstTextLayout;
  @NonNull
  public final ImageView topBackground;
  @NonNull
  public final RelativeLayout topLayout;
  @NonNull
  public final ImageView upgradeButton;
  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final LinearLayout secondTextLayout;

  /**
   * The parameter order differs from the field declaration order. Several adjacent parameters are
   * ImageViews, so a swapped argument in the subclass would compile and silently bind the wrong
   * view.
   */
  protected DialogUpgradeInfoBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      ImageView bottomBackground, ImageView topBackground, Button actionButton,
      ImageView upgradeButton, ImageView titleImage, LinearLayout firstTextLayout, LinearLayout secondTextLayout,
      RelativeLayout topLayout) {
    super(bindingComponent, root_, localFieldCount);
    this.bottomBackground = bottomBackground;
    this.topBackground = topBackground;
    this.actionButton = actionButton;
    this.upgradeButton = upgradeButton;
    this.titleImage = titleImage;
    this.firstTextLayout = firstTextLayout;
    this.secondTextLayout = secondTextLayout;
    this.topLayout = topLayout;
  }

  @Nullable
  public UpgradeInfoDialog.UpgradeCallback getCallback() {
    return mCallback;
  }

  /**
   * Implementations store the callback, set a dirty bit, notify observers and request a rebind.
   */
  public abstract void setCallback(@Nullable UpgradeInfoDialog.UpgradeCallback callback);

  @NonNull
  public static DialogUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the inflated root to root. false uses root only for layout params.
    return DataBindingUtil.<DialogUpgradeInfoBinding>inflate(inflater, R.layout.dialog_upgrade_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root has no layout params until it is added to a
    // container.
    return DataBindingUtil.<DialogUpgradeInfoBinding>inflate(inflater, R.layout.dialog_upgrade_info, null, false, bindingComponent);
  }

  public static DialogUpgradeInfoBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUpgradeInfoBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns a binding already stored on the view if there is one. The cast assumes the view came
    // from dialog_upgrade_info.
    return (DialogUpgradeInfoBinding)bind(bindingComponent, view, R.layout.dialog_upgrade_info);
  }
}
