/*
 * Data-binding base for the detailed_video_player layout. It holds typed references to a player
 * frame, the included bottom-navigation footer, an ad container and a RecyclerView, and a subclass
 * constructor must supply all four. The static inflate and bind methods hand
 * R.layout.detailed_video_player to ViewDataBinding helpers, which build the concrete binding for
 * that layout. Each overload without a component argument fills in DataBindingUtil's default
 * component and delegates to the deprecated overload that takes one.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleren.alvanix.R;

public abstract class DetailedVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout detailedPlayer;

  @NonNull
  public final LayoutBottomNavigationBarBinding footer;

  @NonNull
  public final LinearLayout llAdViewManager;

  @NonNull
  public final RecyclerView recyclerview;

  public DetailedVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout detailedPlayer, LayoutBottomNavigationBarBinding footer,
      LinearLayout llAdViewManager, RecyclerView recyclerview) {
    // The count is how many local observable fields the base class tracks. The generated subclass
    // passes 1, the footer.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailedPlayer = detailedPlayer;
    this.footer = footer;
    this.llAdViewManager = llAdViewManager;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static DetailedVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailedVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailedVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both parent and attachToParent are passed through unchanged. When attachToParent is false,
    // parent only supplies layout parameters.
    return ViewDataBinding.<DetailedVideoPlayerBinding>inflateInternal(inflater, R.layout.detailed_video_player, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DetailedVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<DetailedVideoPlayerBinding>inflateInternal(inflater, R.layout.detailed_video_player, null, false, component);
  }

  public static DetailedVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailedVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from this layout. The cast assumes the base lookup
    // returns this binding type for that layout id.
    return (DetailedVideoPlayerBinding)bind(component, view, R.layout.detailed_video_player);
  }
}
