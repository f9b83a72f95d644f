/*
 * Declares the typed view holder for the videos_home_top_view_pager_row layout, holding an image,
 * a title text and a plain View. All inflate and bind overloads route to the ViewDataBinding
 * helpers with that layout id. When the caller supplies no component they pass DataBindingUtil's
 * default one, and a concrete subclass fills the fields.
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

public abstract class VideosHomeTopViewPagerRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleTitle;

  /**
   * Typed as plain View, so the layout may use any view class for it.
   */
  @NonNull
  public final View transparentvw;

  public VideosHomeTopViewPagerRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView articleImage, TextView articleTitle, View transparentvw) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
    this.transparentvw = transparentvw;
  }

  @NonNull
  public static VideosHomeTopViewPagerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent, so the row is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideosHomeTopViewPagerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideosHomeTopViewPagerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflater adds the row to root itself, and the binding still
    // wraps the row.
    return ViewDataBinding.<VideosHomeTopViewPagerRowBinding>inflateInternal(inflater, R.layout.videos_home_top_view_pager_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideosHomeTopViewPagerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideosHomeTopViewPagerRowBinding>inflateInternal(inflater, R.layout.videos_home_top_view_pager_row, null, false, component);
  }

  public static VideosHomeTopViewPagerRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideosHomeTopViewPagerRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind picks the binding class from the view's layout tag; the cast assumes that
    // tag names this layout.
    return (VideosHomeTopViewPagerRowBinding)bind(component, view, R.layout.videos_home_top_view_pager_row);
  }
}
