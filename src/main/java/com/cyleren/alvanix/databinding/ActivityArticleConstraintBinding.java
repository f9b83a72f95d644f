/*
 * Exposes the views of the activity_article_constraint layout as typed final fields and supplies
 * static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in the base
 * bind with the same id, so the concrete binding built behind them decides how the fields get
 * filled. The footer field is itself a binding for the included bottom navigation bar layout, so
 * its views are reached through it rather than directly.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cyleren.alvanix.R;

public abstract class ActivityArticleConstraintBinding extends ViewDataBinding {
  @NonNull
  public final TextView articleCategory;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final ViewPager articleViewPager;

  @NonNull
  public final CollapsingToolbarLayout collpsingToolbar;

  @NonNull
  public final ImageView errorMessageImageView;

  /**
   * Binding for the included bottom navigation bar, not a view; its own fields hold that layout's
   * views, and its pending bindings run along with this one's.
   */
  @NonNull
  public final LayoutBottomNavigationBarBinding footer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBrandLogo;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Takes every view already found in the inflated tree and stores it once; _localFieldCount tells
   * the base class how many observable slots to track.
   */
  public ActivityArticleConstraintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView articleCategory, ImageView articleImage,
      ViewPager articleViewPager, CollapsingToolbarLayout collpsingToolbar,
      ImageView errorMessageImageView, LayoutBottomNavigationBarBinding footer, ImageView ivBack,
      ImageView ivBrandLogo, ImageView leftArrow, ConstraintLayout mainContent,
      ImageView rightArrow, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleCategory = articleCategory;
    this.articleImage = articleImage;
    this.articleViewPager = articleViewPager;
    this.collpsingToolbar = collpsingToolbar;
    this.errorMessageImageView = errorMessageImageView;
    this.footer = footer;
    this.ivBack = ivBack;
    this.ivBrandLogo = ivBrandLogo;
    this.leftArrow = leftArrow;
    this.mainContent = mainContent;
    this.rightArrow = rightArrow;
    this.toolBar = toolBar;
  }

  /**
   * Inflates with no parent and no attach, using the default binding component.
   */
  @NonNull
  public static ActivityArticleConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true the inflated tree is added to root; with false,
   * root only supplies layout params.
   */
  @NonNull
  public static ActivityArticleConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticleConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityArticleConstraintBinding>inflateInternal(inflater, R.layout.activity_article_constraint, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityArticleConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityArticleConstraintBinding>inflateInternal(inflater, R.layout.activity_article_constraint, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityArticleConstraintBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleConstraintBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityArticleConstraintBinding)bind(component, view, R.layout.activity_article_constraint);
  }
}
