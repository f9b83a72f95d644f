/*
 * Fills the gallery binding's fields from one array of views found under the RelativeLayout root.
 * Slot 0 is the root, slot 1 the included bottom navigation binding, and slots 2 to 6 the views
 * listed by id. The constructor hands those slots to the parent's fields, registers the footer as
 * a contained binding, tags the root and calls invalidateAll. mDirtyFlags then tracks pending
 * work: invalidateAll sets 0x2, a whole-object change from the footer sets 0x1, and
 * executeBindings clears both before rebinding the footer.
 */
package com.cyleren.alvanix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyleren.alvanix.BR;
import com.cyleren.alvanix.R;

public class ActivtyGalleryConstraintBindingImpl extends ActivtyGalleryConstraintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // Seven slots in all: the root, the one include and the five ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_bottom_navigation_bar"}, new int[]{1}, new int[]{R.layout.layout_bottom_navigation_bar});
        // Maps each view id to its slot. For example, R.id.pager is found in slot 2 and later
        // passed as the pager argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.socialmedia, 3);
        sViewsWithIds.put(R.id.backbtn, 4);
        sViewsWithIds.put(R.id.share_button, 5);
        sViewsWithIds.put(R.id.publisherAdViewRoot, 6);
    }

    private long mDirtyFlags = -1;

    public ActivtyGalleryConstraintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivtyGalleryConstraintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: backbtn comes from slot 4, footer from 1, pager
        // from 2, publisherAdViewRoot from 6, shareButton from 5 and socialmedia from 3.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (com.cyleren.alvanix.databinding.LayoutBottomNavigationBarBinding) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
        // Must follow super, because footer is only assigned there.
        setContainedBinding(this.footer);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // A full invalidation also resets the footer, so its views rebind as well.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer keeps the whole binding pending even when this binding's own
        // flags are zero.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFooter((com.cyleren.alvanix.databinding.LayoutBottomNavigationBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFooter(LayoutBottomNavigationBarBinding Footer, int fieldId) {
        // Only BR._all sets bit 0x1; notices about single fields return false and leave the flags
        // alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the footer's pending bindings; this method sets nothing on its own views.
        executeBindingsOn(footer);
    }
}
