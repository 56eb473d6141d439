package com.cydeza.keyvpnbase

import com.cydeza.keyvpnbase.entitymodel.MasterNewServerModel
import de.blinkt.openvpn.OPClient
import org.strongswan.android.logic.IKEV2Client

/**
 * Drives the tunnel: node type 1 goes through the IKEv2 client, any other through OpenVPN. The
 * clients' reports become the connect listener's calls, and isVPNActive follows them.
 */
object MastrVPNKeyManager : MasreVPNStateListener {
    private var openVpnClient: VpnLinkClient? = null
    private var ikev2Client: VpnLinkClient? = null
    private var connectListener: ConnectListener? = null

    var isVPNActive = false
        private set

    /**
     * Creates both clients at start, so the IKEv2 one is bound to its service before a connect.
     */
    fun init() {
        openVpnClient = OPClient().also { it.setStateListener(this) }
        ikev2Client = IKEV2Client().also { it.setStateListener(this) }
    }

    private fun client(type: Int): VpnLinkClient? {
        return if (type == 1) ikev2Client else openVpnClient
    }

    fun connect(server: MasterNewServerModel, type: Int) {
        client(type)?.connect(server)
    }

    fun disconnect(type: Int) {
        client(type)?.disconnect()
    }

    fun addConnectListener(listener: ConnectListener) {
        connectListener = listener
    }

    fun removeConnectListener() {
        connectListener = null
    }

    override fun onVPNConnecting() {
        connectListener?.onConnecting()
    }

    override fun onVPNConnectSuccess() {
        isVPNActive = true
        connectListener?.onConnected()
    }

    override fun onVPNConnectFail() {
        isVPNActive = false
        connectListener?.onFailed()
    }

    override fun onVPNDisconnected() {
        isVPNActive = false
        connectListener?.onDisconnect()
    }

    interface ConnectListener {
        fun onFailed()

        fun onConnecting()

        fun onConnected()

        fun onDisconnect()
    }
}
