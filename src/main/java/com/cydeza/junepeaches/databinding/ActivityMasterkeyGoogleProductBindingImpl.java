/*
 * Builds the concrete binding for the google product layout by finding its views and handing them
 * to the parent constructor. The public constructor calls mapBindings with ten slots: the root
 * plus the nine ids listed in sViewsWithIds. The private constructor then casts each slot to its
 * field type. No variables or observable fields are bound, so the dirty flag only records whether
 * a rebind is pending.
 */
package com.cydeza.junepeaches.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeza.junepeaches.R;

public class ActivityMasterkeyGoogleProductBindingImpl extends ActivityMasterkeyGoogleProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number is its slot in the bindings array, and slot 0 is the root; for example,
        // R.id.btn_pay lands in bindings[9] and becomes btnPay.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.img_pay_back, 2);
        sViewsWithIds.put(R.id.key_premium_info_title, 3);
        sViewsWithIds.put(R.id.key_premium_info_content, 4);
        sViewsWithIds.put(R.id.pay_ecycler_view, 5);
        sViewsWithIds.put(R.id.tv_error_tip, 6);
        sViewsWithIds.put(R.id.tv_pay_free_tip, 7);
        sViewsWithIds.put(R.id.btn_try_again, 8);
        sViewsWithIds.put(R.id.btn_pay, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMasterkeyGoogleProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 is the root slot 0 plus slots 1 to 9, so it must stay one above the
        // highest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMasterkeyGoogleProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.cydeza.keyvpnbase.views.RecyclerViewReal) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since there are no variables to track separately.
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
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole update, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
