package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleren.alvanix.R;

public abstract class NotificationListItemConstraintLayoutBinding extends ViewDataBinding {
  public NotificationListItemConstraintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NotificationListItemConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationListItemConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.notification_list_item_constraint_layout, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static NotificationListItemConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationListItemConstraintLayoutBinding>inflateInternal(inflater, R.layout.notification_list_item_constraint_layout, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.notification_list_item_constraint_layout, null, false, component)
   */
  @Deprecated
  @NonNull
  public static NotificationListItemConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationListItemConstraintLayoutBinding>inflateInternal(inflater, R.layout.notification_list_item_constraint_layout, null, false, component);
  }

  public static NotificationListItemConstraintLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NotificationListItemConstraintLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationListItemConstraintLayoutBinding)bind(component, view, R.layout.notification_list_item_constraint_layout);
  }
}
