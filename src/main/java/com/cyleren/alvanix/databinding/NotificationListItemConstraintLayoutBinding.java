/*
 * Defines the binding for the notification_list_item_constraint_layout row: it exposes the row's
 * views and holds one bindable Article whose values drive them. setArticle is abstract; the
 * subclass stores the article, marks the binding dirty and later copies the article's title, time,
 * date header, type icon and visibilities into these views. Instances come from the inflate
 * overloads or from bind, all delegating to the data binding library with this layout's id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyleren.alvanix.R;
import com.valsarix.notificationcenter.model.Article;

public abstract class NotificationListItemConstraintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleTime;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final ImageView articleType;

  /**
   * This group's visibility comes from the article's group visibility, separately from
   * dateHeaderTextView's own, so a header can be hidden at either level.
   */
  @NonNull
  public final LinearLayout dateHeaderGroup;

  @NonNull
  public final TextView dateHeaderTextView;

  /**
   * A plain View used as a divider; its visibility follows the article's separator visibility.
   */
  @NonNull
  public final View seperatorView;

  /**
   * The last article passed to setArticle, read by the subclass when it rebinds; null until then.
   */
  @Bindable
  protected Article mArticle;

  public NotificationListItemConstraintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView articleImage, TextView articleTime, TextView articleTitle, ImageView articleType, LinearLayout dateHeaderGroup, TextView dateHeaderTextView, View seperatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleImage = articleImage;
    this.articleTime = articleTime;
    this.articleTitle = articleTitle;
    this.articleType = articleType;
    this.dateHeaderGroup = dateHeaderGroup;
    this.dateHeaderTextView = dateHeaderTextView;
    this.seperatorView = seperatorView;
  }

  /**
   * Implementations store the value in mArticle and request a rebind, and getArticle returns what
   * was stored.
   */
  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    // Returns the stored reference itself, or null if no article has been set.
    return mArticle;
  }

  /**
   * With attachToRoot false, root supplies layout parameters only and the row is returned
   * detached.
   */
  @NonNull
  public static NotificationListItemConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationListItemConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.notification_list_item_constraint_layout, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static NotificationListItemConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding. setArticle must still be called before any view
    // shows article data.
    return ViewDataBinding.<NotificationListItemConstraintLayoutBinding>inflateInternal(inflater, R.layout.notification_list_item_constraint_layout, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.notification_list_item_constraint_layout, null, false, component)
   */
  @Deprecated
  @NonNull
  public static NotificationListItemConstraintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationListItemConstraintLayoutBinding>inflateInternal(inflater, R.layout.notification_list_item_constraint_layout, null, false, component);
  }

  public static NotificationListItemConstraintLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NotificationListItemConstraintLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's binding for this view and layout to this class.
    return (NotificationListItemConstraintLayoutBinding)bind(component, view, R.layout.notification_list_item_constraint_layout);
  }
}
