package com.cydeza.junepeaches.netlistener;

/**
 * Callbacks for network state; onConnect receives the connected type.
 */
public interface NetChangeListener {
    /**
     * 网络连接时的回调
     *
     * @param netType 网络类型
     */
    void onConnect(NetType netType);

    /**
     * 网络断开的回调
     */
    void onDisConnect();
}
