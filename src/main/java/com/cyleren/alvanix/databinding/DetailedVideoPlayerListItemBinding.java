/*
 * View binding for detailed_video_player_list_item. Its LinearLayout root holds an ad container,
 * time, category, duration and title texts, a bookmark button, a play button, a thumbnail, and
 * three RelativeLayout wrappers. inflate creates the tree and passes the root to bind. bind checks
 * eleven child ids in a fixed order and returns a binding only when every one resolves. The first
 * lookup that fails ends the checks, and its id becomes the message of a NullPointerException, so
 * callers get either a fully populated binding or no binding at all.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyleren.alvanix.R;

public final class DetailedVideoPlayerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adManagerAdView;

  @NonNull
  public final TextView articleTime;

  /**
   * These three RelativeLayouts (articleTypeRoot, isPlayingRel and videoPreviewWrapper) are
   * exposed as containers. bind checks only that each one exists.
   */
  @NonNull
  public final RelativeLayout articleTypeRoot;

  @NonNull
  public final ImageView bookmarklistBtn;

  @NonNull
  public final RelativeLayout isPlayingRel;

  @NonNull
  public final ImageView playbtn;

  @NonNull
  public final TextView videoCategory;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final RelativeLayout videoPreviewWrapper;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final TextView videoTitle;

  private DetailedVideoPlayerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adManagerAdView, @NonNull TextView articleTime,
      @NonNull RelativeLayout articleTypeRoot, @NonNull ImageView bookmarklistBtn,
      @NonNull RelativeLayout isPlayingRel, @NonNull ImageView playbtn,
      @NonNull TextView videoCategory, @NonNull TextView videoDuration,
      @NonNull RelativeLayout videoPreviewWrapper, @NonNull ImageView videoThumbnail,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.adManagerAdView = adManagerAdView;
    this.articleTime = articleTime;
    this.articleTypeRoot = articleTypeRoot;
    this.bookmarklistBtn = bookmarklistBtn;
    this.isPlayingRel = isPlayingRel;
    this.playbtn = playbtn;
    this.videoCategory = videoCategory;
    this.videoDuration = videoDuration;
    this.videoPreviewWrapper = videoPreviewWrapper;
    this.videoThumbnail = videoThumbnail;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailedVideoPlayerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the caller places
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailedVideoPlayerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so bind always receives the item's
    // own root. attachToParent set to true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.detailed_video_player_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailedVideoPlayerListItemBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order. For example, if only video_duration is absent, the
    // seven lookups before it succeed, id holds R.id.video_duration at the break, and the
    // exception names that id.
    missingId: {
      id = R.id.adManagerAdView;
      // The lookup searches the whole subtree of rootView. A view with the same id elsewhere in
      // that subtree could be found first.
      LinearLayout adManagerAdView = ViewBindings.findChildViewById(rootView, id);
      if (adManagerAdView == null) {
        break missingId;
      }

      id = R.id.article_time;
      TextView articleTime = ViewBindings.findChildViewById(rootView, id);
      if (articleTime == null) {
        break missingId;
      }

      id = R.id.articleTypeRoot;
      RelativeLayout articleTypeRoot = ViewBindings.findChildViewById(rootView, id);
      if (articleTypeRoot == null) {
        break missingId;
      }

      id = R.id.bookmarklistBtn;
      ImageView bookmarklistBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookmarklistBtn == null) {
        break missingId;
      }

      id = R.id.isPlayingRel;
      RelativeLayout isPlayingRel = ViewBindings.findChildViewById(rootView, id);
      if (isPlayingRel == null) {
        break missingId;
      }

      id = R.id.playbtn;
      ImageView playbtn = ViewBindings.findChildViewById(rootView, id);
      if (playbtn == null) {
        break missingId;
      }

      id = R.id.video_category;
      TextView videoCategory = ViewBindings.findChildViewById(rootView, id);
      if (videoCategory == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_preview_wrapper;
      RelativeLayout videoPreviewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoPreviewWrapper == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of any other type passed to bind throws
      // ClassCastException here.
      return new DetailedVideoPlayerListItemBinding((LinearLayout) rootView, adManagerAdView,
          articleTime, articleTypeRoot, bookmarklistBtn, isPlayingRel, playbtn, videoCategory,
          videoDuration, videoPreviewWrapper, videoThumbnail, videoTitle);
    }
    // This point is reached only after a break, so id always refers to the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
