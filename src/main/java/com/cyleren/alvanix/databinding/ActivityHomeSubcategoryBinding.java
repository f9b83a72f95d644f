/*
 * Data-binding handle for the activity_home_subcategory layout. It exposes the layout's ad
 * container, custom tab strip and ViewPager as final fields set by the constructor. The static
 * inflate and bind overloads all resolve to this layout's resource id. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valsarix.fontsize.CustomTabLayout;
import com.cyleren.alvanix.R;

public abstract class ActivityHomeSubcategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adManagerAdView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A subclass supplies the views it has already found, and the fields keep them for the binding's
   * life. _localFieldCount tells the parent how many observed fields to track.
   */
  public ActivityHomeSubcategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adManagerAdView, CustomTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adManagerAdView = adManagerAdView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityHomeSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_home_subcategory, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityHomeSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeSubcategoryBinding>inflateInternal(inflater, R.layout.activity_home_subcategory, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_home_subcategory, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityHomeSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the attached form with a null parent and attach set to false.
    return ViewDataBinding.<ActivityHomeSubcategoryBinding>inflateInternal(inflater, R.layout.activity_home_subcategory, null, false, component);
  }

  public static ActivityHomeSubcategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityHomeSubcategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from this layout, and casts the result to this type.
    return (ActivityHomeSubcategoryBinding)bind(component, view, R.layout.activity_home_subcategory);
  }
}
