/*
 * Reports whether the device has an active network: false for a null context or when
 * ConnectivityManager returns no active network info, true otherwise.
 */
package com.cydeza.junepeaches.util;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetUtils {

    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            if (mConnectivityManager.getActiveNetworkInfo()!= null) {
                return true;
            }
        }
        return false;
    }


}
