/*
 * Binds an article list item layout that combines article views with ad containers, all under a
 * LinearLayout root. bind looks up nine children by ID in a fixed order and passes them, with the
 * root, to the private constructor, and each inflate overload ends in bind. If any child is
 * missing from the inflated layout, the sequence stops and the method throws with that child's
 * resource name. Every public field is therefore non-null once a binding exists.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyleren.alvanix.R;

public final class ModuleNormalArticlesItemDfpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleCategory;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleTime;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final ImageView articleType;

  @NonNull
  public final RelativeLayout articleTypeRoot;

  /**
   * flAdplaceholder and nativeAdLayout are required just as strictly as the article views, so a
   * layout variant lacking either cannot be bound.
   */
  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout nativeAdLayout;

  @NonNull
  public final RelativeLayout normalartcleroot;

  /**
   * Private, so instances exist only through bind, after every lookup has succeeded.
   */
  private ModuleNormalArticlesItemDfpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleCategory, @NonNull ImageView articleImage,
      @NonNull TextView articleTime, @NonNull TextView articleTitle,
      @NonNull ImageView articleType, @NonNull RelativeLayout articleTypeRoot,
      @NonNull FrameLayout flAdplaceholder, @NonNull LinearLayout nativeAdLayout,
      @NonNull RelativeLayout normalartcleroot) {
    this.rootView = rootView;
    this.articleCategory = articleCategory;
    this.articleImage = articleImage;
    this.articleTime = articleTime;
    this.articleTitle = articleTitle;
    this.articleType = articleType;
    this.articleTypeRoot = articleTypeRoot;
    this.flAdplaceholder = flAdplaceholder;
    this.nativeAdLayout = nativeAdLayout;
    this.normalartcleroot = normalartcleroot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleNormalArticlesItemDfpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleNormalArticlesItemDfpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The binding is returned whether or not it is then added to
    // parent.
    View root = inflater.inflate(R.layout.module_normal_articles_item_dfp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleNormalArticlesItemDfpBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, the break leaves id holding that view's resource ID for the error
    // message after the block.
    missingId: {
      id = R.id.article_category;
      TextView articleCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleCategory == null) {
        break missingId;
      }

      id = R.id.article_image;
      ImageView articleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_time;
      TextView articleTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleTime == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      // articleType and articleTypeRoot use camel-case resource IDs, unlike the snake-case IDs
      // above. These R fields must match the layout's IDs exactly.
      id = R.id.articleType;
      ImageView articleType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (articleType == null) {
        break missingId;
      }

      id = R.id.articleTypeRoot;
      RelativeLayout articleTypeRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (articleTypeRoot == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      LinearLayout nativeAdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      // This is the last lookup: if all earlier ones succeeded and this one fails, the error names
      // normalartcleroot.
      id = R.id.normalartcleroot;
      RelativeLayout normalartcleroot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (normalartcleroot == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter list. Any change to the set of fields
      // must update the lookups, the constructor and this call together.
      return new ModuleNormalArticlesItemDfpBinding((LinearLayout) rootView, articleCategory,
          articleImage, articleTime, articleTitle, articleType, articleTypeRoot, flAdplaceholder,
          nativeAdLayout, normalartcleroot);
    }
    // For example, if article_time is absent, the first two lookups pass, id is R.id.article_time,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
