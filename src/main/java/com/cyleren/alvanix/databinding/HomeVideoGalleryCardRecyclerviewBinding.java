/*
 * Holds the views of the home_video_gallery_card_recyclerview layout: a title, a RecyclerView for
 * the cards, two view-more arrows, two view-more texts and an ad container. Callers create it with
 * an inflate overload or attach it to existing views with bind. Each path passes the layout
 * resource to the data binding library, which returns the subclass that fills these fields.
 * Overloads without a component argument use the library's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyleren.alvanix.R;

public abstract class HomeVideoGalleryCardRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adManagerAdView;

  /**
   * This binding sets no adapter or layout manager on the list; the caller must supply them.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView viewMoreArrowImageView;

  /**
   * viewMoreArrowImageView and this field are two distinct arrow views, and the binding changes
   * neither of them.
   */
  @NonNull
  public final ImageView viewMoreArrowImageViewEnd;

  @NonNull
  public final TextView viewMoreText;

  @NonNull
  public final TextView viewMoreTextAfWidget;

  /**
   * The subclass passes views in this parameter order. _localFieldCount tells the base class how
   * many observable fields it watches.
   */
  public HomeVideoGalleryCardRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adManagerAdView, RecyclerView recyclerview, TextView title, ImageView viewMoreArrowImageView, ImageView viewMoreArrowImageViewEnd, TextView viewMoreText, TextView viewMoreTextAfWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adManagerAdView = adManagerAdView;
    this.recyclerview = recyclerview;
    this.title = title;
    this.viewMoreArrowImageView = viewMoreArrowImageView;
    this.viewMoreArrowImageViewEnd = viewMoreArrowImageViewEnd;
    this.viewMoreText = viewMoreText;
    this.viewMoreTextAfWidget = viewMoreTextAfWidget;
  }

  /**
   * Passing false for attachToRoot leaves the card detached; root then only supplies layout
   * parameters, and whoever owns the parent adds the card.
   */
  @NonNull
  public static HomeVideoGalleryCardRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeVideoGalleryCardRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_video_gallery_card_recyclerview, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static HomeVideoGalleryCardRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the library's binding for it, typed to this class.
    return ViewDataBinding.<HomeVideoGalleryCardRecyclerviewBinding>inflateInternal(inflater, R.layout.home_video_gallery_card_recyclerview, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_video_gallery_card_recyclerview, null, false, component)
   */
  @Deprecated
  @NonNull
  public static HomeVideoGalleryCardRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeVideoGalleryCardRecyclerviewBinding>inflateInternal(inflater, R.layout.home_video_gallery_card_recyclerview, null, false, component);
  }

  public static HomeVideoGalleryCardRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeVideoGalleryCardRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches or creates the binding for an already inflated view of this layout and casts it.
    return (HomeVideoGalleryCardRecyclerviewBinding)bind(component, view, R.layout.home_video_gallery_card_recyclerview);
  }
}
