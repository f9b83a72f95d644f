/*
 * Binds the base screen layout to typed view references: a DrawerLayout root holding a toolbar,
 * navigation lists, a settings row and an included bottom navigation bar. Construction maps the
 * view tree into 20 slots, hands them to the parent, registers the footer as local field 0 and
 * schedules a first rebind. Dirty state lives in mDirtyFlags under this object's lock. Footer
 * changes set bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears the flags and only
 * forwards to the footer.
 */
package com.cyleren.alvanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyleren.alvanix.BR;

public class ActivityBaseLayoutBindingImpl extends ActivityBaseLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The LinearLayout in slot 1, kept as mboundView1, holds the include of
        // layout_bottom_navigation_bar, and that include's binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"layout_bottom_navigation_bar"},
            new int[] {2},
            new int[] {com.cyleren.alvanix.R.layout.layout_bottom_navigation_bar});
        // Maps each view id to its slot in the bindings array, filling slots 3 to 19. Slot 0 is
        // the root DrawerLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyleren.alvanix.R.id.tool_bar, 3);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.menuBtn, 4);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.backBtn, 5);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.logoChannel, 6);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.channelTitle, 7);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.searchEditText, 8);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.searchBtn, 9);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.liveTvTopButton, 10);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.bookmarksBtn, 11);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.notificationCounterButton, 12);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.toolbarseperator, 13);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.navigationLogoContainer, 14);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.navigationRecyclerView, 15);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.expandableRecyclerView, 16);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.settings, 17);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.setIcon, 18);
        sViewsWithIds.put(com.cyleren.alvanix.R.id.settingsTv, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityBaseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBaseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // slot 5 comes first and the DrawerLayout in slot 0 comes fourth, so adding a view means
        // editing both sides. The 1 is the single observed local field, the footer.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.cyleren.alvanix.databinding.LayoutBottomNavigationBarBinding) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[13]
            );
        // Registers the footer as local field 0, so its changes arrive through onFieldChange.
        setContainedBinding(this.footer);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.drawerlayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, which drops a pending footer bit. The
                // footer is invalidated directly on the next line instead.
                mDirtyFlags = 0x2L;
        }
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any own flag is set, or otherwise if the footer reports
            // pending work.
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
            // Stores nothing and returns true for any id and value.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer gets the same owner, so its own observers follow this screen's lifecycle.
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
        // Only a whole-binding change (BR._all) marks the footer dirty. Any other field id returns
        // false and leaves the flags unchanged.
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
            // The flags are read and zeroed under the lock, so a change that arrives during the
            // rebind sets a fresh flag for the next pass.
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
