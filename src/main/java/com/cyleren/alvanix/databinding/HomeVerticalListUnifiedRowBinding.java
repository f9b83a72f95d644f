/*
 * Wraps the home_vertical_list_unified_row layout without exposing any child views, so the
 * binding's useful output is its root view. Inflation runs through ViewDataBinding.inflateInternal
 * with R.layout.home_vertical_list_unified_row, and binding runs through ViewDataBinding.bind with
 * that id. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate.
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

public abstract class HomeVerticalListUnifiedRowBinding extends ViewDataBinding {
  /**
   * There are no view fields, so everything is passed to ViewDataBinding. The layout's content is
   * reached through getRoot().
   */
  public HomeVerticalListUnifiedRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeVerticalListUnifiedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root stays
    // parentless.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeVerticalListUnifiedRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which supplies a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_vertical_list_unified_row, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static HomeVerticalListUnifiedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeVerticalListUnifiedRowBinding>inflateInternal(inflater, R.layout.home_vertical_list_unified_row, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_vertical_list_unified_row, null, false, component)
   */
  @Deprecated
  @NonNull
  public static HomeVerticalListUnifiedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root given, the caller must add getRoot() to a parent before it is shown.
    return ViewDataBinding.<HomeVerticalListUnifiedRowBinding>inflateInternal(inflater, R.layout.home_vertical_list_unified_row, null, false, component);
  }

  public static HomeVerticalListUnifiedRowBinding bind(@NonNull View view) {
    // Since the class declares no fields, bind mainly associates the existing view with a binding
    // object.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeVerticalListUnifiedRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting HomeVerticalListUnifiedRowBinding.
    return (HomeVerticalListUnifiedRowBinding)bind(component, view, R.layout.home_vertical_list_unified_row);
  }
}
