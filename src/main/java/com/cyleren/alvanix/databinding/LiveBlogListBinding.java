/*
 * Declares the data-binding type for a live blog list layout whose only exposed view is a
 * RecyclerView. Inflation and binding go to ViewDataBinding with R.layout.live_blog_list, which
 * maps the views and produces the concrete subclass. Overloads without a component fall back to
 * DataBindingUtil's default component, so both paths end in the same deprecated methods.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleren.alvanix.R;

public abstract class LiveBlogListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Concrete bindings pass in the RecyclerView they have already located. The other arguments go
   * straight to ViewDataBinding.
   */
  public LiveBlogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static LiveBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveBlogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.live_blog_list, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static LiveBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveBlogListBinding>inflateInternal(inflater, R.layout.live_blog_list, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.live_blog_list, null, false, component)
   */
  @Deprecated
  @NonNull
  public static LiveBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root view is not attached to any
    // parent.
    return ViewDataBinding.<LiveBlogListBinding>inflateInternal(inflater, R.layout.live_blog_list, null, false, component);
  }

  public static LiveBlogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LiveBlogListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from live_blog_list, because the bound type comes
    // from that layout resource.
    return (LiveBlogListBinding)bind(component, view, R.layout.live_blog_list);
  }
}
