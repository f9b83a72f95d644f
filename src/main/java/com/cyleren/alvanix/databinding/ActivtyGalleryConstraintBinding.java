/*
 * Declares the view references of the activty_gallery_constraint layout and the static ways to
 * obtain them. The inflate overloads that take no component fill in DataBindingUtil's default
 * component and end in inflateInternal with this layout id. That call builds the concrete
 * subclass. bind does the same for a view that is already inflated. The constructor only stores
 * the views it is handed, so the subclass decides which mapped view goes into which field.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyleren.alvanix.R;

public abstract class ActivtyGalleryConstraintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backbtn;

  /**
   * This is the binding of the bottom navigation layout included in this one, not a plain view.
   */
  @NonNull
  public final LayoutBottomNavigationBarBinding footer;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout publisherAdViewRoot;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ConstraintLayout socialmedia;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 1, for the
   * included footer.
   */
  public ActivtyGalleryConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backbtn, LayoutBottomNavigationBarBinding footer, ViewPager pager,
      LinearLayout publisherAdViewRoot, ImageView shareButton, ConstraintLayout socialmedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backbtn = backbtn;
    this.footer = footer;
    this.pager = pager;
    this.publisherAdViewRoot = publisherAdViewRoot;
    this.shareButton = shareButton;
    this.socialmedia = socialmedia;
  }

  @NonNull
  public static ActivtyGalleryConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload below, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivtyGalleryConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivtyGalleryConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, root supplies layout parameters and only receives the view
    // when attachToRoot is true.
    return ViewDataBinding.<ActivtyGalleryConstraintBinding>inflateInternal(inflater, R.layout.activty_gallery_constraint, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivtyGalleryConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivtyGalleryConstraintBinding>inflateInternal(inflater, R.layout.activty_gallery_constraint, null, false, component);
  }

  public static ActivtyGalleryConstraintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivtyGalleryConstraintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or builds the binding for this layout id on an existing view; the shared
    // ViewDataBinding result is narrowed to this type.
    return (ActivtyGalleryConstraintBinding)bind(component, view, R.layout.activty_gallery_constraint);
  }
}
