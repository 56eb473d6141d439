package com.cydeza.keyvpnbase.net

import org.strongswan.android.logic.Traffic
import org.strongswan.android.logic.TrafficManagerike
import org.strongswan.android.logic.TrafficPoller

/**
 * Starts and stops the once-a-second traffic poll that reports to the listener.
 */
object TrafficManager {
    private var listener: TrafficListener? = null

    fun setListener(listener: TrafficListener?) {
        this.listener = listener
        TrafficManagerike.listener = listener
    }

    fun start() {
        stop()
        TrafficManagerike.listener = listener
        TrafficManagerike.handler.post(TrafficPoller(Traffic()))
    }

    fun stop() {
        TrafficManagerike.handler.removeCallbacksAndMessages(null)
    }
}
