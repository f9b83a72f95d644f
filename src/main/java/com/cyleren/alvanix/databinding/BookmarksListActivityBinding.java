/*
 * Declares nine view references of the bookmarks_list_activity layout; one of them, footer, is the
 * binding of an included bottom navigation layout. It also provides the static ways to create
 * them. The inflate and bind overloads that take no component fill in DataBindingUtil's default
 * component and end in inflateInternal or bind with this layout id. The constructor only stores
 * what it is given, so a subclass decides which mapped view fills which field.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleren.alvanix.R;

public abstract class BookmarksListActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView articlesList;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final LinearLayout deleteAll;

  @NonNull
  public final TextView errorMessageTextview;

  /**
   * This is the binding of the included layout rather than a view; its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutBottomNavigationBarBinding footer;

  @NonNull
  public final ProgressBar progressWheel;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View toolBarSeperator;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Arguments are stored in the order given. _localFieldCount goes to ViewDataBinding, and the
   * subclass passes 1 for the footer.
   */
  public BookmarksListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView articlesList, ImageView backbtn, LinearLayout deleteAll,
      TextView errorMessageTextview, LayoutBottomNavigationBarBinding footer,
      ProgressBar progressWheel, Toolbar toolBar, View toolBarSeperator, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articlesList = articlesList;
    this.backbtn = backbtn;
    this.deleteAll = deleteAll;
    this.errorMessageTextview = errorMessageTextview;
    this.footer = footer;
    this.progressWheel = progressWheel;
    this.toolBar = toolBar;
    this.toolBarSeperator = toolBarSeperator;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static BookmarksListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookmarksListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookmarksListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookmarksListActivityBinding>inflateInternal(inflater, R.layout.bookmarks_list_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BookmarksListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<BookmarksListActivityBinding>inflateInternal(inflater, R.layout.bookmarks_list_activity, null, false, component);
  }

  public static BookmarksListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookmarksListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout id to this type.
    return (BookmarksListActivityBinding)bind(component, view, R.layout.bookmarks_list_activity);
  }
}
