package com.cydeza.keyvpnbase

/**
 * What a tunnel client reports about its connection.
 */
interface MasreVPNStateListener {
    fun onVPNConnecting()

    fun onVPNConnectSuccess()

    fun onVPNConnectFail()

    fun onVPNDisconnected()
}
