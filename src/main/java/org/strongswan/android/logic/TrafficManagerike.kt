package org.strongswan.android.logic

import android.os.Handler
import android.os.Looper
import com.cydeza.keyvpnbase.net.TrafficListener

/**
 * Where TrafficPoller reports, and the main-thread handler it reposts itself on.
 */
object TrafficManagerike {
    var listener: TrafficListener? = null
    val handler = Handler(Looper.getMainLooper())
}
