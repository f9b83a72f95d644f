/*
 * Holds the four child views of the ad_simple_custom_template_list_item layout, whose root is a
 * RelativeLayout. inflate always inflates without attaching, adds the view to the parent itself
 * when asked, then hands it to bind. bind looks up each required child by id in a fixed order and
 * builds the holder only when all four are present. Otherwise it throws an exception naming the
 * first id it could not find.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyleren.alvanix.R;

public final class AdSimpleCustomTemplateListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView simplecustomCaption;

  @NonNull
  public final TextView simplecustomHeadline;

  @NonNull
  public final FrameLayout simplecustomMediaPlaceholder;

  @NonNull
  public final TextView sponsoredLabel;

  private AdSimpleCustomTemplateListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView simplecustomCaption, @NonNull TextView simplecustomHeadline,
      @NonNull FrameLayout simplecustomMediaPlaceholder, @NonNull TextView sponsoredLabel) {
    this.rootView = rootView;
    this.simplecustomCaption = simplecustomCaption;
    this.simplecustomHeadline = simplecustomHeadline;
    this.simplecustomMediaPlaceholder = simplecustomMediaPlaceholder;
    this.sponsoredLabel = sponsoredLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdSimpleCustomTemplateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSimpleCustomTemplateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the view is added below, so parent must then be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ad_simple_custom_template_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSimpleCustomTemplateListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error below. id is assigned
    // before each lookup, so it still holds the id that failed. For example, if the headline is
    // missing, id ends as R.id.simplecustom_headline and the message names that resource.
    missingId: {
      id = R.id.simplecustom_caption;
      TextView simplecustomCaption = ViewBindings.findChildViewById(rootView, id);
      if (simplecustomCaption == null) {
        break missingId;
      }

      id = R.id.simplecustom_headline;
      TextView simplecustomHeadline = ViewBindings.findChildViewById(rootView, id);
      if (simplecustomHeadline == null) {
        break missingId;
      }

      id = R.id.simplecustom_media_placeholder;
      FrameLayout simplecustomMediaPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (simplecustomMediaPlaceholder == null) {
        break missingId;
      }

      id = R.id.sponsored_label;
      TextView sponsoredLabel = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredLabel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AdSimpleCustomTemplateListItemBinding((RelativeLayout) rootView,
          simplecustomCaption, simplecustomHeadline, simplecustomMediaPlaceholder, sponsoredLabel);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
