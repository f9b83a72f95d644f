/*
 * Wraps the group_view_holder layout, which exposes two TextViews, languageName and selectChannel.
 * inflate builds the tree through ViewDataBinding.inflateInternal with R.layout.group_view_holder,
 * while bind attaches to an existing tree. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleren.alvanix.R;

public abstract class GroupViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView languageName;

  @NonNull
  public final TextView selectChannel;

  /**
   * languageName and selectChannel are both TextView. Swapping the two arguments would compile and
   * silently cross the fields, so the order here must match the names.
   */
  public GroupViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView languageName, TextView selectChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageName = languageName;
    this.selectChannel = selectChannel;
  }

  @NonNull
  public static GroupViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component and leaves root and attachToRoot as passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.group_view_holder, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static GroupViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupViewHolderBinding>inflateInternal(inflater, R.layout.group_view_holder, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.group_view_holder, null, false, component)
   */
  @Deprecated
  @NonNull
  public static GroupViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument makes inflateInternal return GroupViewHolderBinding without a
    // cast.
    return ViewDataBinding.<GroupViewHolderBinding>inflateInternal(inflater, R.layout.group_view_holder, null, false, component);
  }

  public static GroupViewHolderBinding bind(@NonNull View view) {
    // bind finds the fields inside the given view rather than inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GroupViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on R.layout.group_view_holder selecting this binding type.
    return (GroupViewHolderBinding)bind(component, view, R.layout.group_view_holder);
  }
}
