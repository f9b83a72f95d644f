/*
 * Fills the bookmarks list binding's nine fields from ten mapped slots under a ConstraintLayout
 * root. Slot 0 is the root, slot 1 the included bottom navigation binding, and slots 2 to 9 the
 * views listed by id. The constructor passes the slots to the parent, registers the footer, tags
 * the root and invalidates everything. mDirtyFlags is shared by the methods: invalidateAll sets
 * 0x2 and a whole-object change from the footer sets 0x1. hasPendingBindings checks the flags and
 * then the footer, and executeBindings clears them before running the footer's bindings.
 */
package com.cyleren.alvanix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyleren.alvanix.BR;
import com.cyleren.alvanix.R;

public class BookmarksListActivityBindingImpl extends BookmarksListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Ten slots: the root, the include and the eight ids put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_bottom_navigation_bar"}, new int[]{1}, new int[]{R.layout.layout_bottom_navigation_bar});
        // Slots follow the order of the puts, from tool_bar in slot 2 to progress_wheel in slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.backbtn, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.deleteAll, 5);
        sViewsWithIds.put(R.id.tool_bar_seperator, 6);
        sViewsWithIds.put(R.id.articles_list, 7);
        sViewsWithIds.put(R.id.error_message_textview, 8);
        sViewsWithIds.put(R.id.progress_wheel, 9);
    }

    /**
     * -1 sets every bit, so the binding is pending from the moment it exists.
     */
    private long mDirtyFlags = -1;

    public BookmarksListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BookmarksListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each field takes its slot: articlesList 7, backbtn 3, deleteAll 5, errorMessageTextview
        // 8, footer 1, progressWheel 9, toolBar 2, toolBarSeperator 6 and toolbarTitle 4.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (com.cyleren.alvanix.databinding.LayoutBottomNavigationBarBinding) bindings[1]
                , (android.widget.ProgressBar) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        // Placed after super, because footer is assigned only there.
        setContainedBinding(this.footer);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind and invalidates the footer as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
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
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so nothing is stored and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on ties the included layout to the same lifecycle as this binding.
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
        // Only BR._all sets bit 0x1 and returns true; changes reported for a single field are
        // ignored.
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
        // Running the footer's pending bindings is all the work here, since this method sets
        // nothing on its own views.
        executeBindingsOn(footer);
    }
}
