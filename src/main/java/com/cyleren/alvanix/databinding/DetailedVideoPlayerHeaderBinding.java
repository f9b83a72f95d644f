/*
 * View binding for detailed_video_player_header: a LinearLayoutCompat root holding an ad
 * container, bookmark and share image buttons, and category, date and title text views. inflate
 * builds the view tree and passes its root to bind. bind looks up six required children by id and
 * builds the binding only if all are present. Otherwise it throws a NullPointerException naming
 * the first id that was not found.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyleren.alvanix.R;

public final class DetailedVideoPlayerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout adManagerAdView;

  @NonNull
  public final ImageView bookmarksBtn;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView videoCategory;

  @NonNull
  public final TextView videoDate;

  @NonNull
  public final TextView videoTitle;

  private DetailedVideoPlayerHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout adManagerAdView, @NonNull ImageView bookmarksBtn,
      @NonNull ImageView shareButton, @NonNull TextView videoCategory, @NonNull TextView videoDate,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.adManagerAdView = adManagerAdView;
    this.bookmarksBtn = bookmarksBtn;
    this.shareButton = shareButton;
    this.videoCategory = videoCategory;
    this.videoDate = videoDate;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailedVideoPlayerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailedVideoPlayerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the inflated view itself is returned, rather
    // than the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.detailed_video_player_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailedVideoPlayerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. A break out of this block leaves id naming the first
    // view that was missing.
    missingId: {
      id = R.id.adManagerAdView;
      // The search covers rootView's whole subtree, not only its direct children.
      LinearLayout adManagerAdView = ViewBindings.findChildViewById(rootView, id);
      if (adManagerAdView == null) {
        break missingId;
      }

      id = R.id.bookmarksBtn;
      ImageView bookmarksBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksBtn == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.video_category;
      TextView videoCategory = ViewBindings.findChildViewById(rootView, id);
      if (videoCategory == null) {
        break missingId;
      }

      id = R.id.video_date;
      TextView videoDate = ViewBindings.findChildViewById(rootView, id);
      if (videoDate == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayoutCompat, or a
      // ClassCastException is thrown.
      return new DetailedVideoPlayerHeaderBinding((LinearLayoutCompat) rootView, adManagerAdView,
          bookmarksBtn, shareButton, videoCategory, videoDate, videoTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
