/*
 * Binds the mobile banner screen layout: a RelativeLayout root holding a WebView field named
 * election and a Toolbar. Inflation goes through bind, which requires both children by ID before
 * it builds the binding. If either is absent, it throws a NullPointerException naming the missing
 * resource.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyleren.alvanix.R;

public final class MobilebannerActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView election;

  @NonNull
  public final Toolbar toolBar;

  private MobilebannerActivityBinding(@NonNull RelativeLayout rootView, @NonNull WebView election,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.election = election;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilebannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilebannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only during inflation. When attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.mobilebanner_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobilebannerActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.election;
      WebView election = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (election == null) {
        break missingId;
      }

      // This runs only after election was found, so a missing toolbar is the one reported.
      id = R.id.tool_bar;
      Toolbar toolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout, or a
      // ClassCastException is thrown.
      return new MobilebannerActivityBinding((RelativeLayout) rootView, election, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
