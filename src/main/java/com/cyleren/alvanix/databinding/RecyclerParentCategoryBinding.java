/*
 * Binds the recycler_parent_category layout: a ConstraintLayout holding a title TextView, a
 * RecyclerView, and a view-more image and text. inflate produces the tree, and bind finds the four
 * children by ID in that order before building the instance. The first absent child stops the
 * search, and its resource name goes into a NullPointerException. A constructed binding therefore
 * has every field set. bind also works on any tree already inflated with these IDs.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyleren.alvanix.R;

public final class RecyclerParentCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mCatTitleTv;

  @NonNull
  public final RecyclerView parentCatRecylvw;

  @NonNull
  public final ImageView viewmoreIv;

  @NonNull
  public final TextView viewmoreTv;

  private RecyclerParentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mCatTitleTv, @NonNull RecyclerView parentCatRecylvw,
      @NonNull ImageView viewmoreIv, @NonNull TextView viewmoreTv) {
    this.rootView = rootView;
    this.mCatTitleTv = mCatTitleTv;
    this.parentCatRecylvw = parentCatRecylvw;
    this.viewmoreIv = viewmoreIv;
    this.viewmoreTv = viewmoreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerParentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerParentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself, not parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.recycler_parent_category, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerParentCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.mCatTitleTv;
      TextView mCatTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mCatTitleTv == null) {
        break missingId;
      }

      id = R.id.parentCatRecylvw;
      RecyclerView parentCatRecylvw = ViewBindings.findChildViewById(rootView, id);
      if (parentCatRecylvw == null) {
        break missingId;
      }

      id = R.id.viewmoreIv;
      ImageView viewmoreIv = ViewBindings.findChildViewById(rootView, id);
      if (viewmoreIv == null) {
        break missingId;
      }

      id = R.id.viewmoreTv;
      TextView viewmoreTv = ViewBindings.findChildViewById(rootView, id);
      if (viewmoreTv == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; a different root type throws ClassCastException.
      return new RecyclerParentCategoryBinding((ConstraintLayout) rootView, mCatTitleTv,
          parentCatRecylvw, viewmoreIv, viewmoreTv);
    }
    // id is left at the ID whose search failed, because each step assigns it before looking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
