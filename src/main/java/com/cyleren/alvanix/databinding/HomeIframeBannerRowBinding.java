/*
 * Gives typed access to the one WebView in the home_iframe_banner_row layout. New trees come from
 * the inflate overloads, which reach ViewDataBinding.inflateInternal with
 * R.layout.home_iframe_banner_row. Existing trees are wrapped by the bind overloads. Any overload
 * lacking a component fills in DataBindingUtil.getDefaultComponent().
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleren.alvanix.R;

public abstract class HomeIframeBannerRowBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  /**
   * webview is assigned once here. The other three arguments go straight to ViewDataBinding.
   */
  public HomeIframeBannerRowBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static HomeIframeBannerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. root and attachToRoot pass through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeIframeBannerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Two hops: first the default component is added, then a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_iframe_banner_row, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static HomeIframeBannerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeIframeBannerRowBinding>inflateInternal(inflater, R.layout.home_iframe_banner_row, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_iframe_banner_row, null, false, component)
   */
  @Deprecated
  @NonNull
  public static HomeIframeBannerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root, the WebView's tree is returned unattached, and the caller places getRoot()
    // into a parent.
    return ViewDataBinding.<HomeIframeBannerRowBinding>inflateInternal(inflater, R.layout.home_iframe_banner_row, null, false, component);
  }

  public static HomeIframeBannerRowBinding bind(@NonNull View view) {
    // Creates no new WebView. The field refers to the one already inside the given view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeIframeBannerRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on R.layout.home_iframe_banner_row mapping to this class.
    return (HomeIframeBannerRowBinding)bind(component, view, R.layout.home_iframe_banner_row);
  }
}
