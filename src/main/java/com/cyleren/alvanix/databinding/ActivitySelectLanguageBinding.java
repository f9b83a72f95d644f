/*
 * Holds typed references to the four child views of the language-selection layout under its
 * RelativeLayout root. Either inflate overload inflates the layout and passes the result to bind.
 * bind looks each view up by id and builds the holder only when all four are found; otherwise it
 * throws, naming the first missing id. Callers use getRoot for the whole tree and the public
 * fields for the children.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyleren.alvanix.R;

public final class ActivitySelectLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView selectLanguageText;

  private ActivitySelectLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button continueButton, @NonNull RecyclerView listView, @NonNull ImageView logo,
      @NonNull TextView selectLanguageText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.listView = listView;
    this.logo = logo;
    this.selectLanguageText = selectLanguageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false and adds the view by hand, so both cases reach
    // bind with the same root. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLanguageBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out and reports that view's resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      // For example, a layout lacking list_view breaks at the second check, and the exception
      // names list_view.
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.select_language_text;
      TextView selectLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguageText == null) {
        break missingId;
      }

      // The cast needs the root view itself to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new ActivitySelectLanguageBinding((RelativeLayout) rootView, continueButton, listView,
          logo, selectLanguageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
