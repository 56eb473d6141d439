/*
 * Gives the welcome screen's binding type the usual entry points. inflate builds
 * activity_masterkey_welcome and its binding, with or without a parent, and bind wraps a view
 * already inflated from it. The overloads that take no component pass DataBindingUtil's default
 * one, and every overload reaches ViewDataBinding with this layout's resource id.
 */
package com.cydeza.junepeaches.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeza.junepeaches.R;

/**
 * Binding of activity_masterkey_welcome. The screen reads no views, so it has no fields.
 */
public abstract class ActivityMasterkeyWelcomeBinding extends ViewDataBinding {
  /**
   * There are no fields of its own, so the constructor only forwards its arguments; the subclass
   * passes 0 local fields.
   */
  protected ActivityMasterkeyWelcomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMasterkeyWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterkeyWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the new view takes its layout params from it, and it is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityMasterkeyWelcomeBinding>inflateInternal(inflater, R.layout.activity_masterkey_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMasterkeyWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterkeyWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMasterkeyWelcomeBinding>inflateInternal(inflater, R.layout.activity_masterkey_welcome, null, false, component);
  }

  public static ActivityMasterkeyWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMasterkeyWelcomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMasterkeyWelcomeBinding)bind(component, view, R.layout.activity_masterkey_welcome);
  }
}
