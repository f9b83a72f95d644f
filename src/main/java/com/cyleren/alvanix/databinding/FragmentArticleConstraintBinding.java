/*
 * Data binding for the fragment_article_constraint layout. It keeps final references to
 * twenty-three views so callers can use them without looking them up by id: title, author and time
 * TextViews, the articleDescription WebView, the livebloglist and relatedArticlesRecylw
 * RecyclerViews, three adManagerAdView containers, tag views and an InteractiveScrollView. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_article_constraint, and fall back to DataBindingUtil.getDefaultComponent().
 * FragmentArticleConstraintBindingImpl maps view ids to these fields and calls the constructor.
 */
package com.cyleren.alvanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixraro.customviews.InteractiveScrollView;
import com.valsarix.userinterest.categoryview.AlvanixUserInterestTagView;
import com.cyleren.alvanix.R;

public abstract class FragmentArticleConstraintBinding extends ViewDataBinding {
  /**
   * adManagerAdView, adManagerAdView2 and adManagerAdView3 are separate LinearLayouts, filled from
   * slots 12, 14 and 23 of the Impl's bindings array.
   */
  @NonNull
  public final LinearLayout adManagerAdView;

  @NonNull
  public final LinearLayout adManagerAdView2;

  @NonNull
  public final LinearLayout adManagerAdView3;

  @NonNull
  public final TextView articleAuthor;

  @NonNull
  public final LinearLayout articleAuthorTime;

  /**
   * articleDescription is a WebView rather than a TextView, so its content is set through WebView
   * calls, not setText.
   */
  @NonNull
  public final WebView articleDescription;

  @NonNull
  public final TextView articleTime;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final LinearLayout bodyroot;

  @NonNull
  public final ImageView boommark;

  @NonNull
  public final ImageView errorMessageImageView;

  @NonNull
  public final TextView getLiveUpdtesBtn;

  /**
   * livebloglist and relatedArticlesRecylw are separate RecyclerViews, so each needs its own
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView livebloglist;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final LinearLayout relatedArticlesBlock;

  @NonNull
  public final RecyclerView relatedArticlesRecylw;

  @NonNull
  public final TextView relatedArticlesTextView;

  /**
   * scrollView has the InteractiveScrollView type from com.ixraro.customviews, not a platform
   * ScrollView. The Impl fills it from slot 1.
   */
  @NonNull
  public final InteractiveScrollView scrollView;

  @NonNull
  public final ImageView shareCircle;

  @NonNull
  public final FrameLayout taboolaWidgetBelowArticle;

  @NonNull
  public final RelativeLayout tagsBlock;

  @NonNull
  public final LinearLayout tagsUpperView;

  /**
   * tagsView comes from com.valsarix.userinterest.categoryview, so this binding compiles only with
   * that package available.
   */
  @NonNull
  public final AlvanixUserInterestTagView tagsView;

  /**
   * The view parameters are in alphabetical field order, not layout order. The Impl casts its
   * bindings array in exactly this order, so adding or renaming a view means changing the fields,
   * this signature and the Impl's cast list together.
   */
  public FragmentArticleConstraintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adManagerAdView, LinearLayout adManagerAdView2,
      LinearLayout adManagerAdView3, TextView articleAuthor, LinearLayout articleAuthorTime,
      WebView articleDescription, TextView articleTime, TextView articleTitle,
      LinearLayout bodyroot, ImageView boommark, ImageView errorMessageImageView,
      TextView getLiveUpdtesBtn, RecyclerView livebloglist, RelativeLayout mainContent,
      LinearLayout relatedArticlesBlock, RecyclerView relatedArticlesRecylw,
      TextView relatedArticlesTextView, InteractiveScrollView scrollView, ImageView shareCircle,
      FrameLayout taboolaWidgetBelowArticle, RelativeLayout tagsBlock, LinearLayout tagsUpperView,
      AlvanixUserInterestTagView tagsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adManagerAdView = adManagerAdView;
    this.adManagerAdView2 = adManagerAdView2;
    this.adManagerAdView3 = adManagerAdView3;
    this.articleAuthor = articleAuthor;
    this.articleAuthorTime = articleAuthorTime;
    this.articleDescription = articleDescription;
    this.articleTime = articleTime;
    this.articleTitle = articleTitle;
    this.bodyroot = bodyroot;
    this.boommark = boommark;
    this.errorMessageImageView = errorMessageImageView;
    this.getLiveUpdtesBtn = getLiveUpdtesBtn;
    this.livebloglist = livebloglist;
    this.mainContent = mainContent;
    this.relatedArticlesBlock = relatedArticlesBlock;
    this.relatedArticlesRecylw = relatedArticlesRecylw;
    this.relatedArticlesTextView = relatedArticlesTextView;
    this.scrollView = scrollView;
    this.shareCircle = shareCircle;
    this.taboolaWidgetBelowArticle = taboolaWidgetBelowArticle;
    this.tagsBlock = tagsBlock;
    this.tagsUpperView = tagsUpperView;
    this.tagsView = tagsView;
  }

  @NonNull
  public static FragmentArticleConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, no parent and attachToRoot false, through the deprecated
    // component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArticleConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArticleConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_article_constraint into root, attaching it only
    // when attachToRoot is true, and returns the layout's binding.
    return ViewDataBinding.<FragmentArticleConstraintBinding>inflateInternal(inflater, R.layout.fragment_article_constraint, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentArticleConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentArticleConstraintBinding>inflateInternal(inflater, R.layout.fragment_article_constraint, null, false, component);
  }

  public static FragmentArticleConstraintBinding bind(@NonNull View view) {
    // Fills in the default component for the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleConstraintBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build. The cast assumes view is the root
    // of fragment_article_constraint.
    return (FragmentArticleConstraintBinding)bind(component, view, R.layout.fragment_article_constraint);
  }
}
