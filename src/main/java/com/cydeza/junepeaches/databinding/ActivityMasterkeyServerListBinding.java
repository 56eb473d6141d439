/*
 * Declares typed references to the server list layout's views, including a RadioGroup, two
 * RadioButtons and a ViewPager. It also provides static methods that inflate the layout or bind to
 * an existing view. Overloads without a component argument use DataBindingUtil's default component
 * and forward to the deprecated overloads, which pass the layout resource to inflateInternal or
 * bind. The concrete subclass fills every field once through the protected constructor.
 */
package com.cydeza.junepeaches.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cydeza.junepeaches.R;

public abstract class ActivityMasterkeyServerListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final TextView keyServerlistBugvipPremium;

  @NonNull
  public final ImageView masterServerlistImgback;

  /**
   * one and two are plain RadioButton references; nothing in this class links their state to
   * wallpaperVp, so any syncing is done by code using the binding.
   */
  @NonNull
  public final RadioButton one;

  @NonNull
  public final RadioButton two;

  @NonNull
  public final RadioGroup wallpaperRg;

  @NonNull
  public final ViewPager wallpaperVp;

  protected ActivityMasterkeyServerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout appBar, TextView keyServerlistBugvipPremium,
      ImageView masterServerlistImgback, RadioButton one, RadioButton two, RadioGroup wallpaperRg,
      ViewPager wallpaperVp) {
    // _localFieldCount is 0 from the subclass, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.keyServerlistBugvipPremium = keyServerlistBugvipPremium;
    this.masterServerlistImgback = masterServerlistImgback;
    this.one = one;
    this.two = two;
    this.wallpaperRg = wallpaperRg;
    this.wallpaperVp = wallpaperVp;
  }

  @NonNull
  public static ActivityMasterkeyServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterkeyServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMasterkeyServerListBinding>inflateInternal(inflater, R.layout.activity_masterkey_server_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMasterkeyServerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving an unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterkeyServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMasterkeyServerListBinding>inflateInternal(inflater, R.layout.activity_masterkey_server_list, null, false, component);
  }

  public static ActivityMasterkeyServerListBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMasterkeyServerListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base result is cast to this type.
    return (ActivityMasterkeyServerListBinding)bind(component, view, R.layout.activity_masterkey_server_list);
  }
}
