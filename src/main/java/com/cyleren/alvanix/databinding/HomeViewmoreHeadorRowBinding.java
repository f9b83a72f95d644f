/*
 * Exposes the views of the home_viewmore_heador_row layout: a title, a view-more text and arrow,
 * and an ad container. Callers obtain it through the inflate overloads, which inflate the layout,
 * or through bind, which wraps a view already inflated from it. Each route reaches the data
 * binding library with this layout's resource id. Overloads without a component parameter fall
 * back to the library's default component.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleren.alvanix.R;

public abstract class HomeViewmoreHeadorRowBinding extends ViewDataBinding {
  /**
   * Shares the name adManagerAdView with other row bindings, but each refers to a view in its own
   * layout.
   */
  @NonNull
  public final LinearLayout adManagerAdView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView viewMoreArrowImageView;

  @NonNull
  public final TextView viewMoreText;

  /**
   * Views are assigned once here, in the order the subclass passes them.
   */
  public HomeViewmoreHeadorRowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adManagerAdView, TextView titleTextView, ImageView viewMoreArrowImageView, TextView viewMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adManagerAdView = adManagerAdView;
    this.titleTextView = titleTextView;
    this.viewMoreArrowImageView = viewMoreArrowImageView;
    this.viewMoreText = viewMoreText;
  }

  /**
   * root may be null. In that case no parent layout parameters apply and attachToRoot has no
   * effect.
   */
  @NonNull
  public static HomeViewmoreHeadorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeViewmoreHeadorRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_viewmore_heador_row, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static HomeViewmoreHeadorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeViewmoreHeadorRowBinding>inflateInternal(inflater, R.layout.home_viewmore_heador_row, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_viewmore_heador_row, null, false, component)
   */
  @Deprecated
  @NonNull
  public static HomeViewmoreHeadorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent and returns the typed binding.
    return ViewDataBinding.<HomeViewmoreHeadorRowBinding>inflateInternal(inflater, R.layout.home_viewmore_heador_row, null, false, component);
  }

  public static HomeViewmoreHeadorRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeViewmoreHeadorRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view of this layout and casts it to this class.
    return (HomeViewmoreHeadorRowBinding)bind(component, view, R.layout.home_viewmore_heador_row);
  }
}
