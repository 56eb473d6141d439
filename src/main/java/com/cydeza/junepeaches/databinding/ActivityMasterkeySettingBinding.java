/*
 * Holds final references to fifteen views of the settings layout and offers static ways to obtain
 * a binding. inflate creates new views from the layout resource, while bind wraps a view already
 * inflated from it. Overloads that omit a component argument supply DataBindingUtil's default
 * component and forward to deprecated overloads, which call inflateInternal or the base bind with
 * the layout resource. The concrete subclass passes every view into the protected constructor,
 * which assigns each field once.
 */
package com.cydeza.junepeaches.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeza.junepeaches.R;

public abstract class ActivityMasterkeySettingBinding extends ViewDataBinding {
  /**
   * Fields are final, so a binding always refers to the views it was built with; inflating again
   * yields a new binding.
   */
  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final ImageView wevpnHeaderImg;

  @NonNull
  public final TextView wevpnSettingHelp;

  @NonNull
  public final ImageView wevpnSettingImgclose;

  @NonNull
  public final LinearLayout wevpnSettingLinVipTime;

  @NonNull
  public final TextView wevpnSettingPremium;

  @NonNull
  public final TextView wevpnSettingPrivacy;

  @NonNull
  public final TextView wevpnSettingRateus;

  @NonNull
  public final TextView wevpnSettingShare;

  @NonNull
  public final TextView wevpnSettingSignEmail;

  @NonNull
  public final TextView wevpnSettingSignIn;

  @NonNull
  public final TextView wevpnSettingSignOut;

  @NonNull
  public final TextView wevpnSettingTerms;

  @NonNull
  public final TextView wevpnSettingVipValidTime;

  @NonNull
  public final TextView wevpnTvVersion;

  protected ActivityMasterkeySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout appBar, ImageView wevpnHeaderImg,
      TextView wevpnSettingHelp, ImageView wevpnSettingImgclose,
      LinearLayout wevpnSettingLinVipTime, TextView wevpnSettingPremium,
      TextView wevpnSettingPrivacy, TextView wevpnSettingRateus, TextView wevpnSettingShare,
      TextView wevpnSettingSignEmail, TextView wevpnSettingSignIn, TextView wevpnSettingSignOut,
      TextView wevpnSettingTerms, TextView wevpnSettingVipValidTime, TextView wevpnTvVersion) {
    // The base class receives the root and observable field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.wevpnHeaderImg = wevpnHeaderImg;
    this.wevpnSettingHelp = wevpnSettingHelp;
    this.wevpnSettingImgclose = wevpnSettingImgclose;
    this.wevpnSettingLinVipTime = wevpnSettingLinVipTime;
    this.wevpnSettingPremium = wevpnSettingPremium;
    this.wevpnSettingPrivacy = wevpnSettingPrivacy;
    this.wevpnSettingRateus = wevpnSettingRateus;
    this.wevpnSettingShare = wevpnSettingShare;
    this.wevpnSettingSignEmail = wevpnSettingSignEmail;
    this.wevpnSettingSignIn = wevpnSettingSignIn;
    this.wevpnSettingSignOut = wevpnSettingSignOut;
    this.wevpnSettingTerms = wevpnSettingTerms;
    this.wevpnSettingVipValidTime = wevpnSettingVipValidTime;
    this.wevpnTvVersion = wevpnTvVersion;
  }

  @NonNull
  public static ActivityMasterkeySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterkeySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_masterkey_setting and returns its binding as this
    // type.
    return ViewDataBinding.<ActivityMasterkeySettingBinding>inflateInternal(inflater, R.layout.activity_masterkey_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMasterkeySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterkeySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the returned root is detached.
    return ViewDataBinding.<ActivityMasterkeySettingBinding>inflateInternal(inflater, R.layout.activity_masterkey_setting, null, false, component);
  }

  public static ActivityMasterkeySettingBinding bind(@NonNull View view) {
    // Use with a view that came from this layout, such as a content view that has already been
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMasterkeySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for the layout id, and the result is cast to this type.
    return (ActivityMasterkeySettingBinding)bind(component, view, R.layout.activity_masterkey_setting);
  }
}
