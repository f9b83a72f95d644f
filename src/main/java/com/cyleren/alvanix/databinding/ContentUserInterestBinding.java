/*
 * Gives typed access to four views of the content_user_interest layout: an ImageView, a Button, a
 * TextView and an AlvanixUserInterestTagView. Instances come only from the static factories. Each
 * inflate overload routes into ViewDataBinding.inflateInternal with
 * R.layout.content_user_interest, and each bind overload routes into ViewDataBinding.bind with
 * that id. The shorter overloads differ only in supplying DataBindingUtil.getDefaultComponent() as
 * the component.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valsarix.userinterest.categoryview.AlvanixUserInterestTagView;
import com.cyleren.alvanix.R;

public abstract class ContentUserInterestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView selectYourInterestTextView;

  @NonNull
  public final AlvanixUserInterestTagView userInterestTagView;

  /**
   * The _bindingComponent, _root and _localFieldCount arguments belong to ViewDataBinding. The
   * four view arguments are assigned here exactly once.
   */
  public ContentUserInterestBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backbtn, Button continueButton, TextView selectYourInterestTextView, AlvanixUserInterestTagView userInterestTagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backbtn = backbtn;
    this.continueButton = continueButton;
    this.selectYourInterestTextView = selectYourInterestTextView;
    this.userInterestTagView = userInterestTagView;
  }

  @NonNull
  public static ContentUserInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, so inflation with and without an explicit component
    // shares one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentUserInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a two-step chain. This call adds the default component, then the two-argument
    // overload adds a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_user_interest, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ContentUserInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentUserInterestBinding>inflateInternal(inflater, R.layout.content_user_interest, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_user_interest, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ContentUserInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing here attaches the result to a parent. Adding getRoot() to the view hierarchy is the
    // caller's job.
    return ViewDataBinding.<ContentUserInterestBinding>inflateInternal(inflater, R.layout.content_user_interest, null, false, component);
  }

  public static ContentUserInterestBinding bind(@NonNull View view) {
    // bind(view) inflates nothing. For a view already inflated from content_user_interest, it
    // returns a binding whose fields point into that existing tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ContentUserInterestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id maps to ContentUserInterestBinding.
    return (ContentUserInterestBinding)bind(component, view, R.layout.content_user_interest);
  }
}
