/*
 * Fills the abstract article binding from an inflated tree and keeps its dirty state. The
 * constructor lets mapBindings walk the tree once into a 13-slot array, with slot 0 the root, slot
 * 1 the included footer and slots 2 to 12 the views with ids, then passes those slots to the
 * parent constructor. The layout binds no expressions, so executeBindings only clears flags and
 * forwards to footer. The footer is watched as local field 0, so its changes set flag 0x1 and lead
 * to a rebind.
 */
package com.cyleren.alvanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyleren.alvanix.BR;

public class ActivityArticleConstraintBindingImpl extends ActivityArticleConstraintBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include; its binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_navigation_bar"},
            new int[] {1},
            new int[] {com.cyleren.alvanix.R.layout.layout_bottom_navigation_bar});
        // Maps each view id to its slot; for example, tool_bar lands in slot 6 and is passed as
        // toolBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyleren.alvanix.R.id.collpsing_toolbar, 2);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.main_content, 3);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.article_image, 4);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.article_category, 5);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.tool_bar, 6);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.iv_back, 7);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.iv_brand_logo, 8);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.article_view_pager, 9);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.error_message_imageView, 10);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.rightArrow, 11);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.leftArrow, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityArticleConstraintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityArticleConstraintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to the footer.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.cyleren.alvanix.databinding.LayoutBottomNavigationBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Registers footer as a child binding so its changes reach onFieldChange.
        setContainedBinding(this.footer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root now that it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, leaving only bit 1 set; the footer is
                // invalidated separately next.
                mDirtyFlags = 0x2L;
        }
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag, or any pending work in the footer, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to the footer.
        super.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((com.cyleren.alvanix.databinding.LayoutBottomNavigationBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooter(com.cyleren.alvanix.databinding.LayoutBottomNavigationBarBinding Footer, int fieldId) {
        // Only a whole-object change (BR._all, 0) sets bit 0; other field ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work starts, so a change arriving during the
            // footer pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(footer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Footer
        flag 1 (0x2L): null
    flag mapping end*/
}
