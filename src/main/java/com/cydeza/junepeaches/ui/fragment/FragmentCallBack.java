/*
 * Lets the server list fragments hand a picked server's Bundle to their host.
 */
package com.cydeza.junepeaches.ui.fragment;

import android.os.Bundle;

public interface FragmentCallBack {
     void callbackFun(Bundle bundle);
}
