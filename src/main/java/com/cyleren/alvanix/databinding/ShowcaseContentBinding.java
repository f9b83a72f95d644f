/*
 * Holds typed references to the views of the showcase_content layout so callers avoid repeated id
 * lookups. inflate creates the layout and hands its root to bind, which finds each required child
 * by id in a fixed order and builds the holder only when every one is present. The first absent id
 * ends the search and is reported by resource name in a NullPointerException. The root must be a
 * LinearLayout, since it is cast to one both for the root field and for contentBox.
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

/**
 * Every field is final and set once by the private constructor, which only bind calls.
 */
public final class ShowcaseContentBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomLeftArrow;

  @NonNull
  public final RelativeLayout bottomRightArrow;

  /**
   * Refers to the same object as the root view, because bind takes it from the root rather than
   * looking it up by id.
   */
  @NonNull
  public final LinearLayout contentBox;

  @NonNull
  public final ImageView icDownArrowLeft;

  @NonNull
  public final ImageView icDownArrowRight;

  @NonNull
  public final ImageView icTopArrowLeft;

  @NonNull
  public final ImageView icTopArrowRight;

  @NonNull
  public final RelativeLayout topLeftArrow;

  @NonNull
  public final RelativeLayout topRightArrow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTapLeftDown;

  @NonNull
  public final TextView tvTapLeftTop;

  @NonNull
  public final TextView tvTapRightDown;

  @NonNull
  public final TextView tvTapRightTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that bind has already checked for null; it does no lookups itself.
   */
  private ShowcaseContentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomLeftArrow, @NonNull RelativeLayout bottomRightArrow,
      @NonNull LinearLayout contentBox, @NonNull ImageView icDownArrowLeft,
      @NonNull ImageView icDownArrowRight, @NonNull ImageView icTopArrowLeft,
      @NonNull ImageView icTopArrowRight, @NonNull RelativeLayout topLeftArrow,
      @NonNull RelativeLayout topRightArrow, @NonNull TextView tvContent,
      @NonNull TextView tvDismiss, @NonNull TextView tvSkip, @NonNull TextView tvTapLeftDown,
      @NonNull TextView tvTapLeftTop, @NonNull TextView tvTapRightDown,
      @NonNull TextView tvTapRightTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLeftArrow = bottomLeftArrow;
    this.bottomRightArrow = bottomRightArrow;
    this.contentBox = contentBox;
    this.icDownArrowLeft = icDownArrowLeft;
    this.icDownArrowRight = icDownArrowRight;
    this.icTopArrowLeft = icTopArrowLeft;
    this.icTopArrowRight = icTopArrowRight;
    this.topLeftArrow = topLeftArrow;
    this.topRightArrow = topRightArrow;
    this.tvContent = tvContent;
    this.tvDismiss = tvDismiss;
    this.tvSkip = tvSkip;
    this.tvTapLeftDown = tvTapLeftDown;
    this.tvTapLeftTop = tvTapLeftTop;
    this.tvTapRightDown = tvTapRightDown;
    this.tvTapRightTop = tvTapRightTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowcaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowcaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself rather than
    // the parent; attaching is done by hand below, and bind still receives the layout root.
    View root = inflater.inflate(R.layout.showcase_content, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException on the next line,
    // so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowcaseContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block with id still naming that view;
    // reaching the return means all sixteen lookups succeeded.
    missingId: {
      id = R.id.bottom_left_arrow;
      // findChildViewById searches the children of rootView and not rootView itself, so these ids
      // must sit below the root.
      RelativeLayout bottomLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftArrow == null) {
        break missingId;
      }

      id = R.id.bottom_right_arrow;
      RelativeLayout bottomRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightArrow == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout contentBox = (LinearLayout) rootView;

      id = R.id.ic_down_arrow_left;
      ImageView icDownArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (icDownArrowLeft == null) {
        break missingId;
      }

      id = R.id.ic_down_arrow_right;
      ImageView icDownArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (icDownArrowRight == null) {
        break missingId;
      }

      id = R.id.ic_top_arrow_left;
      ImageView icTopArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (icTopArrowLeft == null) {
        break missingId;
      }

      id = R.id.ic_top_arrow_right;
      ImageView icTopArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (icTopArrowRight == null) {
        break missingId;
      }

      id = R.id.top_left_arrow;
      RelativeLayout topLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (topLeftArrow == null) {
        break missingId;
      }

      id = R.id.top_right_arrow;
      RelativeLayout topRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (topRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_tap_left_down;
      TextView tvTapLeftDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTapLeftDown == null) {
        break missingId;
      }

      id = R.id.tv_tap_left_top;
      TextView tvTapLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTapLeftTop == null) {
        break missingId;
      }

      id = R.id.tv_tap_right_down;
      TextView tvTapRightDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTapRightDown == null) {
        break missingId;
      }

      id = R.id.tv_tap_right_top;
      TextView tvTapRightTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTapRightTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ShowcaseContentBinding((LinearLayout) rootView, bottomLeftArrow,
          bottomRightArrow, contentBox, icDownArrowLeft, icDownArrowRight, icTopArrowLeft,
          icTopArrowRight, topLeftArrow, topRightArrow, tvContent, tvDismiss, tvSkip, tvTapLeftDown,
          tvTapLeftTop, tvTapRightDown, tvTapRightTop, tvTitle);
    }
    // Turns the numeric id into its package:type/entry resource name so the message names the
    // absent view; getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
