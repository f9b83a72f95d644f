/*
 * Declares the abstract data binding for the user-interest screen; its one typed child is the
 * binding of an included layout. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind for the activity_user_interest layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Because this type is abstract, the object
 * returned is always a concrete subclass.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleren.alvanix.R;

public abstract class ActivityUserInterestBinding extends ViewDataBinding {
  @NonNull
  public final ContentUserInterestBinding userInterestId;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. userInterestId is
   * stored as given, with no check.
   */
  public ActivityUserInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentUserInterestBinding userInterestId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userInterestId = userInterestId;
  }

  @Deprecated
  @NonNull
  public static ActivityUserInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInterestBinding>inflateInternal(inflater, R.layout.activity_user_interest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attachment, so the inflated view starts detached.
    return ViewDataBinding.<ActivityUserInterestBinding>inflateInternal(inflater, R.layout.activity_user_interest, null, false, component);
  }

  @NonNull
  public static ActivityUserInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInterestBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general ViewDataBinding for the given layout id,
    // so the result is cast to this type.
    return (ActivityUserInterestBinding)bind(component, view, R.layout.activity_user_interest);
  }
}
