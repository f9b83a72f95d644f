/*
 * Builds the concrete binding for the ad card layout. It collects the layout's views into an array
 * by id, hands them to the parent constructor and marks itself for a first binding pass. The
 * layout has no variables or expressions, so the dirty flag only records that a pass is pending,
 * and executeBindings just clears it.
 */
package com.cyleren.alvanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeVideoGalleryCardAdviewRowBindingImpl extends HomeVideoGalleryCardAdviewRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for
        // the root, which is why the ids start at 1 and the array has 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyleren.alvanix.R.id.adChoicesContainer, 1);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.adIconView, 2);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.tvAdTitle, 3);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.tvAdBody, 4);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.sponsored_label, 5);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.mediaView, 6);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.btnCTA, 7);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeVideoGalleryCardAdviewRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and places each view in its mapped slot; the
        // result feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeVideoGalleryCardAdviewRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout: for example, slot 7 holds btnCTA, a
        // Button, and slot 0 holds the ConstraintLayout root. The leading 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.facebook.ads.MediaView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (com.facebook.ads.MediaView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root so a later bind
        // on the same view returns this instance.
        this.nativeAdLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a full rebind; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the lock. No views are bound to data, so nothing else
        // follows.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
