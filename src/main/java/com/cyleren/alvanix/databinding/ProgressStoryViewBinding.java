/*
 * Gives typed access to the progress_story_view layout. inflate builds the tree and passes its
 * ConstraintLayout root to bind. bind resolves the displayed view, the left and right
 * FrameLayouts, the progress-indicator row and the loading ProgressBar by ID, in that order. The
 * container field is never looked up: bind assigns the root to it, so container and getRoot() are
 * the same object. A failed lookup ends in a NullPointerException naming that ID.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyleren.alvanix.R;

public final class ProgressStoryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout currentlyDisplayedView;

  @NonNull
  public final FrameLayout leftLay;

  @NonNull
  public final LinearLayout linearProgressIndicatorLay;

  @NonNull
  public final ProgressBar loaderProgressbar;

  @NonNull
  public final FrameLayout rightLay;

  private ProgressStoryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout currentlyDisplayedView,
      @NonNull FrameLayout leftLay, @NonNull LinearLayout linearProgressIndicatorLay,
      @NonNull ProgressBar loaderProgressbar, @NonNull FrameLayout rightLay) {
    this.rootView = rootView;
    this.container = container;
    this.currentlyDisplayedView = currentlyDisplayedView;
    this.leftLay = leftLay;
    this.linearProgressIndicatorLay = linearProgressIndicatorLay;
    this.loaderProgressbar = loaderProgressbar;
    this.rightLay = rightLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent, so bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.progress_story_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressStoryViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException before any missing-ID check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.currentlyDisplayedView;
      LinearLayout currentlyDisplayedView = ViewBindings.findChildViewById(rootView, id);
      if (currentlyDisplayedView == null) {
        break missingId;
      }

      id = R.id.leftLay;
      FrameLayout leftLay = ViewBindings.findChildViewById(rootView, id);
      if (leftLay == null) {
        break missingId;
      }

      id = R.id.linearProgressIndicatorLay;
      LinearLayout linearProgressIndicatorLay = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicatorLay == null) {
        break missingId;
      }

      id = R.id.loaderProgressbar;
      ProgressBar loaderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loaderProgressbar == null) {
        break missingId;
      }

      id = R.id.rightLay;
      FrameLayout rightLay = ViewBindings.findChildViewById(rootView, id);
      if (rightLay == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so both fields refer to the one object.
      return new ProgressStoryViewBinding((ConstraintLayout) rootView, container,
          currentlyDisplayedView, leftLay, linearProgressIndicatorLay, loaderProgressbar,
          rightLay);
    }
    // id holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
