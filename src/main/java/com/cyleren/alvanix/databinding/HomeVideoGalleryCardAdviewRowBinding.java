/*
 * Exposes the views of the home_video_gallery_card_adview_row layout so code that fills a native
 * ad can reach them without lookups. The card has a title, a body, a sponsored label, icon and
 * media views, a call-to-action button and an ad-choices container. Instances come from the
 * inflate overloads or from bind on an existing view. Both routes end in the data binding library,
 * which returns a subclass such as HomeVideoGalleryCardAdviewRowBindingImpl holding the views.
 * Overloads without a component use the library's default one.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;
import com.cyleren.alvanix.R;

public abstract class HomeVideoGalleryCardAdviewRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adChoicesContainer;

  /**
   * adIconView and mediaView are both com.facebook.ads MediaView instances, the ad SDK's own view
   * type rather than an ImageView.
   */
  @NonNull
  public final MediaView adIconView;

  @NonNull
  public final Button btnCTA;

  @NonNull
  public final MediaView mediaView;

  /**
   * The card's outermost layout; in the Impl it is the binding's root view.
   */
  @NonNull
  public final ConstraintLayout nativeAdLayout;

  @NonNull
  public final TextView sponsoredLabel;

  @NonNull
  public final TextView tvAdBody;

  @NonNull
  public final TextView tvAdTitle;

  /**
   * Arguments arrive in the order the subclass casts them from its bindings array, so a parameter
   * added here must be matched there.
   */
  public HomeVideoGalleryCardAdviewRowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adChoicesContainer, MediaView adIconView, Button btnCTA, MediaView mediaView, ConstraintLayout nativeAdLayout, TextView sponsoredLabel, TextView tvAdBody, TextView tvAdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adChoicesContainer = adChoicesContainer;
    this.adIconView = adIconView;
    this.btnCTA = btnCTA;
    this.mediaView = mediaView;
    this.nativeAdLayout = nativeAdLayout;
    this.sponsoredLabel = sponsoredLabel;
    this.tvAdBody = tvAdBody;
    this.tvAdTitle = tvAdTitle;
  }

  @NonNull
  public static HomeVideoGalleryCardAdviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeVideoGalleryCardAdviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_video_gallery_card_adview_row, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static HomeVideoGalleryCardAdviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its typed binding. If attachToRoot is true and root is
    // non-null, the card is added to root.
    return ViewDataBinding.<HomeVideoGalleryCardAdviewRowBinding>inflateInternal(inflater, R.layout.home_video_gallery_card_adview_row, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_video_gallery_card_adview_row, null, false, component)
   */
  @Deprecated
  @NonNull
  public static HomeVideoGalleryCardAdviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeVideoGalleryCardAdviewRowBinding>inflateInternal(inflater, R.layout.home_video_gallery_card_adview_row, null, false, component);
  }

  public static HomeVideoGalleryCardAdviewRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeVideoGalleryCardAdviewRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (HomeVideoGalleryCardAdviewRowBinding)bind(component, view, R.layout.home_video_gallery_card_adview_row);
  }
}
