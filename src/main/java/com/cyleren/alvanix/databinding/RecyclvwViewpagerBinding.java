/*
 * Binds the recyclvw_viewpager layout. inflate builds it, and bind looks up the
 * CirclePageIndicator from the viewpagerindicator library and then the ViewPager under the
 * ConstraintLayout root. If either is absent, a NullPointerException names the first missing ID.
 * Otherwise both are stored next to the root for callers to configure.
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
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;
import com.cyleren.alvanix.R;

public final class RecyclvwViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final ViewPager videosVpager;

  private RecyclvwViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirclePageIndicator indicator, @NonNull ViewPager videosVpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.videosVpager = videosVpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclvwViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclvwViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than parent, so bind gets the tree holding the
    // indicator and pager.
    View root = inflater.inflate(R.layout.recyclvw_viewpager, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclvwViewpagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.videos_vpager;
      ViewPager videosVpager = ViewBindings.findChildViewById(rootView, id);
      if (videosVpager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException.
      return new RecyclvwViewpagerBinding((ConstraintLayout) rootView, indicator, videosVpager);
    }
    // id still holds the ID that was not found, either the indicator's or the pager's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
