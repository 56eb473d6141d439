/*
 * Declares typed references to the registration layout's views and the static entry points that
 * either inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload passes the layout resource to inflateInternal, and bind does the same
 * with an existing view. The concrete subclass supplies the views through the protected
 * constructor, so every field is assigned once and never changes.
 */
package com.cydeza.junepeaches.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.cydeza.junepeaches.R;

public abstract class ActivityMasterkeyRegisterBinding extends ViewDataBinding {
  /**
   * Each field is final and set only by the constructor; the NonNull marks depend on the layout
   * containing every view the subclass looks up.
   */
  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final TextView masterBtnRegister;

  @NonNull
  public final ImageView masterRegisterClose;

  @NonNull
  public final TextInputLayout masterRegisterEmailInput;

  @NonNull
  public final TextInputLayout masterRegisterPwdoneInput;

  @NonNull
  public final TextInputLayout masterRegisterPwdtwoInput;

  @NonNull
  public final CheckBox masterRegisterPweye;

  @NonNull
  public final CheckBox masterRegisterPweyeTwo;

  @NonNull
  public final TextView masterRegisterTologin;

  @NonNull
  public final TextView tvMasterRegisterErrortip;

  @NonNull
  public final TextView tvRegisterAcceptLink;

  @NonNull
  public final TextView wevpnRegisterPolicyLink;

  protected ActivityMasterkeyRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout appBar, TextView masterBtnRegister,
      ImageView masterRegisterClose, TextInputLayout masterRegisterEmailInput,
      TextInputLayout masterRegisterPwdoneInput, TextInputLayout masterRegisterPwdtwoInput,
      CheckBox masterRegisterPweye, CheckBox masterRegisterPweyeTwo, TextView masterRegisterTologin,
      TextView tvMasterRegisterErrortip, TextView tvRegisterAcceptLink,
      TextView wevpnRegisterPolicyLink) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.masterBtnRegister = masterBtnRegister;
    this.masterRegisterClose = masterRegisterClose;
    this.masterRegisterEmailInput = masterRegisterEmailInput;
    this.masterRegisterPwdoneInput = masterRegisterPwdoneInput;
    this.masterRegisterPwdtwoInput = masterRegisterPwdtwoInput;
    this.masterRegisterPweye = masterRegisterPweye;
    this.masterRegisterPweyeTwo = masterRegisterPweyeTwo;
    this.masterRegisterTologin = masterRegisterTologin;
    this.tvMasterRegisterErrortip = tvMasterRegisterErrortip;
    this.tvRegisterAcceptLink = tvRegisterAcceptLink;
    this.wevpnRegisterPolicyLink = wevpnRegisterPolicyLink;
  }

  @NonNull
  public static ActivityMasterkeyRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated layout is added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterkeyRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding for it, typed as this
    // class.
    return ViewDataBinding.<ActivityMasterkeyRegisterBinding>inflateInternal(inflater, R.layout.activity_masterkey_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMasterkeyRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterkeyRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached root without parent layout parameters.
    return ViewDataBinding.<ActivityMasterkeyRegisterBinding>inflateInternal(inflater, R.layout.activity_masterkey_register, null, false, component);
  }

  public static ActivityMasterkeyRegisterBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMasterkeyRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for the layout id, which is cast back to this type.
    return (ActivityMasterkeyRegisterBinding)bind(component, view, R.layout.activity_masterkey_register);
  }
}
