/*
 * Holds typed references to the RecyclerView, error TextView and ProgressBar of the
 * fragment_search_result_new layout. Inflation always runs through ViewDataBinding.inflateInternal
 * with R.layout.fragment_search_result_new, and binding always runs through ViewDataBinding.bind
 * with the same id. The shorter overloads only add DataBindingUtil.getDefaultComponent() before
 * delegating.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleren.alvanix.R;

/**
 * Being abstract, the class only declares the fields. The object actually returned is a concrete
 * subtype.
 */
public abstract class FragmentSearchResultNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView articlesList;

  @NonNull
  public final TextView errorMessageTextview;

  @NonNull
  public final ProgressBar progressWheel;

  /**
   * Each parameter type differs, so a wrong argument order would fail to compile. The fields are
   * set only here.
   */
  public FragmentSearchResultNewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView articlesList, TextView errorMessageTextview, ProgressBar progressWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articlesList = articlesList;
    this.errorMessageTextview = errorMessageTextview;
    this.progressWheel = progressWheel;
  }

  @NonNull
  public static FragmentSearchResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only
    // contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchResultNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the default component and then a null root, so the returned tree has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_search_result_new, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentSearchResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultNewBinding>inflateInternal(inflater, R.layout.fragment_search_result_new, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_search_result_new, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentSearchResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means layout attributes that depend on a parent are not applied at inflation
    // time.
    return ViewDataBinding.<FragmentSearchResultNewBinding>inflateInternal(inflater, R.layout.fragment_search_result_new, null, false, component);
  }

  public static FragmentSearchResultNewBinding bind(@NonNull View view) {
    // Wraps views that already exist instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSearchResultNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id selects FragmentSearchResultNewBinding.
    return (FragmentSearchResultNewBinding)bind(component, view, R.layout.fragment_search_result_new);
  }
}
