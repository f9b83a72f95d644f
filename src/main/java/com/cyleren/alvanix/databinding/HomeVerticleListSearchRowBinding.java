/*
 * Lets callers inflate or bind the home_verticle_list_search_row layout through the data binding
 * library. The layout exposes no named views or variables, so the binding carries no fields of its
 * own. Overloads without a component argument pass the library's default component and delegate to
 * the ones that name the layout resource.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleren.alvanix.R;

public abstract class HomeVerticleListSearchRowBinding extends ViewDataBinding {
  /**
   * Takes only what the base class needs, since there are no named views to store.
   */
  public HomeVerticleListSearchRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller is
   * responsible for adding the row.
   */
  @NonNull
  public static HomeVerticleListSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeVerticleListSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_verticle_list_search_row, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static HomeVerticleListSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeVerticleListSearchRowBinding>inflateInternal(inflater, R.layout.home_verticle_list_search_row, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_verticle_list_search_row, null, false, component)
   */
  @Deprecated
  @NonNull
  public static HomeVerticleListSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot mean the row is returned detached and without
    // parent layout parameters.
    return ViewDataBinding.<HomeVerticleListSearchRowBinding>inflateInternal(inflater, R.layout.home_verticle_list_search_row, null, false, component);
  }

  public static HomeVerticleListSearchRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeVerticleListSearchRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (HomeVerticleListSearchRowBinding)bind(component, view, R.layout.home_verticle_list_search_row);
  }
}
