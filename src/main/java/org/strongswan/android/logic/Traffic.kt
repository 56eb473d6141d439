package org.strongswan.android.logic

import android.net.TrafficStats
import android.os.SystemClock
import android.text.format.Formatter
import com.android.support.SupportApplication

/**
 * The device's received and sent bytes since this object was made. Each speed call takes a
 * sample; the speed is the average over the last n samples' span, in bytes per second.
 */
class Traffic {
    private val startRx = TrafficStats.getTotalRxBytes()
    private val startTx = TrafficStats.getTotalTxBytes()
    private val rxSamples = ArrayDeque<LongArray>()
    private val txSamples = ArrayDeque<LongArray>()

    fun getRxSpeed(n: Int): Long = speed(rxSamples, TrafficStats.getTotalRxBytes(), n)

    fun getTxSpeed(n: Int): Long = speed(txSamples, TrafficStats.getTotalTxBytes(), n)

    fun getTotalRx(): String = format(TrafficStats.getTotalRxBytes() - startRx)

    fun getTotalTx(): String = format(TrafficStats.getTotalTxBytes() - startTx)

    private fun speed(samples: ArrayDeque<LongArray>, bytes: Long, n: Int): Long {
        samples.addLast(longArrayOf(SystemClock.elapsedRealtime(), bytes))
        while (samples.size > n) {
            samples.removeFirst()
        }
        val millis = samples.last()[0] - samples.first()[0]
        return if (millis <= 0) 0 else (samples.last()[1] - samples.first()[1]) * 1000 / millis
    }

    private fun format(bytes: Long): String = Formatter.formatFileSize(SupportApplication.getApplication(), bytes)
}
