/*
 * Links the home_top_progress_row layout to an ImageView, articleImage, and a TextView,
 * articleTitle. The static inflate methods build a tree through ViewDataBinding.inflateInternal
 * with R.layout.home_top_progress_row. The static bind methods wrap an existing tree through
 * ViewDataBinding.bind. Shorter overloads add DataBindingUtil.getDefaultComponent() before
 * delegating.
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

public abstract class HomeTopProgressRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleTitle;

  /**
   * The two view arguments have different types, and each is stored once in its final field.
   */
  public HomeTopProgressRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView articleImage, TextView articleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
  }

  @NonNull
  public static HomeTopProgressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root shapes the layout parameters but does
    // not adopt the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTopProgressRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_top_progress_row, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static HomeTopProgressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeTopProgressRowBinding>inflateInternal(inflater, R.layout.home_top_progress_row, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_top_progress_row, null, false, component)
   */
  @Deprecated
  @NonNull
  public static HomeTopProgressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's return type to HomeTopProgressRowBinding.
    return ViewDataBinding.<HomeTopProgressRowBinding>inflateInternal(inflater, R.layout.home_top_progress_row, null, false, component);
  }

  public static HomeTopProgressRowBinding bind(@NonNull View view) {
    // Uses the default component and looks up articleImage and articleTitle in the existing tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeTopProgressRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id selects this binding type.
    return (HomeTopProgressRowBinding)bind(component, view, R.layout.home_top_progress_row);
  }
}
