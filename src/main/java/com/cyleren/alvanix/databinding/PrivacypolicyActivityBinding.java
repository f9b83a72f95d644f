/*
 * Binds the privacypolicy_activity layout's views to typed fields. inflate builds the tree and
 * hands its root to bind, which finds the back image, the WebView, the toolbar and its title by
 * ID. It stores them with the LinearLayout root. bind can also be called alone on a tree inflated
 * elsewhere. The constructor runs only after every lookup succeeds, so an instance never holds a
 * null field.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyleren.alvanix.R;

public final class PrivacypolicyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final WebView privacy;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolbarTitle;

  private PrivacypolicyActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backbtn,
      @NonNull WebView privacy, @NonNull Toolbar toolBar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.privacy = privacy;
    this.toolBar = toolBar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacypolicyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacypolicyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // the view bind must search. Parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.privacypolicy_activity, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacypolicyActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.backbtn;
      ImageView backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.privacy;
      WebView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PrivacypolicyActivityBinding((LinearLayout) rootView, backbtn, privacy, toolBar,
          toolbarTitle);
    }
    // Each step sets id before its search, so id still holds the one that failed. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
