/*
 * Exposes five views of the fragment_gallery_viewmore layout: two LinearLayouts, a RecyclerView,
 * an error TextView and a ProgressBar. The static inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal with R.layout.fragment_gallery_viewmore. The bind overloads
 * attach to a tree that already exists. Any overload without a component parameter supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its counterpart.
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

import com.cyleren.alvanix.R;

public abstract class FragmentGalleryViewmoreBinding extends ViewDataBinding {
  /**
   * This field and adManagerAdViewBottom have the same type, so code that fills or hides them can
   * tell them apart only by name.
   */
  @NonNull
  public final LinearLayout adManagerAdView;

  @NonNull
  public final LinearLayout adManagerAdViewBottom;

  @NonNull
  public final RecyclerView articlesList;

  @NonNull
  public final TextView errorMessageTextview;

  @NonNull
  public final ProgressBar progressWheel;

  /**
   * adManagerAdView and adManagerAdViewBottom are adjacent LinearLayout parameters. Swapping them
   * at a call site still compiles, so the order must follow the field names.
   */
  public FragmentGalleryViewmoreBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adManagerAdView, LinearLayout adManagerAdViewBottom, RecyclerView articlesList, TextView errorMessageTextview, ProgressBar progressWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adManagerAdView = adManagerAdView;
    this.adManagerAdViewBottom = adManagerAdViewBottom;
    this.articlesList = articlesList;
    this.errorMessageTextview = errorMessageTextview;
    this.progressWheel = progressWheel;
  }

  @NonNull
  public static FragmentGalleryViewmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given but attachToRoot is false, root only supplies layout parameters. The
    // returned root view still has no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGalleryViewmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // This path ends with a null root, so layout parameters declared on the layout's top element
    // are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_gallery_viewmore, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentGalleryViewmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryViewmoreBinding>inflateInternal(inflater, R.layout.fragment_gallery_viewmore, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_gallery_viewmore, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentGalleryViewmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal is generic, and the explicit type argument fixes its return type to this
    // binding.
    return ViewDataBinding.<FragmentGalleryViewmoreBinding>inflateInternal(inflater, R.layout.fragment_gallery_viewmore, null, false, component);
  }

  public static FragmentGalleryViewmoreBinding bind(@NonNull View view) {
    // No views are created here. The fields refer to children of the given view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentGalleryViewmoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id selecting this binding class.
    return (FragmentGalleryViewmoreBinding)bind(component, view, R.layout.fragment_gallery_viewmore);
  }
}
