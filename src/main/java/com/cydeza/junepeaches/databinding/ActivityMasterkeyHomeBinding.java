/*
 * Holds typed references to the views of the activity_masterkey_home layout and offers static
 * factories to inflate or bind it. The protected constructor takes twenty-seven views in
 * alphabetical field order and keeps each in a final field. A subclass call must therefore list
 * its arguments in exactly this order. The inflate overloads create a new view tree through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap an existing one. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.cydeza.junepeaches.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeza.junepeaches.R;

public abstract class ActivityMasterkeyHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final ConstraintLayout centerLink;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView keyBtnStopConstate;

  @NonNull
  public final ConstraintLayout keyBugvipPremium;

  @NonNull
  public final TextView keyFreeuserFreetime;

  @NonNull
  public final TextView keyStartConstate;

  @NonNull
  public final ConstraintLayout keyVipTime;

  @NonNull
  public final LinearLayout linDownload;

  @NonNull
  public final LinearLayout linUpload;

  @NonNull
  public final ImageView linkBtnBlackspot;

  @NonNull
  public final ImageView linkPointer;

  @NonNull
  public final ImageView linkProgressDashBoard;

  @NonNull
  public final ImageView linkProgressScale;

  @NonNull
  public final ImageView serverNodeFlagImg;

  @NonNull
  public final TextView tvConStatus;

  /**
   * Typed as Chronometer rather than TextView, so callers can use its start, stop and setBase
   * directly without a cast.
   */
  @NonNull
  public final Chronometer tvConTime;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvDownloadUnit;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUploadUnit;

  @NonNull
  public final ImageView vipCrown;

  @NonNull
  public final ConstraintLayout wevpnConSelectCountry;

  @NonNull
  public final TextView wevpnMainpageVipValidTime;

  @NonNull
  public final ImageView wevpnPremiumCrownImg;

  @NonNull
  public final TextView wevpnTvGovipPremium;

  @NonNull
  public final TextView wevpnUserselectServercountry;

  /**
   * Each argument must be the view with the matching id in the home layout. Many parameters share
   * a type, so a misplaced argument compiles but puts the wrong view in a field; for example,
   * swapping tvDownload and tvUpload would show download figures in the upload slot.
   */
  protected ActivityMasterkeyHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout appBar, ConstraintLayout centerLink, ImageView ivLogo,
      TextView keyBtnStopConstate, ConstraintLayout keyBugvipPremium, TextView keyFreeuserFreetime,
      TextView keyStartConstate, ConstraintLayout keyVipTime, LinearLayout linDownload,
      LinearLayout linUpload, ImageView linkBtnBlackspot, ImageView linkPointer,
      ImageView linkProgressDashBoard, ImageView linkProgressScale, ImageView serverNodeFlagImg,
      TextView tvConStatus, Chronometer tvConTime, TextView tvDownload, TextView tvDownloadUnit,
      TextView tvUpload, TextView tvUploadUnit, ImageView vipCrown,
      ConstraintLayout wevpnConSelectCountry, TextView wevpnMainpageVipValidTime,
      ImageView wevpnPremiumCrownImg, TextView wevpnTvGovipPremium,
      TextView wevpnUserselectServercountry) {
    // The superclass records the component, the root and the observable field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.centerLink = centerLink;
    this.ivLogo = ivLogo;
    this.keyBtnStopConstate = keyBtnStopConstate;
    this.keyBugvipPremium = keyBugvipPremium;
    this.keyFreeuserFreetime = keyFreeuserFreetime;
    this.keyStartConstate = keyStartConstate;
    this.keyVipTime = keyVipTime;
    this.linDownload = linDownload;
    this.linUpload = linUpload;
    this.linkBtnBlackspot = linkBtnBlackspot;
    this.linkPointer = linkPointer;
    this.linkProgressDashBoard = linkProgressDashBoard;
    this.linkProgressScale = linkProgressScale;
    this.serverNodeFlagImg = serverNodeFlagImg;
    this.tvConStatus = tvConStatus;
    this.tvConTime = tvConTime;
    this.tvDownload = tvDownload;
    this.tvDownloadUnit = tvDownloadUnit;
    this.tvUpload = tvUpload;
    this.tvUploadUnit = tvUploadUnit;
    this.vipCrown = vipCrown;
    this.wevpnConSelectCountry = wevpnConSelectCountry;
    this.wevpnMainpageVipValidTime = wevpnMainpageVipValidTime;
    this.wevpnPremiumCrownImg = wevpnPremiumCrownImg;
    this.wevpnTvGovipPremium = wevpnTvGovipPremium;
    this.wevpnUserselectServercountry = wevpnUserselectServercountry;
  }

  @NonNull
  public static ActivityMasterkeyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterkeyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityMasterkeyHomeBinding>inflateInternal(inflater, R.layout.activity_masterkey_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMasterkeyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterkeyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the inflated view without a parent and without layout
    // parameters from one.
    return ViewDataBinding.<ActivityMasterkeyHomeBinding>inflateInternal(inflater, R.layout.activity_masterkey_home, null, false, component);
  }

  public static ActivityMasterkeyHomeBinding bind(@NonNull View view) {
    // Uses the default component, as the single-argument inflate overload does, so both paths
    // build the binding the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMasterkeyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here routes the mapper to the home case. A view tagged for any other
    // layout throws IllegalArgumentException there, so the cast only sees a home binding.
    return (ActivityMasterkeyHomeBinding)bind(component, view, R.layout.activity_masterkey_home);
  }
}
