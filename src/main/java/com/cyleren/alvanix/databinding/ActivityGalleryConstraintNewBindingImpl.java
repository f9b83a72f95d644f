/*
 * Concrete binding for activity_gallery_constraint_new. It resolves views into 13 slots, passes
 * them to the parent in the parent's parameter order, and keeps the included footer binding
 * registered as local field 0. The root ConstraintLayout sits in slot 0 and also hosts the footer
 * include, whose binding is in slot 1; slots 2 to 12 come from the id table. Dirty state is
 * mDirtyFlags under the object's lock, with bit 0x1 for footer changes and bit 0x2 for a full
 * invalidate. executeBindings only clears the flags and forwards to the footer.
 */
package com.cyleren.alvanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyleren.alvanix.BR;

public class ActivityGalleryConstraintNewBindingImpl extends ActivityGalleryConstraintNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Index 0 means the include sits directly in the root view, and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_navigation_bar"},
            new int[] {1},
            new int[] {com.cyleren.alvanix.R.layout.layout_bottom_navigation_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyleren.alvanix.R.id.pager, 2);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.socialmedia, 3);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.backbtn, 4);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.share_button, 5);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.bookmarksBtn, 6);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.leftArrowImageView, 7);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.rightArrowImageView, 8);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.playPauseImageView, 9);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.playPauseTextView, 10);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.publisherAdViewRoot, 11);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.publisherAdViewfooter, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityGalleryConstraintNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 matches the IncludedLayouts size and is one past the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryConstraintNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's alphabetical parameter order: slot 4 (backbtn) comes first and
        // slot 3 (socialmedia) comes last. The 1 is the footer's single local field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.cyleren.alvanix.databinding.LayoutBottomNavigationBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        setContainedBinding(this.footer);
        // mboundView0 is the root itself. Its tag is cleared before the root is tagged with this
        // binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, discarding any pending footer bit. The footer is invalidated
                // separately on the next line.
                mDirtyFlags = 0x2L;
        }
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock, and the footer is asked only when they are
        // clear.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id and value is accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the footer observes with this screen's lifecycle.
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
        // Only BR._all sets bit 0x1. Other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change during this pass raises a
            // new flag for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(footer);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Footer
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
