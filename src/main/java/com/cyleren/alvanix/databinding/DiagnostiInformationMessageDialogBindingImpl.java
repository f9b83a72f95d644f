/*
 * Concrete binding for diagnosti_information_message_dialog. mapBindings walks the root once into
 * seven slots: slot 0 is the root and slots 1 to 6 are the id'd children. The layout has no
 * includes, variables or observed fields, so each rebind only clears the one dirty flag that
 * invalidateAll sets.
 */
package com.cyleren.alvanix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyleren.alvanix.R;

public class DiagnostiInformationMessageDialogBindingImpl extends DiagnostiInformationMessageDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null table tells mapBindings that there are no included layouts to bind.
        sIncludes = null;
        // Each id maps to a fixed slot (title to 1, message to 2, and so on up to ok_button at 6).
        // Slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.message_divider, 3);
        sViewsWithIds.put(R.id.compose_email_button, 4);
        sViewsWithIds.put(R.id.compose_email_driver, 5);
        sViewsWithIds.put(R.id.ok_button, 6);
    }

    public DiagnostiInformationMessageDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots because the six ids above plus the root occupy indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DiagnostiInformationMessageDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // composeEmailButton comes from slot 4 and title from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag used during mapping from the root view.
        this.bottomSheetSignUpComplete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it makes hasPendingBindings true until
                // executeBindings runs.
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
        // No variables are declared, so any id is accepted and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change is never reported as handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
