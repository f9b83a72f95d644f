/*
 * Gives typed access to the views of the home_verticle_list_new_row layout: an article image,
 * title, category and time, a bookmark button, a video play icon and two ad containers. Callers
 * get an instance by inflating the layout with one of the inflate overloads or by wrapping an
 * existing view with bind. Each path ends in the data binding library, which supplies the subclass
 * that fills these fields. Overloads without a component parameter supply the library's default
 * component and delegate to the ones that take it.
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

public abstract class HomeVerticleListNewRowBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final LinearLayout adManagerAdView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final TextView articleCategory;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleTime;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final ImageView bookmarklistBtn;

  @NonNull
  public final ImageView videoPlayImageView;

  /**
   * The library's subclass calls this with views it has found in the inflated hierarchy.
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  public HomeVerticleListNewRowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adManagerAdView, LinearLayout adView, TextView articleCategory, ImageView articleImage, TextView articleTime, TextView articleTitle, ImageView bookmarklistBtn, ImageView videoPlayImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adManagerAdView = adManagerAdView;
    this.adView = adView;
    this.articleCategory = articleCategory;
    this.articleImage = articleImage;
    this.articleTime = articleTime;
    this.articleTitle = articleTitle;
    this.bookmarklistBtn = bookmarklistBtn;
    this.videoPlayImageView = videoPlayImageView;
  }

  /**
   * When attachToRoot is true and root is non-null, the new row is added to root. When it is
   * false, root only supplies layout parameters and the caller must add the row.
   */
  @NonNull
  public static HomeVerticleListNewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeVerticleListNewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_verticle_list_new_row, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static HomeVerticleListNewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding the library created for it, typed to
    // this class.
    return ViewDataBinding.<HomeVerticleListNewRowBinding>inflateInternal(inflater, R.layout.home_verticle_list_new_row, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_verticle_list_new_row, null, false, component)
   */
  @Deprecated
  @NonNull
  public static HomeVerticleListNewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeVerticleListNewRowBinding>inflateInternal(inflater, R.layout.home_verticle_list_new_row, null, false, component);
  }

  public static HomeVerticleListNewRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeVerticleListNewRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout, then casts it
    // to this type.
    return (HomeVerticleListNewRowBinding)bind(component, view, R.layout.home_verticle_list_new_row);
  }
}
