/*
 * Binds a live blog entry layout with a ConstraintLayout root, exposing a WebView for content and
 * text views for timestamp and title. Both inflate overloads inflate without attaching and pass
 * the root to bind. bind checks each required child by ID and throws, naming the first missing ID,
 * if any child is absent.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyleren.alvanix.R;

public final class LiveBlogListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consntraintLayout;

  @NonNull
  public final WebView content;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  private LiveBlogListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consntraintLayout, @NonNull WebView content,
      @NonNull TextView timestamp, @NonNull TextView title) {
    this.rootView = rootView;
    this.consntraintLayout = consntraintLayout;
    this.content = content;
    this.timestamp = timestamp;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveBlogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveBlogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent's layout params apply, while
    // attaching stays an explicit step below.
    View root = inflater.inflate(R.layout.live_blog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveBlogListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // consntraintLayout is the root itself after a cast, not a looked-up child. It needs no null
      // check and is the same object as rootView.
      ConstraintLayout consntraintLayout = (ConstraintLayout) rootView;

      // Children are searched in the order content, timestamp, title. The first missing one stops
      // the search and becomes the reported ID.
      id = R.id.content;
      WebView content = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LiveBlogListItemBinding((ConstraintLayout) rootView, consntraintLayout, content,
          timestamp, title);
    }
    // getResourceName turns the stored id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
