/*
 * Binds a layout whose CoordinatorLayout root holds one included layout, exposed as
 * userInterestId, and holds no variables of its own. The constructor maps the root into slot 0 and
 * the included binding into slot 1, registers the child, tags the root and marks everything dirty.
 * mDirtyFlags is the state the methods share: invalidateAll and change notices from the child set
 * its bits, hasPendingBindings reads them, and executeBindings clears them before running the
 * child's bindings.
 */
package com.cyleren.alvanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.cyleren.alvanix.BR;
import com.cyleren.alvanix.R;

public class ActivityUserInterestBindingImpl extends ActivityUserInterestBinding {

    /**
     * Records that slot 1 of the mapped views is filled by the content_user_interest layout, which
     * is included in the root at index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"content_user_interest"}, new int[]{1}, new int[]{R.layout.content_user_interest});
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll. Bit 0x1 marks a change reported by the included binding and bit 0x2 a
     * full invalidation.
     */
    private long mDirtyFlags = -1;

    public ActivityUserInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses two slots: index 0 receives the root and index 1 the included binding, as laid out
        // in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityUserInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields; field 0 is the included binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (com.cyleren.alvanix.databinding.ContentUserInterestBinding) bindings[1]
        );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        setContainedBinding(this.userInterestId);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also reaches the included views.
        userInterestId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags and outside the lock, so pending work in the
        // included layout also counts.
        if (userInterestId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userInterestId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserInterestId((com.cyleren.alvanix.databinding.ContentUserInterestBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserInterestId(ContentUserInterestBinding UserInterestId, int fieldId) {
        // Only the whole-object notice BR._all marks this binding dirty; any other field id is
        // ignored and the method returns false.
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
            // Flags are cleared before the child runs, so a change reported during that run sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(userInterestId);
    }
}
