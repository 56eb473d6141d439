/*
 * Connects the home screen layout's inflated views to typed references and keeps the data-binding
 * rebind cycle running, even though the layout binds no expressions. The public constructor walks
 * the root view once with mapBindings, using sViewsWithIds to place each tagged view into a fixed
 * slot of an Object array. The private constructor then casts those slots into the parent class's
 * fields. mDirtyFlags is the only shared state: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.cydeza.junepeaches.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeza.junepeaches.R;

public class ActivityMasterkeyHomeBindingImpl extends ActivityMasterkeyHomeBinding  {

    /**
     * No included layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array; slot 0 is kept for the root,
     * so numbering starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.key_bugvip_premium, 3);
        sViewsWithIds.put(R.id.wevpn_premium_crown_img, 4);
        sViewsWithIds.put(R.id.wevpn_tv_govip_premium, 5);
        sViewsWithIds.put(R.id.key_freeuser_freetime, 6);
        sViewsWithIds.put(R.id.key_vip_time, 7);
        sViewsWithIds.put(R.id.vip_crown, 8);
        sViewsWithIds.put(R.id.wevpn_mainpage_vip_valid_time, 9);
        sViewsWithIds.put(R.id.center_link, 10);
        sViewsWithIds.put(R.id.tv_con_status, 11);
        sViewsWithIds.put(R.id.lin_upload, 12);
        sViewsWithIds.put(R.id.tv_upload, 13);
        sViewsWithIds.put(R.id.tv_upload_unit, 14);
        sViewsWithIds.put(R.id.lin_download, 15);
        sViewsWithIds.put(R.id.tv_download, 16);
        sViewsWithIds.put(R.id.tv_download_unit, 17);
        sViewsWithIds.put(R.id.tv_con_time, 18);
        sViewsWithIds.put(R.id.link_progress_dash_board, 19);
        sViewsWithIds.put(R.id.link_progress_scale, 20);
        sViewsWithIds.put(R.id.link_pointer, 21);
        sViewsWithIds.put(R.id.link_btn_blackspot, 22);
        sViewsWithIds.put(R.id.key_start_constate, 23);
        sViewsWithIds.put(R.id.key_btn_stop_constate, 24);
        sViewsWithIds.put(R.id.wevpn_con_select_country, 25);
        sViewsWithIds.put(R.id.server_node_flag_img, 26);
        sViewsWithIds.put(R.id.wevpn_userselect_servercountry, 27);
    }
    /**
     * Bit 0x1 is the only flag in use, and 0 means nothing is waiting to be bound; the initial
     * all-ones value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMasterkeyHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: 27 id slots from sViewsWithIds plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityMasterkeyHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable fields are tracked. Slots are passed in the
        // parent constructor's parameter order, not slot order, so slot 24 comes fourth. Each cast
        // must match the view's type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Chronometer) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            );
        // Slot 0 holds the root ConstraintLayout, which has no id entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view can return
        // it.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes here and in executeBindings from interleaving when they run
        // on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules the pass that later calls executeBindings.
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings has cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id is reported as set and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind pass only resets the flags, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
