package com.cydeza.keyvpnbase.net

import org.strongswan.android.logic.Traffic
import org.strongswan.android.logic.TrafficManagerike
import org.strongswan.android.logic.TrafficPoller

/**
 * Starts and stops the once-a-second traffic poll that reports to the listener.
 */
object TrafficManager {
    fun setListener(listener: TrafficListener?) {
        TrafficManagerike.listener = listener
    }

    fun start() {
        stop()
        TrafficManagerike.handler.post(TrafficPoller(Traffic()))
    }

    fun stop() {
        TrafficManagerike.handler.removeCallbacksAndMessages(null)
    }
}
