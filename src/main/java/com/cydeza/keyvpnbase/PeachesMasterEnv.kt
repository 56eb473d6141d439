package com.cydeza.keyvpnbase

/**
 * Where the backend is. DEVELOP is the development backend's base URL, a setting (the system
 * property peaches.base.url) so that a run points it at the backend of that machine.
 */
object PeachesMasterEnv {
    val DEVELOP: String
        get() = System.getProperty("peaches.base.url", "http://localhost:8090/")

    const val OPEN_LOG = true
}
