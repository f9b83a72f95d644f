/*
 * Data-binding base for the diagnosti_information_message_dialog layout. It exposes the
 * RelativeLayout root, a title and a message text, two buttons, and two plain View separators, all
 * supplied by the subclass constructor. The static inflate and bind methods pass this layout's id
 * to ViewDataBinding helpers, which build the concrete binding. The overloads without a component
 * use DataBindingUtil's default component and delegate to the deprecated overloads that accept
 * one.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleren.alvanix.R;

public abstract class DiagnostiInformationMessageDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomSheetSignUpComplete;

  @NonNull
  public final Button composeEmailButton;

  /**
   * Typed only as View, so no widget-specific methods are available through this field.
   */
  @NonNull
  public final View composeEmailDriver;

  @NonNull
  public final TextView message;

  @NonNull
  public final View messageDivider;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView title;

  public DiagnostiInformationMessageDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomSheetSignUpComplete, Button composeEmailButton,
      View composeEmailDriver, TextView message, View messageDivider, Button okButton,
      TextView title) {
    // The generated subclass passes 0 because this layout has nothing to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetSignUpComplete = bottomSheetSignUpComplete;
    this.composeEmailButton = composeEmailButton;
    this.composeEmailDriver = composeEmailDriver;
    this.message = message;
    this.messageDivider = messageDivider;
    this.okButton = okButton;
    this.title = title;
  }

  @NonNull
  public static DiagnostiInformationMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiagnostiInformationMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiagnostiInformationMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id selects the concrete binding. parent and attachToParent are passed through
    // unchanged.
    return ViewDataBinding.<DiagnostiInformationMessageDialogBinding>inflateInternal(inflater, R.layout.diagnosti_information_message_dialog, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DiagnostiInformationMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller has to add the returned root to a window or
    // container.
    return ViewDataBinding.<DiagnostiInformationMessageDialogBinding>inflateInternal(inflater, R.layout.diagnosti_information_message_dialog, null, false, component);
  }

  public static DiagnostiInformationMessageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiagnostiInformationMessageDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root. The cast relies on the base lookup returning this
    // binding type for that id.
    return (DiagnostiInformationMessageDialogBinding)bind(component, view, R.layout.diagnosti_information_message_dialog);
  }
}
