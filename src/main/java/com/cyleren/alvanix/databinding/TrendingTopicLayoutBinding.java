/*
 * Binds the trending_topic_layout, whose views are inflated straight into a caller's parent, so
 * the parent itself becomes the root this binding reports. bind looks up the scroll view and the
 * text view by id below that root. It throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyleren.alvanix.R;

public final class TrendingTopicLayoutBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever parent the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HorizontalScrollView horizentScrollView;

  @NonNull
  public final TextView trendingTextView;

  private TrendingTopicLayoutBinding(@NonNull View rootView,
      @NonNull HorizontalScrollView horizentScrollView, @NonNull TextView trendingTextView) {
    this.rootView = rootView;
    this.horizentScrollView = horizentScrollView;
    this.trendingTextView = trendingTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendingTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks at runtime despite the NonNull mark, so a null parent fails with a clear message
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so its views become the parent's
    // descendants and bind(parent) can find them.
    inflater.inflate(R.layout.trending_topic_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TrendingTopicLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.horizentScrollView;
      // Declared as the platform HorizontalScrollView, so any subclass placed in the layout also
      // matches.
      HorizontalScrollView horizentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizentScrollView == null) {
        break missingId;
      }

      id = R.id.trendingTextView;
      TextView trendingTextView = ViewBindings.findChildViewById(rootView, id);
      if (trendingTextView == null) {
        break missingId;
      }

      return new TrendingTopicLayoutBinding(rootView, horizentScrollView, trendingTextView);
    }
    // Reports the missing view by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
