/*
 * Data binding for the fragment_detailed_video_player layout. It exposes the detailedPlayer
 * LinearLayout and the recyclerview RecyclerView as final fields set once by the constructor.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_detailed_video_player, and uses DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleren.alvanix.R;

/** 
 * Data binding for the detailed video player fragment layout
 * */
public abstract class FragmentDetailedVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout detailedPlayer;

  @NonNull
  public final RecyclerView recyclerview;

  public FragmentDetailedVideoPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout detailedPlayer, RecyclerView recyclerview) {
    // The parent receives the component, root and local field count. The two views are then fixed
    // for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailedPlayer = detailedPlayer;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static FragmentDetailedVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload with a null root and attachToRoot false, so
    // the view stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method inflates layout
   * @param inflater instance
   * */
  @NonNull
  public static FragmentDetailedVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailedVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_detailed_video_player into root, attaching it
    // only when attachToRoot is true, and returns the layout's binding.
    return ViewDataBinding.<FragmentDetailedVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_detailed_video_player, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentDetailedVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentDetailedVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_detailed_video_player, null, false, component);
  }

  public static FragmentDetailedVideoPlayerBinding bind(@NonNull View view) {
    // Fills in the default component for the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method binds view with layout.
   * @param view instance
   * */
  @Deprecated
  public static FragmentDetailedVideoPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id makes the framework build this layout's binding. The cast assumes view
    // is the root of fragment_detailed_video_player.
    return (FragmentDetailedVideoPlayerBinding)bind(component, view, R.layout.fragment_detailed_video_player);
  }
}
