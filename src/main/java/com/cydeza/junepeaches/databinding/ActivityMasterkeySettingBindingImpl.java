/*
 * Builds the settings screen's binding from an inflated view tree. mapBindings collects the root
 * and each listed id'd view into a slot array. The private constructor casts those slots into the
 * parent's fields, keeps the root and asks for a first pass. With no variables, that pass only
 * clears the dirty flag, so hasPendingBindings turns false once executeBindings has run.
 */
package com.cydeza.junepeaches.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeza.junepeaches.R;

/**
 * Binds the settings layout. It has no variables or expressions, only view lookups.
 */
public class ActivityMasterkeySettingBindingImpl extends ActivityMasterkeySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root and slots 1 to 15 hold the id'd views, so 16 is passed to
        // mapBindings.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.wevpn_setting_imgclose, 2);
        sViewsWithIds.put(R.id.wevpn_header_img, 3);
        sViewsWithIds.put(R.id.wevpn_setting_sign_email, 4);
        sViewsWithIds.put(R.id.wevpn_setting_sign_in, 5);
        sViewsWithIds.put(R.id.wevpn_setting_sign_out, 6);
        sViewsWithIds.put(R.id.wevpn_setting_premium, 7);
        sViewsWithIds.put(R.id.wevpn_setting_lin_vip_time, 8);
        sViewsWithIds.put(R.id.wevpn_setting_vip_valid_time, 9);
        sViewsWithIds.put(R.id.wevpn_setting_rateus, 10);
        sViewsWithIds.put(R.id.wevpn_setting_share, 11);
        sViewsWithIds.put(R.id.wevpn_setting_help, 12);
        sViewsWithIds.put(R.id.wevpn_setting_terms, 13);
        sViewsWithIds.put(R.id.wevpn_setting_privacy, 14);
        sViewsWithIds.put(R.id.wevpn_tv_version, 15);
    }
    /**
     * Starts at -1, every bit set, so the binding counts as pending from creation; invalidateAll
     * narrows it to the single bit 0x1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMasterkeySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMasterkeySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the root layout. Its tag is cleared, and setRootTag then records this binding
        // on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the pass it requests finds all views in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here.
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
        // Accepts every variable id and reports it as set, although no variable is declared or
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression writes a view, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
