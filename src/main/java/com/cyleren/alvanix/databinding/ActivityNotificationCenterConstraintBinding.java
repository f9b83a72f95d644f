/*
 * Data-binding handle for the activity_notification_center_constraint layout. The layout holds a
 * back button, a title text, a RecyclerView for the list and an included bottom navigation bar.
 * The constructor fixes these four references, which a subclass resolves from the view tree before
 * calling it. Every inflate and bind overload ends in a ViewDataBinding call carrying this
 * layout's resource id. Overloads that receive no component fill in DataBindingUtil's default
 * component.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleren.alvanix.R;

public abstract class ActivityNotificationCenterConstraintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backbtn;

  /**
   * An included binding rather than a view, so the footer's own views are reached through it.
   */
  @NonNull
  public final LayoutBottomNavigationBarBinding footer;

  @NonNull
  public final TextView notificationCenterTextView;

  /**
   * Exposed only as a reference; this binding sets no adapter or data on it.
   */
  @NonNull
  public final RecyclerView notificationsRecylrvw;

  /**
   * Arguments are positional, in alphabetical field order after the three parent values.
   */
  public ActivityNotificationCenterConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backbtn, LayoutBottomNavigationBarBinding footer, TextView notificationCenterTextView, RecyclerView notificationsRecylrvw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backbtn = backbtn;
    this.footer = footer;
    this.notificationCenterTextView = notificationCenterTextView;
    this.notificationsRecylrvw = notificationsRecylrvw;
  }

  @NonNull
  public static ActivityNotificationCenterConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationCenterConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_notification_center_constraint, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityNotificationCenterConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Central attached path: the inflater receives root and attachToRoot unchanged, and a null
    // component is allowed.
    return ViewDataBinding.<ActivityNotificationCenterConstraintBinding>inflateInternal(inflater, R.layout.activity_notification_center_constraint, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_notification_center_constraint, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityNotificationCenterConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached path: there is no parent and the view is never attached.
    return ViewDataBinding.<ActivityNotificationCenterConstraintBinding>inflateInternal(inflater, R.layout.activity_notification_center_constraint, null, false, component);
  }

  public static ActivityNotificationCenterConstraintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNotificationCenterConstraintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view came from this layout, and casts the result to this type.
    return (ActivityNotificationCenterConstraintBinding)bind(component, view, R.layout.activity_notification_center_constraint);
  }
}
