/*
 * Lists the network kinds passed to onConnect and named by the Network annotation.
 */
package com.cydeza.junepeaches.netlistener;

public enum NetType {
    AUTO,
    WIFI,
    CMNET,
    CMWAP,
    NONE    //没有网络连接
}
