/*
 * Binds the font_size_dialog layout through the data-binding framework. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.font_size_dialog, and uses DataBindingUtil.getDefaultComponent() when the caller passes
 * no component. The framework builds the concrete subclass, which passes the two views to the
 * constructor, so callers read chooseDisplayTextView and fontSizeRadioGroup directly from the
 * returned object.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleren.alvanix.R;

/** 
 * Data binding for the font size dialog layout
 * */
public abstract class FontSizeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseDisplayTextView;

  @NonNull
  public final RadioGroup fontSizeRadioGroup;

  public FontSizeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseDisplayTextView, RadioGroup fontSizeRadioGroup) {
    // The field count and component go to ViewDataBinding. The two views are stored once in final
    // fields, so a binding can never point at other views.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDisplayTextView = chooseDisplayTextView;
    this.fontSizeRadioGroup = fontSizeRadioGroup;
  }

  @NonNull
  public static FontSizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the deprecated (inflater, component) overload. It passes a null root and attachToRoot
    // false, so the inflated view gets no parent and no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method inflates the font size dialog layout
   * @param inflater instance
   * */
  @NonNull
  public static FontSizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FontSizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.font_size_dialog into root and attaches it only when
    // attachToRoot is true. It returns the binding created for that layout with the given
    // component.
    return ViewDataBinding.<FontSizeDialogBinding>inflateInternal(inflater, R.layout.font_size_dialog, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FontSizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FontSizeDialogBinding>inflateInternal(inflater, R.layout.font_size_dialog, null, false, component);
  }

  public static FontSizeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method binds view with layout.
   * @param view instance
   * */
  @Deprecated
  public static FontSizeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the framework builds the binding for font_size_dialog. The cast
    // assumes view was inflated from that layout.
    return (FontSizeDialogBinding)bind(component, view, R.layout.font_size_dialog);
  }
}
