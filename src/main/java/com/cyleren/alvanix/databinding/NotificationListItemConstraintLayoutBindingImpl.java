/*
 * Implements the notification row binding: it maps the layout's views into an array, keeps the
 * current Article and tracks pending refreshes in a two-bit dirty mask. setArticle sets bit 0x1
 * and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes the mask under
 * the lock, reads each article getter once and pushes the values into the text, image and
 * visibility setters. setVariable routes the generic variable id BR.article to setArticle.
 */
package com.cyleren.alvanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyleren.alvanix.BR;

public class NotificationListItemConstraintLayoutBindingImpl extends NotificationListItemConstraintLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only articleImage is found by its id, in slot 7. Slots 1 to 6 are views carrying binding
        // expressions, which mapBindings finds by their layout tags, and slot 0 is the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyleren.alvanix.R.id.articleImage, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NotificationListItemConstraintLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven named views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NotificationListItemConstraintLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the parent constructor: articleImage from slot 7, articleTime 6,
        // articleTitle 5, articleType 4, dateHeaderGroup 1, dateHeaderTextView 2 and seperatorView
        // 3. The leading 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Resets the tags mapBindings used to locate these views. articleImage has none to reset
        // because it was found by id.
        this.articleTime.setTag(null);
        this.articleTitle.setTag(null);
        this.articleType.setTag(null);
        this.dateHeaderGroup.setTag(null);
        this.dateHeaderTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seperatorView.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x2 bit; the 0x3 test in executeBindings treats 0x2
                // the same as 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves state unchanged and yields false.
        if (BR.article == variableId) {
            setArticle((com.valsarix.notificationcenter.model.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticle(@Nullable com.valsarix.notificationcenter.model.Article Article) {
        // The article is stored before the flag is set under the lock, so a pass that sees bit 0x1
        // reads the new article.
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the article property changed. requestRebind then
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.article);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock. A setArticle arriving afterwards sets its bit
        // again and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when article is null: visibility 0 is View.VISIBLE, the
        // strings stay null and the image resource is 0.
        int articleGroupVisibility = 0;
        java.lang.String articleTitle = null;
        int articleArticleTypeVisibility = 0;
        int articleSeperatorVisibility = 0;
        int articleDateHeaderVisibility = 0;
        java.lang.String articleDisplayDate = null;
        int articleArticleTypeImage = 0;
        java.lang.String articleArticleTime = null;
        com.valsarix.notificationcenter.model.Article article = mArticle;

        // 0x3 covers both bits, so a new article (0x1) or invalidateAll (0x2) refreshes every
        // view. With mask 0x1, for example, 0x1 & 0x3 = 0x1 and the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (article != null) {
                    // read article.groupVisibility
                    articleGroupVisibility = article.getGroupVisibility();
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.articleTypeVisibility
                    articleArticleTypeVisibility = article.getArticleTypeVisibility();
                    // read article.seperatorVisibility
                    articleSeperatorVisibility = article.getSeperatorVisibility();
                    // read article.dateHeaderVisibility
                    articleDateHeaderVisibility = article.getDateHeaderVisibility();
                    // read article.displayDate
                    articleDisplayDate = article.getDisplayDate();
                    // read article.articleTypeImage
                    articleArticleTypeImage = article.getArticleTypeImage();
                    // read article.articleTime
                    articleArticleTime = article.getArticleTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleTime, articleArticleTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleTitle, articleTitle);
            // Both the resource id and the visibility of the type icon come from the article, so
            // the article decides whether an icon shows at all.
            this.articleType.setImageResource(articleArticleTypeImage);
            this.articleType.setVisibility(articleArticleTypeVisibility);
            // The header group, header text and separator each get their own visibility value from
            // the article.
            this.dateHeaderGroup.setVisibility(articleGroupVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateHeaderTextView, articleDisplayDate);
            this.dateHeaderTextView.setVisibility(articleDateHeaderVisibility);
            this.seperatorView.setVisibility(articleSeperatorVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
