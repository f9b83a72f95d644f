/*
 * Binds a layout with an image and a title under a LinearLayout root and gives typed access to
 * both children. Inflation goes through bind, which looks up each child by ID. It either builds
 * the binding or throws with the first ID it could not find. The root cast assumes the layout's
 * top view is a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyleren.alvanix.R;

public final class LayoutBigNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpandNotificationImage;

  @NonNull
  public final TextView tvExpandNotificationTitle;

  private LayoutBigNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpandNotificationImage,
      @NonNull TextView tvExpandNotificationTitle) {
    this.rootView = rootView;
    this.ivExpandNotificationImage = ivExpandNotificationImage;
    this.tvExpandNotificationTitle = tvExpandNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBigNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBigNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_big_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBigNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the shared error path,
    // and id still holds the ID that was missing.
    missingId: {
      id = R.id.iv_expand_notification_image;
      ImageView ivExpandNotificationImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpandNotificationImage == null) {
        break missingId;
      }

      id = R.id.tv_expand_notification_title;
      TextView tvExpandNotificationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpandNotificationTitle == null) {
        break missingId;
      }

      return new LayoutBigNotificationBinding((LinearLayout) rootView, ivExpandNotificationImage,
          tvExpandNotificationTitle);
    }
    // Turns the numeric ID into its resource name so the exception names the view. Lookups run in
    // order, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
