/*
 * Resolves which binding class to build for each of the eight screen layouts in this package.
 * getDataBinder first turns a layout resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one tag accepted for
 * that layout and constructs the matching binding. getLayoutId goes the other way, from a tag
 * string to a resource id, using InnerLayoutIdLookup. convertBrIdToString reads the one-entry
 * variable name table, and collectDependencies hands back the androidx base adapters mapper
 * alongside this one.
 */
package com.cydeza.junepeaches;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeza.junepeaches.databinding.ActivityMasterkeyGoogleProductBindingImpl;
import com.cydeza.junepeaches.databinding.ActivityMasterkeyHomeBindingImpl;
import com.cydeza.junepeaches.databinding.ActivityMasterkeyRegisterBindingImpl;
import com.cydeza.junepeaches.databinding.ActivityMasterkeyServerListBindingImpl;
import com.cydeza.junepeaches.databinding.ActivityMasterkeySettingBindingImpl;
import com.cydeza.junepeaches.databinding.ActivityMasterkeySigninBindingImpl;
import com.cydeza.junepeaches.databinding.ActivityMasterkeyWebviewBindingImpl;
import com.cydeza.junepeaches.databinding.ActivityMasterkeyWelcomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * the layout is not one of these eight.
   */
  private static final int LAYOUT_ACTIVITYMASTERKEYGOOGLEPRODUCT = 1;

  private static final int LAYOUT_ACTIVITYMASTERKEYHOME = 2;

  private static final int LAYOUT_ACTIVITYMASTERKEYREGISTER = 3;

  private static final int LAYOUT_ACTIVITYMASTERKEYSERVERLIST = 4;

  private static final int LAYOUT_ACTIVITYMASTERKEYSETTING = 5;

  private static final int LAYOUT_ACTIVITYMASTERKEYSIGNIN = 6;

  private static final int LAYOUT_ACTIVITYMASTERKEYWEBVIEW = 7;

  private static final int LAYOUT_ACTIVITYMASTERKEYWELCOME = 8;

  /**
   * The initial capacity of 8 matches the eight layouts put in the static block below; adding a
   * layout means adding a constant, a put here, a switch case and an InnerLayoutIdLookup entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_masterkey_google_product, LAYOUT_ACTIVITYMASTERKEYGOOGLEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_masterkey_home, LAYOUT_ACTIVITYMASTERKEYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_masterkey_register, LAYOUT_ACTIVITYMASTERKEYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_masterkey_server_list, LAYOUT_ACTIVITYMASTERKEYSERVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_masterkey_setting, LAYOUT_ACTIVITYMASTERKEYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_masterkey_signin, LAYOUT_ACTIVITYMASTERKEYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_masterkey_webview, LAYOUT_ACTIVITYMASTERKEYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_masterkey_welcome, LAYOUT_ACTIVITYMASTERKEYWELCOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, which skips the switch and returns null; for example,
    // a layout id from another library returns null here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant it was inflated from, and an untagged view
      // cannot be matched, so it throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMASTERKEYGOOGLEPRODUCT: {
          // Only the exact tag ending in _0 is accepted; any other tag reaching this case throws
          // IllegalArgumentException, with the received tag in the message.
          if ("layout/activity_masterkey_google_product_0".equals(tag)) {
            return new ActivityMasterkeyGoogleProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_masterkey_google_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMASTERKEYHOME: {
          if ("layout/activity_masterkey_home_0".equals(tag)) {
            return new ActivityMasterkeyHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_masterkey_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMASTERKEYREGISTER: {
          if ("layout/activity_masterkey_register_0".equals(tag)) {
            return new ActivityMasterkeyRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_masterkey_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMASTERKEYSERVERLIST: {
          if ("layout/activity_masterkey_server_list_0".equals(tag)) {
            return new ActivityMasterkeyServerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_masterkey_server_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMASTERKEYSETTING: {
          if ("layout/activity_masterkey_setting_0".equals(tag)) {
            return new ActivityMasterkeySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_masterkey_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMASTERKEYSIGNIN: {
          if ("layout/activity_masterkey_signin_0".equals(tag)) {
            return new ActivityMasterkeySigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_masterkey_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMASTERKEYWEBVIEW: {
          if ("layout/activity_masterkey_webview_0".equals(tag)) {
            return new ActivityMasterkeyWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_masterkey_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMASTERKEYWELCOME: {
          if ("layout/activity_masterkey_welcome_0".equals(tag)) {
            return new ActivityMasterkeyWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_masterkey_welcome is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws; every other path returns
      // null, because none of these layouts is built from several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags and unknown tags both return 0, so callers can treat 0 as not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list holds exactly one mapper, sized 1 to match.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against, each mapped to its layout
   * resource id; this table and the switch must list the same tags, or getLayoutId and
   * getDataBinder will disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_masterkey_google_product_0", com.cydeza.junepeaches.R.layout.activity_masterkey_google_product);
      sKeys.put("layout/activity_masterkey_home_0", com.cydeza.junepeaches.R.layout.activity_masterkey_home);
      sKeys.put("layout/activity_masterkey_register_0", com.cydeza.junepeaches.R.layout.activity_masterkey_register);
      sKeys.put("layout/activity_masterkey_server_list_0", com.cydeza.junepeaches.R.layout.activity_masterkey_server_list);
      sKeys.put("layout/activity_masterkey_setting_0", com.cydeza.junepeaches.R.layout.activity_masterkey_setting);
      sKeys.put("layout/activity_masterkey_signin_0", com.cydeza.junepeaches.R.layout.activity_masterkey_signin);
      sKeys.put("layout/activity_masterkey_webview_0", com.cydeza.junepeaches.R.layout.activity_masterkey_webview);
      sKeys.put("layout/activity_masterkey_welcome_0", com.cydeza.junepeaches.R.layout.activity_masterkey_welcome);
    }
  }
}
