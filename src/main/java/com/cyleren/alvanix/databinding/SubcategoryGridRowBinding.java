/*
 * Declares the typed view holder for the subcategory_grid_row layout under the data binding
 * library, exposing its four views as final fields. Every inflate and bind overload funnels into
 * the ViewDataBinding helpers with that layout id, passing the default binding component when the
 * caller gives none. A concrete subclass such as SubcategoryGridRowBindingImpl finds the views and
 * fills these fields.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleren.alvanix.R;

public abstract class SubcategoryGridRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView articleType;

  @NonNull
  public final TextView catTitleTv;

  @NonNull
  public final ImageView categoryImageView;

  @NonNull
  public final TextView duration;

  /**
   * Passes the component, root and count of observed fields to ViewDataBinding, then stores the
   * views the subclass found.
   */
  public SubcategoryGridRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView articleType, TextView catTitleTv, ImageView categoryImageView, TextView duration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleType = articleType;
    this.catTitleTv = catTitleTv;
    this.categoryImageView = categoryImageView;
    this.duration = duration;
  }

  @NonNull
  public static SubcategoryGridRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubcategoryGridRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubcategoryGridRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it; the type argument only
    // fixes the return type.
    return ViewDataBinding.<SubcategoryGridRowBinding>inflateInternal(inflater, R.layout.subcategory_grid_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubcategoryGridRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubcategoryGridRowBinding>inflateInternal(inflater, R.layout.subcategory_grid_row, null, false, component);
  }

  /**
   * Uses the default component, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  public static SubcategoryGridRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubcategoryGridRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind uses the layout id to choose the binding class; the cast assumes the view
    // is the root of a subcategory_grid_row layout.
    return (SubcategoryGridRowBinding)bind(component, view, R.layout.subcategory_grid_row);
  }
}
