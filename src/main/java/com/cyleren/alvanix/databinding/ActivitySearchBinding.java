/*
 * Connects the activity_search layout to typed references for its ViewPager and CustomTabLayout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_search,
 * and every bind overload ends in ViewDataBinding.bind with the same id. The overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and pass it on, so each operation
 * has a single real path.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valsarix.fontsize.CustomTabLayout;
import com.cyleren.alvanix.R;

/**
 * The class is abstract, so callers never construct it; inflateInternal and bind return an
 * instance of a concrete subtype.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager searchViewPager;

  @NonNull
  public final CustomTabLayout tabLayout;

  /**
   * The first three arguments go to ViewDataBinding unchanged. Each view is stored once here,
   * which is why the fields can be final.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager searchViewPager, CustomTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchViewPager = searchViewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, LayoutInflater uses root only for layout parameters. With true, the
    // inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_search, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned tree detached and without parent
    // layout parameters, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on R.layout.activity_search choosing this binding type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
