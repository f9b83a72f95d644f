/*
 * Typed handle for the activity_gallery_constraint_new layout. The layout is a pager screen with
 * arrows, a play/pause control, share and bookmark buttons, two ad containers and an included
 * bottom navigation bar. The constructor fills the public final fields once from views a subclass
 * has already resolved, so they never change for the life of the binding. The static inflate and
 * bind overloads all pass this layout's resource id, and use DataBindingUtil's default component
 * where none is given.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyleren.alvanix.R;

public abstract class ActivityGalleryConstraintNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final ImageView bookmarksBtn;

  /**
   * The included bottom bar, held as its own binding rather than as a View. Its root sits inside
   * this layout.
   */
  @NonNull
  public final LayoutBottomNavigationBarBinding footer;

  @NonNull
  public final ImageView leftArrowImageView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ImageView playPauseImageView;

  @NonNull
  public final TextView playPauseTextView;

  /**
   * Two LinearLayout containers named for ad views. This binding only exposes them and sets
   * nothing on them.
   */
  @NonNull
  public final LinearLayout publisherAdViewRoot;

  @NonNull
  public final LinearLayout publisherAdViewfooter;

  @NonNull
  public final ImageView rightArrowImageView;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ConstraintLayout socialmedia;

  /**
   * Parameters arrive in alphabetical field order, so a subclass must pass each view in its exact
   * position. Swapping two views of the same type, such as two ImageViews, would compile but bind
   * the wrong views.
   */
  public ActivityGalleryConstraintNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backbtn, ImageView bookmarksBtn, LayoutBottomNavigationBarBinding footer, ImageView leftArrowImageView, ViewPager2 pager, ImageView playPauseImageView, TextView playPauseTextView, LinearLayout publisherAdViewRoot, LinearLayout publisherAdViewfooter, ImageView rightArrowImageView, ImageView shareButton, ConstraintLayout socialmedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backbtn = backbtn;
    this.bookmarksBtn = bookmarksBtn;
    this.footer = footer;
    this.leftArrowImageView = leftArrowImageView;
    this.pager = pager;
    this.playPauseImageView = playPauseImageView;
    this.playPauseTextView = playPauseTextView;
    this.publisherAdViewRoot = publisherAdViewRoot;
    this.publisherAdViewfooter = publisherAdViewfooter;
    this.rightArrowImageView = rightArrowImageView;
    this.shareButton = shareButton;
    this.socialmedia = socialmedia;
  }

  @NonNull
  public static ActivityGalleryConstraintNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGalleryConstraintNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_gallery_constraint_new, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityGalleryConstraintNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point for the attached form. root and attachToRoot go straight to the inflater,
    // and the component may be null.
    return ViewDataBinding.<ActivityGalleryConstraintNewBinding>inflateInternal(inflater, R.layout.activity_gallery_constraint_new, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_gallery_constraint_new, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityGalleryConstraintNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached form: there is no parent and the view is never attached, for callers that add the
    // view themselves.
    return ViewDataBinding.<ActivityGalleryConstraintNewBinding>inflateInternal(inflater, R.layout.activity_gallery_constraint_new, null, false, component);
  }

  public static ActivityGalleryConstraintNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityGalleryConstraintNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityGalleryConstraintNewBinding)bind(component, view, R.layout.activity_gallery_constraint_new);
  }
}
