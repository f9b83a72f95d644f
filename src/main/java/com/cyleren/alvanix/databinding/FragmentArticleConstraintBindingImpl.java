/*
 * Concrete binding for fragment_article_constraint. sViewsWithIds gives each of 23 view ids a slot
 * number; mapBindings fills a 24-entry array from the inflated tree, and the private constructor
 * casts each slot to the view the parent constructor expects. The layout declares no variables, so
 * the dirty-flag cycle only records whether a pass is pending and writes nothing to any view:
 * invalidateAll sets the flag, requestRebind schedules a pass, executeBindings clears the flag.
 */
package com.cyleren.alvanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyleren.alvanix.R;

public class FragmentArticleConstraintBindingImpl extends FragmentArticleConstraintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Slots run from 1 to 23. Slot 0 is not in the map; the constructor reads it as the root
        // RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.error_message_imageView, 2);
        sViewsWithIds.put(R.id.main_content, 3);
        sViewsWithIds.put(R.id.article_title, 4);
        sViewsWithIds.put(R.id.article_author_time, 5);
        sViewsWithIds.put(R.id.article_author, 6);
        sViewsWithIds.put(R.id.article_time, 7);
        sViewsWithIds.put(R.id.getLiveUpdtesBtn, 8);
        sViewsWithIds.put(R.id.bodyroot, 9);
        sViewsWithIds.put(R.id.boommark, 10);
        sViewsWithIds.put(R.id.share_circle, 11);
        sViewsWithIds.put(R.id.adManagerAdView, 12);
        sViewsWithIds.put(R.id.article_description, 13);
        sViewsWithIds.put(R.id.adManagerAdView2, 14);
        sViewsWithIds.put(R.id.livebloglist, 15);
        sViewsWithIds.put(R.id.tags_block, 16);
        sViewsWithIds.put(R.id.tags_upper_view, 17);
        sViewsWithIds.put(R.id.tags_view, 18);
        sViewsWithIds.put(R.id.related_articles_block, 19);
        sViewsWithIds.put(R.id.relatedArticlesTextView, 20);
        sViewsWithIds.put(R.id.related_articles_recylw, 21);
        sViewsWithIds.put(R.id.taboola_widget_below_article, 22);
        sViewsWithIds.put(R.id.adManagerAdView3, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentArticleConstraintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length: slot 0 for the root plus the 23 mapped ids. Any slot number
        // added to sViewsWithIds must stay below this length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentArticleConstraintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange always
        // returning false. The casts follow the parent's alphabetical order: for example, slot 12
        // becomes adManagerAdView and slot 1 becomes scrollView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.webkit.WebView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.ixraro.customviews.InteractiveScrollView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.valsarix.userinterest.categoryview.AlvanixUserInterestTagView) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared first so setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so a new binding reports pending work
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, 0x1, is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags is read under the same lock that executeBindings holds when clearing it,
            // so a pass that has just finished is seen as finished.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: no view is updated. hasPendingBindings returns
            // false from here until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
