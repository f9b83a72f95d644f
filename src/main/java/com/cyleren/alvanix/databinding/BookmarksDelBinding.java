/*
 * Holds the header, no and yes text views of the bookmarks_del layout, whose root is a
 * ConstraintLayout. inflate creates the view and passes it to bind. bind finds each view by id and
 * builds the holder, or throws an exception naming the first id it could not find.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyleren.alvanix.R;

public final class BookmarksDelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView yesTv;

  private BookmarksDelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerTv,
      @NonNull TextView noTv, @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.headerTv = headerTv;
    this.noTv = noTv;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the view is added here, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.bookmarks_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksDelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the id of the missing view. headerTv is
    // checked first, then noTv, then yesTv, so only the first missing one is reported.
    missingId: {
      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.noTv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.yesTv;
      TextView yesTv = ViewBindings.findChildViewById(rootView, id);
      if (yesTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new BookmarksDelBinding((ConstraintLayout) rootView, headerTv, noTv, yesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
