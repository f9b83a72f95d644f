/*
 * Wraps an inflated list-ad layout whose root is a LinearLayout and exposes only that root, since
 * no child views are looked up. Both inflate overloads lead to bind, and callers can also call
 * bind directly on an existing view.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleren.alvanix.R;

public final class LayoutAdUnifiedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutAdUnifiedListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdUnifiedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdUnifiedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root is added explicitly below. Passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_ad_unified_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdUnifiedListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutAdUnifiedListBinding((LinearLayout) rootView);
  }
}
