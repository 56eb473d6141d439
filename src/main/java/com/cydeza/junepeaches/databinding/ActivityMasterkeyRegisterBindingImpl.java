/*
 * Connects the registration layout's views to the fields of ActivityMasterkeyRegisterBinding and
 * runs a rebind cycle that has no data to bind. The public constructor maps the view tree into a
 * 13-slot array using sViewsWithIds, and the private constructor casts the slots into the parent's
 * fields. mDirtyFlags alone tracks whether a rebind is pending.
 */
package com.cydeza.junepeaches.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeza.junepeaches.R;

public class ActivityMasterkeyRegisterBindingImpl extends ActivityMasterkeyRegisterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order in which these ids are listed; 0 is reserved for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.master_register_close, 2);
        sViewsWithIds.put(R.id.master_register_email_input, 3);
        sViewsWithIds.put(R.id.master_register_pwdone_input, 4);
        sViewsWithIds.put(R.id.master_register_pwdtwo_input, 5);
        sViewsWithIds.put(R.id.master_register_pweye, 6);
        sViewsWithIds.put(R.id.master_register_pweye_two, 7);
        sViewsWithIds.put(R.id.tv_master_register_errortip, 8);
        sViewsWithIds.put(R.id.master_btn_register, 9);
        sViewsWithIds.put(R.id.master_register_tologin, 10);
        sViewsWithIds.put(R.id.tv_register_accept_link, 11);
        sViewsWithIds.put(R.id.wevpn_register_policy_link, 12);
    }
    /**
     * Holds only bit 0x1, set by invalidateAll and cleared by executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMasterkeyRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the 12 ids above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMasterkeyRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order. For example, R.id.master_btn_register
        // is mapped to slot 9, so bindings[9] is cast to TextView and becomes masterBtnRegister,
        // the second view argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The root is a ConstraintLayout taken from slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
