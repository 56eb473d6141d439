/*
 * Gives the web page screen typed access to its back button and title. inflate builds the layout
 * together with its binding, and bind wraps a view already inflated from
 * activity_masterkey_webview. The overloads without a component pass DataBindingUtil's default one
 * to the deprecated overloads, which call ViewDataBinding with this layout's resource id.
 */
package com.cydeza.junepeaches.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeza.junepeaches.R;

/**
 * Holds the back button and title of activity_masterkey_webview. The web view and the two status
 * views are looked up by id in the screen.
 */
public abstract class ActivityMasterkeyWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView wevpnWebviewBack;

  @NonNull
  public final TextView wevpnWebviewTitle;

  /**
   * Receives the views the subclass takes from slots 1 and 2, back button first, then title.
   */
  protected ActivityMasterkeyWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView wevpnWebviewBack, TextView wevpnWebviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wevpnWebviewBack = wevpnWebviewBack;
    this.wevpnWebviewTitle = wevpnWebviewTitle;
  }

  @NonNull
  public static ActivityMasterkeyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterkeyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still lends its layout params and the new view is returned
    // unattached; when it is true, the view is also added to root.
    return ViewDataBinding.<ActivityMasterkeyWebviewBinding>inflateInternal(inflater, R.layout.activity_masterkey_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMasterkeyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterkeyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, unattached.
    return ViewDataBinding.<ActivityMasterkeyWebviewBinding>inflateInternal(inflater, R.layout.activity_masterkey_webview, null, false, component);
  }

  public static ActivityMasterkeyWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMasterkeyWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_masterkey_webview layout for the result to be this
    // type.
    return (ActivityMasterkeyWebviewBinding)bind(component, view, R.layout.activity_masterkey_webview);
  }
}
