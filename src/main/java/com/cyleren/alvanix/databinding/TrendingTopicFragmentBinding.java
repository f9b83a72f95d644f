/*
 * Holds typed references to the trending_topic_fragment layout: a custom horizontal scroll view, a
 * text view, and the LinearLayout root. inflate creates the layout detached, optionally adds it to
 * a parent, and passes the layout root to bind. bind looks up the two children by id and throws a
 * NullPointerException naming the first missing one.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsarix.trendingtopics.customview.TrendingTopicHorizentalScrollview;
import com.cyleren.alvanix.R;

public final class TrendingTopicFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TrendingTopicHorizentalScrollview horizentScrollView;

  /**
   * Same object as the root view; bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView trendingTextView;

  private TrendingTopicFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TrendingTopicHorizentalScrollview horizentScrollView,
      @NonNull LinearLayout linearLayout, @NonNull TextView trendingTextView) {
    this.rootView = rootView;
    this.horizentScrollView = horizentScrollView;
    this.linearLayout = linearLayout;
    this.trendingTextView = trendingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendingTopicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendingTopicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs; attaching
    // happens below instead.
    View root = inflater.inflate(R.layout.trending_topic_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendingTopicFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out leaves id set to the view that was not found.
    missingId: {
      id = R.id.horizentScrollView;
      // Looks only among the root's descendants, and the found view must be the custom scroll view
      // type or the assignment fails with ClassCastException.
      TrendingTopicHorizentalScrollview horizentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizentScrollView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.trendingTextView;
      TextView trendingTextView = ViewBindings.findChildViewById(rootView, id);
      if (trendingTextView == null) {
        break missingId;
      }

      return new TrendingTopicFragmentBinding((LinearLayout) rootView, horizentScrollView,
          linearLayout, trendingTextView);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
