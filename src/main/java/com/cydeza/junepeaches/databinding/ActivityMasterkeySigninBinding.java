/*
 * Gives the sign-in screen typed access to its id'd views, with two ways to create it. inflate
 * builds the layout together with its binding, and bind attaches a binding to a view already
 * inflated. The overloads without a component pass DataBindingUtil's default component on. The
 * deprecated ones take the component explicitly and call into ViewDataBinding with this layout's
 * resource id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.cydeza.junepeaches.R;

/**
 * Holds the views of activity_masterkey_signin that carry ids. Each field is final and is set once
 * in the constructor.
 */
public abstract class ActivityMasterkeySigninBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox imgPwd;

  @NonNull
  public final TextView masterBtnSignin;

  @NonNull
  public final ImageView masterSinginClose;

  @NonNull
  public final TextView masterSinginToregister;

  /**
   * These are the Material text-field wrappers, not the inner edit texts; the typed text is
   * reached through them.
   */
  @NonNull
  public final TextInputLayout wevpnLoginEmailPassword;

  @NonNull
  public final TextView wevpnSignPolicyLink;

  @NonNull
  public final TextInputLayout wevpnSigninEmailHint;

  @NonNull
  public final TextView wevpnSigninErrortip;

  /**
   * Parameters must arrive in the same order the subclass passes its casts.
   */
  protected ActivityMasterkeySigninBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox imgPwd, TextView masterBtnSignin, ImageView masterSinginClose,
      TextView masterSinginToregister, TextInputLayout wevpnLoginEmailPassword,
      TextView wevpnSignPolicyLink, TextInputLayout wevpnSigninEmailHint,
      TextView wevpnSigninErrortip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPwd = imgPwd;
    this.masterBtnSignin = masterBtnSignin;
    this.masterSinginClose = masterSinginClose;
    this.masterSinginToregister = masterSinginToregister;
    this.wevpnLoginEmailPassword = wevpnLoginEmailPassword;
    this.wevpnSignPolicyLink = wevpnSignPolicyLink;
    this.wevpnSigninEmailHint = wevpnSigninEmailHint;
    this.wevpnSigninErrortip = wevpnSigninErrortip;
  }

  @NonNull
  public static ActivityMasterkeySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterkeySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies the inflated view's layout params, and the
    // view is returned unattached.
    return ViewDataBinding.<ActivityMasterkeySigninBinding>inflateInternal(inflater, R.layout.activity_masterkey_signin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMasterkeySigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterkeySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's layout attributes have no parent to take their params
    // from.
    return ViewDataBinding.<ActivityMasterkeySigninBinding>inflateInternal(inflater, R.layout.activity_masterkey_signin, null, false, component);
  }

  public static ActivityMasterkeySigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMasterkeySigninBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_masterkey_signin layout for the result to
    // be this type.
    return (ActivityMasterkeySigninBinding)bind(component, view, R.layout.activity_masterkey_signin);
  }
}
