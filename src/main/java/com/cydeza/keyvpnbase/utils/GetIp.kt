package com.cydeza.keyvpnbase.utils

import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * The device's own IPv4 address on its network, or null when it has none.
 */
object GetIp {
    @JvmStatic
    fun getHostIP(): String? {
        for (networkInterface in NetworkInterface.getNetworkInterfaces()) {
            for (address in networkInterface.inetAddresses) {
                if (!address.isLoopbackAddress && address is Inet4Address) {
                    return address.hostAddress
                }
            }
        }
        return null
    }
}
