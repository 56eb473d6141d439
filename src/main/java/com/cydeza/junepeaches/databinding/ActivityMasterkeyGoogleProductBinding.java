/*
 * Holds typed references to the views of the activity_masterkey_google_product layout and offers
 * static ways to obtain them. The constructor receives each view already located and stores it in
 * a final field; a concrete subclass supplies those views. The inflate overloads build a new view
 * tree through ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated overloads that take one.
 */
package com.cydeza.junepeaches.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeza.junepeaches.R;
import com.cydeza.keyvpnbase.views.RecyclerViewReal;

public abstract class ActivityMasterkeyGoogleProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final ImageView imgPayBack;

  @NonNull
  public final TextView keyPremiumInfoContent;

  @NonNull
  public final TextView keyPremiumInfoTitle;

  @NonNull
  public final RecyclerViewReal payEcyclerView;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvPayFreeTip;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete subclass
   * in this package passes 0.
   */
  protected ActivityMasterkeyGoogleProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBar, TextView btnPay, TextView btnTryAgain, ImageView imgPayBack,
      TextView keyPremiumInfoContent, TextView keyPremiumInfoTitle, RecyclerViewReal payEcyclerView,
      TextView tvErrorTip, TextView tvPayFreeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnPay = btnPay;
    this.btnTryAgain = btnTryAgain;
    this.imgPayBack = imgPayBack;
    this.keyPremiumInfoContent = keyPremiumInfoContent;
    this.keyPremiumInfoTitle = keyPremiumInfoTitle;
    this.payEcyclerView = payEcyclerView;
    this.tvErrorTip = tvErrorTip;
    this.tvPayFreeTip = tvPayFreeTip;
  }

  @NonNull
  public static ActivityMasterkeyGoogleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterkeyGoogleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityMasterkeyGoogleProductBinding>inflateInternal(inflater, R.layout.activity_masterkey_google_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMasterkeyGoogleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterkeyGoogleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the inflated view without a parent and without layout
    // parameters from one.
    return ViewDataBinding.<ActivityMasterkeyGoogleProductBinding>inflateInternal(inflater, R.layout.activity_masterkey_google_product, null, false, component);
  }

  public static ActivityMasterkeyGoogleProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMasterkeyGoogleProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves this layout id through the mapper, and a view whose tag is not
    // layout/activity_masterkey_google_product_0 throws there before the cast is reached.
    return (ActivityMasterkeyGoogleProductBinding)bind(component, view, R.layout.activity_masterkey_google_product);
  }
}
