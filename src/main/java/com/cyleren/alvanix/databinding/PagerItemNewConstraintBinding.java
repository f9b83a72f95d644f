/*
 * Holds typed references to eight views of the pager_item_new_constraint layout and creates or
 * attaches that binding through the data binding library. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.pager_item_new_constraint. The shorter overloads
 * fill in a null parent, no attaching, or DataBindingUtil's default component. The bind overloads
 * wrap a view that was already inflated from that layout instead of inflating a new one. The class
 * is abstract, so the field values come from a concrete subclass that passes the found views to
 * the constructor.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleren.alvanix.R;

public abstract class PagerItemNewConstraintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authorimg;

  @NonNull
  public final TextView byLineInfo;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final TextView publishedDate;

  @NonNull
  public final FrameLayout taboolaGalleryview;

  @NonNull
  public final TextView totalCount;

  public PagerItemNewConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView authorimg, TextView byLineInfo, TextView caption, ImageView imageView, LinearLayout llAds, TextView publishedDate, FrameLayout taboolaGalleryview, TextView totalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorimg = authorimg;
    this.byLineInfo = byLineInfo;
    this.caption = caption;
    this.imageView = imageView;
    this.llAds = llAds;
    this.publishedDate = publishedDate;
    this.taboolaGalleryview = taboolaGalleryview;
    this.totalCount = totalCount;
  }

  @NonNull
  public static PagerItemNewConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component. A caller that needs its own binding
    // component must use the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerItemNewConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. Without a parent, layout_ attributes on the root
    // view are not turned into layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pager_item_new_constraint, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static PagerItemNewConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerItemNewConstraintBinding>inflateInternal(inflater, R.layout.pager_item_new_constraint, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pager_item_new_constraint, null, false, component)
   */
  @Deprecated
  @NonNull
  public static PagerItemNewConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagerItemNewConstraintBinding>inflateInternal(inflater, R.layout.pager_item_new_constraint, null, false, component);
  }

  public static PagerItemNewConstraintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PagerItemNewConstraintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding library which binding to build for view. The result is
    // cast, so view must come from this layout.
    return (PagerItemNewConstraintBinding)bind(component, view, R.layout.pager_item_new_constraint);
  }
}
