/*
 * Binds the shimmer_grid layout, whose two bound children are typed only as View. inflate builds
 * the tree, and bind finds img_news and then tv_title under the ConstraintLayout root. A missing
 * child ends in a NullPointerException naming it.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyleren.alvanix.R;

public final class ShimmerGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with this ID is accepted, but callers get only View
   * methods.
   */
  @NonNull
  public final View imgNews;

  @NonNull
  public final View tvTitle;

  private ShimmerGridBinding(@NonNull ConstraintLayout rootView, @NonNull View imgNews,
      @NonNull View tvTitle) {
    this.rootView = rootView;
    this.imgNews = imgNews;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.shimmer_grid, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerGridBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.img_news;
      View imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.tv_title;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only the root is cast, so a non-ConstraintLayout root throws ClassCastException while the
      // children need no cast.
      return new ShimmerGridBinding((ConstraintLayout) rootView, imgNews, tvTitle);
    }
    // id names whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
