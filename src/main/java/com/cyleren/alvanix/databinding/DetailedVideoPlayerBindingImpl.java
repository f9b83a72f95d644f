/*
 * Concrete binding for detailed_video_player. It maps the inflated tree into five slots: the
 * ConstraintLayout root, the included footer's binding, and three views looked up by id. The
 * layout has no variables or expressions, so the class only tracks dirty flags. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the footer binding, so
 * the footer is rebound and observed along with this one. A footer change reported as field 0 sets
 * flag 0x1 and schedules a rebind.
 */
package com.cyleren.alvanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyleren.alvanix.R;

public class DetailedVideoPlayerBindingImpl extends DetailedVideoPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots in all: 0 is the root, 1 is the include, and 2 to 4 are the id'd
        // views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under the view in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_navigation_bar"},
            new int[] {1},
            new int[] {R.layout.layout_bottom_navigation_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailed_player, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.ll_ad_view_manager, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DetailedVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a five-element array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DetailedVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the footer binding, which onFieldChange
        // handles below.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.cyleren.alvanix.databinding.LayoutBottomNavigationBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registering the footer as a contained binding lets its changes arrive in onFieldChange
        // with local field 0.
        setContainedBinding(footer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used while mapping, so the root carries no binding marker of its
        // own.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super() but before this line, so invalidateAll replaces the
        // all-ones start value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below. It forces one rebind even though nothing is
                // observed locally.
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
        // Pending work in the footer counts as pending here too, even when this binding's own
        // flags are clear.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // Only field id 0 marks the footer dirty (0x1) and reports the change as handled. Any
        // other id returns false and changes no state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate. Clearing the flags and running the footer's
            // pending bindings is the whole rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(footer);
    }
    /**
     * Bit 0 stands for a footer change and bit 1 for a full invalidate. Reads and writes are
     * guarded by synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Footer
        flag 1 (0x2L): null
    flag mapping end*/
}
