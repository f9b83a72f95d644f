/*
 * Provides typed entry points for the activity_detailed_video_player_constraint layout, which
 * exposes no view fields here. Each inflate overload without a component fills in
 * DataBindingUtil's default component and ends in inflateInternal with this layout's resource id.
 * bind works the same way through ViewDataBinding.bind. The constructor only forwards the
 * component, the root and the count of observed local fields.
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

public abstract class ActivityDetailedVideoPlayerConstraintBinding extends ViewDataBinding {
  public ActivityDetailedVideoPlayerConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDetailedVideoPlayerConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot takes effect only when root is non-null. A fresh view hierarchy is inflated on
    // every call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailedVideoPlayerConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_detailed_video_player_constraint, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityDetailedVideoPlayerConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailedVideoPlayerConstraintBinding>inflateInternal(inflater, R.layout.activity_detailed_video_player_constraint, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_detailed_video_player_constraint, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityDetailedVideoPlayerConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return ViewDataBinding.<ActivityDetailedVideoPlayerConstraintBinding>inflateInternal(inflater, R.layout.activity_detailed_video_player_constraint, null, false, component);
  }

  public static ActivityDetailedVideoPlayerConstraintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDetailedVideoPlayerConstraintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout, and casts the result to this type.
    return (ActivityDetailedVideoPlayerConstraintBinding)bind(component, view, R.layout.activity_detailed_video_player_constraint);
  }
}
