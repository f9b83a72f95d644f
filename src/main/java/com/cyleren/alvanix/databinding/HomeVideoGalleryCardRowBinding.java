/*
 * Gives typed access to the image, time, title and type icon of the home_video_gallery_card_row
 * layout. A caller either inflates the layout with one of the inflate overloads or binds an
 * existing view with bind. Both delegate to the data binding library, which supplies a subclass
 * holding the found views. The overloads that omit the component fill in the library's default
 * one.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleren.alvanix.R;

public abstract class HomeVideoGalleryCardRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleTime;

  @NonNull
  public final TextView articleTitle;

  /**
   * An ImageView, unlike articleTime and articleTitle, so the article type is shown as an icon.
   */
  @NonNull
  public final ImageView articleType;

  /**
   * Stores the four views the subclass located; they never change after this.
   */
  public HomeVideoGalleryCardRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView articleImage, TextView articleTime, TextView articleTitle, ImageView articleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleImage = articleImage;
    this.articleTime = articleTime;
    this.articleTitle = articleTitle;
    this.articleType = articleType;
  }

  /**
   * When attachToRoot is false, the returned root is not yet in root and must be added by the
   * caller, as a RecyclerView adapter does with its holders.
   */
  @NonNull
  public static HomeVideoGalleryCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeVideoGalleryCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_video_gallery_card_row, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static HomeVideoGalleryCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeVideoGalleryCardRowBinding>inflateInternal(inflater, R.layout.home_video_gallery_card_row, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_video_gallery_card_row, null, false, component)
   */
  @Deprecated
  @NonNull
  public static HomeVideoGalleryCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null parent and false, so the row gets no parent layout
    // parameters.
    return ViewDataBinding.<HomeVideoGalleryCardRowBinding>inflateInternal(inflater, R.layout.home_video_gallery_card_row, null, false, component);
  }

  public static HomeVideoGalleryCardRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeVideoGalleryCardRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this class.
    return (HomeVideoGalleryCardRowBinding)bind(component, view, R.layout.home_video_gallery_card_row);
  }
}
