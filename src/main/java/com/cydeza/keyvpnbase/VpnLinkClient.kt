package com.cydeza.keyvpnbase

import com.cydeza.keyvpnbase.entitymodel.MasterNewServerModel

/**
 * A tunnel engine's client: connects to the node the backend handed out and reports its states.
 */
interface VpnLinkClient {
    fun setStateListener(listener: MasreVPNStateListener)

    fun connect(serverModel: MasterNewServerModel)

    fun disconnect()
}
