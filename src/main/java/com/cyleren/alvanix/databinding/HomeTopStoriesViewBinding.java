/*
 * Exposes the single ConstraintLayout, container, of the home_top_stories_view layout. inflate
 * overloads create the tree through ViewDataBinding.inflateInternal with
 * R.layout.home_top_stories_view. bind overloads use ViewDataBinding.bind on an existing tree.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleren.alvanix.R;

public abstract class HomeTopStoriesViewBinding extends ViewDataBinding {
  /**
   * container is exposed as a ConstraintLayout, so children can be added or constraints changed
   * without a cast.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Only container is stored here. The remaining arguments belong to ViewDataBinding.
   */
  public HomeTopStoriesViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static HomeTopStoriesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree joins root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTopStoriesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the default component and then a null root, so the returned tree has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_top_stories_view, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static HomeTopStoriesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeTopStoriesViewBinding>inflateInternal(inflater, R.layout.home_top_stories_view, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_top_stories_view, null, false, component)
   */
  @Deprecated
  @NonNull
  public static HomeTopStoriesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach getRoot() because nothing here gives the tree a parent.
    return ViewDataBinding.<HomeTopStoriesViewBinding>inflateInternal(inflater, R.layout.home_top_stories_view, null, false, component);
  }

  public static HomeTopStoriesViewBinding bind(@NonNull View view) {
    // Wraps an existing tree and does not inflate a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeTopStoriesViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to HomeTopStoriesViewBinding.
    return (HomeTopStoriesViewBinding)bind(component, view, R.layout.home_top_stories_view);
  }
}
