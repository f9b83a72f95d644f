/*
 * View binding for fragment_daily_motion. inflate builds the view tree with no attachment, adds it
 * to the parent only on request, and hands the root to bind. bind treats the root ConstraintLayout
 * as clVideoPlayer, requires a PlayerWebView child with id dm_player_web_view, and throws a
 * NullPointerException naming that id if the child is absent.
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

import com.dailymotion.android.player.sdk.PlayerWebView;
import com.cyleren.alvanix.R;

/** 
 * View binding for the Dailymotion player fragment layout
 * */
public final class FragmentDailyMotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoPlayer;

  @NonNull
  public final PlayerWebView dmPlayerWebView;

  private FragmentDailyMotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVideoPlayer, @NonNull PlayerWebView dmPlayerWebView) {
    this.rootView = rootView;
    this.clVideoPlayer = clVideoPlayer;
    this.dmPlayerWebView = dmPlayerWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyMotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * This method inflates layout
   * @param inflater instance
   * */
  @NonNull
  public static FragmentDailyMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached after inflation instead of during it, so bind receives the layout's own
    // root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_daily_motion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyMotionBinding bind(@NonNull View rootView) {
    // The root is also clVideoPlayer, so getRoot() and clVideoPlayer always return the same
    // ConstraintLayout. A root of another type throws ClassCastException here.
    ConstraintLayout clVideoPlayer = (ConstraintLayout) rootView;

    int id;
    // The labelled block gives missing views one shared error path: a found PlayerWebView returns
    // from inside the block, and a null breaks out to the throw below.
    missingId: {
      id = R.id.dm_player_web_view;
      PlayerWebView dmPlayerWebView = ViewBindings.findChildViewById(rootView, id);
      if (dmPlayerWebView == null) {
        break missingId;
      }

      return new FragmentDailyMotionBinding((ConstraintLayout) rootView, clVideoPlayer,
          dmPlayerWebView);
    }
    // id still holds the id that failed, so getResourceName turns it into its full resource name
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
