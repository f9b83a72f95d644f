/*
 * Binds the fragment_home layout to typed fields: a LinearLayout, an error TextView, a
 * ProgressBar, a RecyclerView and a SwipeRefreshLayout. The static inflate methods build a new
 * tree through ViewDataBinding.inflateInternal with R.layout.fragment_home. The bind methods wrap
 * an existing tree. Overloads without a component parameter insert
 * DataBindingUtil.getDefaultComponent() and delegate, so each operation runs through one method.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyleren.alvanix.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adManagerAdView;

  @NonNull
  public final TextView errorMessageTextview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * SwipeRefreshLayout is kept as a field so its refresh state and listener can be set through the
   * binding without a lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeView;

  /**
   * The five view arguments arrive in the same order as the fields and are stored once. The
   * remaining three arguments go to ViewDataBinding.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adManagerAdView, TextView errorMessageTextview, ProgressBar progressBar, RecyclerView recyclerview, SwipeRefreshLayout swipeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adManagerAdView = adManagerAdView;
    this.errorMessageTextview = errorMessageTextview;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.swipeView = swipeView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in here. root and attachToRoot pass through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The chain runs from this overload to inflate(inflater, component) and then to
    // inflateInternal with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the result is detached, the caller must place getRoot() into a container or return
    // it from a fragment's view creation.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // bind uses the default component and does not inflate anything new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on R.layout.fragment_home mapping to FragmentHomeBinding.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
