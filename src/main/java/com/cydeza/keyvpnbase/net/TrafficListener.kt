package com.cydeza.keyvpnbase.net

/**
 * Receives the tunnel's speeds (bytes per second) and totals, once a second.
 */
interface TrafficListener {
    fun onSpeed(rx: Long, trx: String, tx: Long, ttx: String)
}
