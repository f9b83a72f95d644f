/*
 * Declares the data-binding type for the bottom navigation bar layout, with the navigation view
 * and a separator view as public fields. Its static inflate and bind helpers pass the layout
 * resource to ViewDataBinding, which inflates or maps the views and creates the concrete subclass.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cyleren.alvanix.R;

public abstract class LayoutBottomNavigationBarBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNaviagtionView;

  @NonNull
  public final View sepearator;

  /**
   * The concrete binding calls this with views it has already located. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public LayoutBottomNavigationBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomNavigationView bottomNaviagtionView, View sepearator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNaviagtionView = bottomNaviagtionView;
    this.sepearator = sepearator;
  }

  @NonNull
  public static LayoutBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_bottom_navigation_bar, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static LayoutBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. The binding object itself comes from
    // ViewDataBinding for this layout resource.
    return ViewDataBinding.<LayoutBottomNavigationBarBinding>inflateInternal(inflater, R.layout.layout_bottom_navigation_bar, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_bottom_navigation_bar, null, false, component)
   */
  @Deprecated
  @NonNull
  public static LayoutBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomNavigationBarBinding>inflateInternal(inflater, R.layout.layout_bottom_navigation_bar, null, false, component);
  }

  /**
   * Uses the default component, so it behaves like bind(view,
   * DataBindingUtil.getDefaultComponent()).
   */
  public static LayoutBottomNavigationBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutBottomNavigationBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's resource ID and casts the result. The
    // cast holds only when the view was inflated from that layout.
    return (LayoutBottomNavigationBarBinding)bind(component, view, R.layout.layout_bottom_navigation_bar);
  }
}
