package org.strongswan.android.logic

import com.cydeza.keyvpnbase.MastrVPNKeyManager

// Reports traffic speed and totals to the listener once a second while the VPN is active
class TrafficPoller(private val traffic: Traffic) : Runnable
{
    override fun run()
    {
        // Returning here skips the repost, so polling stops.
        if(!MastrVPNKeyManager.isVPNActive)
            return
        TrafficManagerike.listener?.onSpeed(traffic.getRxSpeed(5),traffic.getTotalRx(),traffic.getTxSpeed(5),traffic.getTotalTx())
        // Reposting itself keeps the one-second cycle going.
        TrafficManagerike.handler.postDelayed(this, 1000)
    }
}
