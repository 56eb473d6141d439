/*
 * Holds the action string of the connectivity change broadcast as a constant.
 */
package com.cydeza.junepeaches.netlistener;

public class Constants {
    /**
     * 网络变化广播Action
     */
    public static final String ANDROID_NET_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
}
