/*
 * Builds the sign-in screen's binding. mapBindings fills a nine-slot array with the root and the
 * eight listed views. The private constructor passes those views to the parent in its parameter
 * order, keeps the root and asks for a first pass. That pass writes nothing to the views; it only
 * clears the dirty flag that hasPendingBindings reads.
 */
package com.cydeza.junepeaches.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeza.junepeaches.R;

/**
 * Binds the sign-in layout. It has no variables or expressions, only view lookups.
 */
public class ActivityMasterkeySigninBindingImpl extends ActivityMasterkeySigninBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root and slots 1 to 8 hold the id'd views, so 9 is passed to mapBindings.
        sViewsWithIds.put(R.id.master_singin_close, 1);
        sViewsWithIds.put(R.id.wevpn_signin_email_hint, 2);
        sViewsWithIds.put(R.id.wevpn_login_email_password, 3);
        sViewsWithIds.put(R.id.img_pwd, 4);
        sViewsWithIds.put(R.id.wevpn_signin_errortip, 5);
        sViewsWithIds.put(R.id.master_btn_signin, 6);
        sViewsWithIds.put(R.id.master_singin_toregister, 7);
        sViewsWithIds.put(R.id.wevpn_sign_policy_link, 8);
    }
    /**
     * -1 marks every bit dirty until the first invalidateAll narrows it and executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMasterkeySigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * For example, imgPwd is the parent's first parameter and sits in slot 4, so bindings[4] is
     * passed first. A layout whose view types differ fails these casts with ClassCastException.
     */
    private ActivityMasterkeySigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here.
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
            // Returns true for any id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no expression writes a view.
            mDirtyFlags = 0;
        }
    }
}
