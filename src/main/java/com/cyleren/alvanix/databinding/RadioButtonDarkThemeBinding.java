/*
 * Wraps the radio_button_dark_theme layout, whose root is a lone RadioButton with no child views
 * to find. inflate builds it and bind casts and keeps that root for getRoot.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleren.alvanix.R;

public final class RadioButtonDarkThemeBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private RadioButtonDarkThemeBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonDarkThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonDarkThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the button rather than parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.radio_button_dark_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonDarkThemeBinding bind(@NonNull View rootView) {
    // A null argument is rejected with a NullPointerException labelled rootView, even though the
    // parameter is marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a RadioButton.
    return new RadioButtonDarkThemeBinding((RadioButton) rootView);
  }
}
