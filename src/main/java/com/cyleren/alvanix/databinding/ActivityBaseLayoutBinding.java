/*
 * Gives typed access to the views of activity_base_layout: a drawer layout with toolbar buttons, a
 * search field, two recycler views, a settings row and the included bottom navigation bar. Fields
 * are final and set only in the constructor, so each one holds the view found when the binding was
 * built for the life of the binding. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with the activity_base_layout id, and the bind overloads end in
 * the base bind with that id; the concrete binding behind them fills the fields.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleren.alvanix.R;

public abstract class ActivityBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView bookmarksBtn;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final RecyclerView expandableRecyclerView;

  /**
   * Nested binding for the included bottom bar; reach its views through its fields.
   */
  @NonNull
  public final LayoutBottomNavigationBarBinding footer;

  @NonNull
  public final ImageView liveTvTopButton;

  @NonNull
  public final ImageView logoChannel;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final LinearLayout navigationLogoContainer;

  @NonNull
  public final RecyclerView navigationRecyclerView;

  @NonNull
  public final ImageView notificationCounterButton;

  @NonNull
  public final ImageView searchBtn;

  /**
   * Its text is not tied to any binding variable in this class; callers read and write it
   * directly.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView setIcon;

  @NonNull
  public final RelativeLayout settings;

  @NonNull
  public final TextView settingsTv;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Typed as View, so only generic View methods apply without a cast.
   */
  @NonNull
  public final View toolbarseperator;

  /**
   * Receives each view already located in the inflated tree; _localFieldCount sizes the base
   * class's observed-field tracking.
   */
  public ActivityBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ImageView bookmarksBtn, TextView channelTitle, DrawerLayout drawerlayout,
      RecyclerView expandableRecyclerView, LayoutBottomNavigationBarBinding footer,
      ImageView liveTvTopButton, ImageView logoChannel, ImageView menuBtn,
      LinearLayout navigationLogoContainer, RecyclerView navigationRecyclerView,
      ImageView notificationCounterButton, ImageView searchBtn, EditText searchEditText,
      ImageView setIcon, RelativeLayout settings, TextView settingsTv, Toolbar toolBar,
      View toolbarseperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bookmarksBtn = bookmarksBtn;
    this.channelTitle = channelTitle;
    this.drawerlayout = drawerlayout;
    this.expandableRecyclerView = expandableRecyclerView;
    this.footer = footer;
    this.liveTvTopButton = liveTvTopButton;
    this.logoChannel = logoChannel;
    this.menuBtn = menuBtn;
    this.navigationLogoContainer = navigationLogoContainer;
    this.navigationRecyclerView = navigationRecyclerView;
    this.notificationCounterButton = notificationCounterButton;
    this.searchBtn = searchBtn;
    this.searchEditText = searchEditText;
    this.setIcon = setIcon;
    this.settings = settings;
    this.settingsTv = settingsTv;
    this.toolBar = toolBar;
    this.toolbarseperator = toolbarseperator;
  }

  /**
   * Inflates detached from any parent, using the default binding component.
   */
  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With root non-null and attachToRoot true the new tree is added to root; otherwise root, if
   * given, only supplies layout params.
   */
  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseLayoutBinding>inflateInternal(inflater, R.layout.activity_base_layout, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no parent and no attach.
   */
  @Deprecated
  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseLayoutBinding>inflateInternal(inflater, R.layout.activity_base_layout, null, false, component);
  }

  /**
   * Builds the binding over an existing view of this layout rather than inflating a new tree.
   */
  public static ActivityBaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseLayoutBinding)bind(component, view, R.layout.activity_base_layout);
  }
}
