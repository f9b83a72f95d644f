/*
 * Wraps the root of the font_size_dialog_list_row layout, which must be a ConstraintLayout. The
 * binding exposes no child views, only getRoot().
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyleren.alvanix.R;

public final class FontSizeDialogListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FontSizeDialogListRowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontSizeDialogListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontSizeDialogListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here; it is added to parent afterwards, so bind receives
    // the row's own root and not the parent. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.font_size_dialog_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontSizeDialogListRowBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException named "rootView", even though the
    // parameter is marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout fails this cast with a ClassCastException.
    return new FontSizeDialogListRowBinding((ConstraintLayout) rootView);
  }
}
