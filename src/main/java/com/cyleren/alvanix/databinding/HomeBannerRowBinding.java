/*
 * Gives typed access to the single ImageView, bannerImageVw, in the home_banner_row layout. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with R.layout.home_banner_row, and
 * the bind overloads reach ViewDataBinding.bind with that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleren.alvanix.R;

public abstract class HomeBannerRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImageVw;

  /**
   * The one view argument is stored in a final field, and the rest go to ViewDataBinding.
   */
  public HomeBannerRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerImageVw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImageVw = bannerImageVw;
  }

  @NonNull
  public static HomeBannerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout parameters to the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeBannerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The two-argument overload then supplies a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_banner_row, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static HomeBannerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeBannerRowBinding>inflateInternal(inflater, R.layout.home_banner_row, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_banner_row, null, false, component)
   */
  @Deprecated
  @NonNull
  public static HomeBannerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the returned tree detached, so the caller must attach getRoot().
    return ViewDataBinding.<HomeBannerRowBinding>inflateInternal(inflater, R.layout.home_banner_row, null, false, component);
  }

  public static HomeBannerRowBinding bind(@NonNull View view) {
    // bind does no inflation; it maps an existing tree's ImageView into bannerImageVw.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeBannerRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id maps to HomeBannerRowBinding.
    return (HomeBannerRowBinding)bind(component, view, R.layout.home_banner_row);
  }
}
