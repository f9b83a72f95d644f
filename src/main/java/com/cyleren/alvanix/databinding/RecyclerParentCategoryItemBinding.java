/*
 * Binds the recycler_parent_category_item layout: two ImageViews, a title TextView and a duration
 * TextView under a ConstraintLayout root. inflate builds the tree and bind looks up articleType,
 * catIv, catTitleTv and durationTV in that order. Only when all four are found is the instance
 * created. Otherwise a NullPointerException names the first one missing, so callers can rely on
 * every field being non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyleren.alvanix.R;

public final class RecyclerParentCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView articleType;

  @NonNull
  public final ImageView catIv;

  @NonNull
  public final TextView catTitleTv;

  @NonNull
  public final TextView durationTV;

  private RecyclerParentCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView articleType, @NonNull ImageView catIv, @NonNull TextView catTitleTv,
      @NonNull TextView durationTV) {
    this.rootView = rootView;
    this.articleType = articleType;
    this.catIv = catIv;
    this.catTitleTv = catTitleTv;
    this.durationTV = durationTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerParentCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerParentCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root, the tree bind searches, instead of
    // parent.
    View root = inflater.inflate(R.layout.recycler_parent_category_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerParentCategoryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.articleType;
      ImageView articleType = ViewBindings.findChildViewById(rootView, id);
      if (articleType == null) {
        break missingId;
      }

      id = R.id.catIv;
      ImageView catIv = ViewBindings.findChildViewById(rootView, id);
      if (catIv == null) {
        break missingId;
      }

      id = R.id.catTitleTv;
      TextView catTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (catTitleTv == null) {
        break missingId;
      }

      id = R.id.durationTV;
      TextView durationTV = ViewBindings.findChildViewById(rootView, id);
      if (durationTV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RecyclerParentCategoryItemBinding((ConstraintLayout) rootView, articleType, catIv,
          catTitleTv, durationTV);
    }
    // Because id is set before each search, it names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
