/*
 * Plain view binding for the activity_home layout, with no observable state. The layout is a
 * LinearLayout root holding an ad container, a custom tab strip and a ViewPager. inflate creates
 * the view tree and hands it to bind. bind looks up each required child by id and builds the
 * binding, or throws naming the first id it cannot find.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valsarix.fontsize.CustomTabLayout;

import com.cyleren.alvanix.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adManagerAdView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adManagerAdView, @NonNull CustomTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adManagerAdView = adManagerAdView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, so the parent only supplies layout
    // params, and the view is then added by hand. Passing attachToParent true with a null parent
    // fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out and reports that view's resource name.
    int id;
    missingId: {
      id = R.id.adManagerAdView;
      LinearLayout adManagerAdView = ViewBindings.findChildViewById(rootView, id);
      if (adManagerAdView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root view of another type throws
      // ClassCastException.
      return new ActivityHomeBinding((LinearLayout) rootView, adManagerAdView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
