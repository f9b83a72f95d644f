/*
 * Binds the home_top_viewpager layout to a ConstraintLayout, a ViewPager and a
 * CirclePageIndicator. The inflate overloads create the tree through
 * ViewDataBinding.inflateInternal with R.layout.home_top_viewpager. The bind overloads wrap an
 * existing tree. Where no component is given, DataBindingUtil.getDefaultComponent() is inserted
 * and the call delegates, so each operation has one real implementation.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;
import com.cyleren.alvanix.R;

public abstract class HomeTopViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout homeViewPagerConstraintlayout;

  @NonNull
  public final ViewPager homeVpager;

  /**
   * indicator and homeVpager come from the same tree, so code that links the indicator to the
   * pager can get both from one binding.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  /**
   * The three view parameters have distinct types, so a wrong order would not compile. Each is
   * assigned once.
   */
  public HomeTopViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout homeViewPagerConstraintlayout, ViewPager homeVpager, CirclePageIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeViewPagerConstraintlayout = homeViewPagerConstraintlayout;
    this.homeVpager = homeVpager;
    this.indicator = indicator;
  }

  @NonNull
  public static HomeTopViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root and attachToRoot keep their given values.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTopViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal through a null root and attachToRoot false, so the pager's tree is
    // returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_top_viewpager, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static HomeTopViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeTopViewpagerBinding>inflateInternal(inflater, R.layout.home_top_viewpager, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_top_viewpager, null, false, component)
   */
  @Deprecated
  @NonNull
  public static HomeTopViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout parameters are applied during inflation.
    return ViewDataBinding.<HomeTopViewpagerBinding>inflateInternal(inflater, R.layout.home_top_viewpager, null, false, component);
  }

  public static HomeTopViewpagerBinding bind(@NonNull View view) {
    // Reads homeVpager and indicator from the given tree rather than creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeTopViewpagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes R.layout.home_top_viewpager maps to this class.
    return (HomeTopViewpagerBinding)bind(component, view, R.layout.home_top_viewpager);
  }
}
