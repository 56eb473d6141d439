/*
 * A single instance passes the machine from MasterAppKeyManager to the launcher and enqueues the
 * call it builds on OkHttp's dispatcher.
 */
package com.cydeza.keyvpnbase.nethttputil.net

import com.cydeza.keyvpnbase.nethttputil.MasterAppKeyManager
import com.cydeza.keyvpnbase.nethttputil.MasterRequestKeyDataWatcher
import com.cydeza.keyvpnbase.nethttputil.core.AppLauncher

/**
 * Sends a launcher's request in the background; the watcher gets the answer.
 */
class MasterNetKeyManager private constructor() {
    fun <T> request(launcher: AppLauncher<T>, watcher: MasterRequestKeyDataWatcher<T>) {
        // Reads machine at send time, so MasterAppKeyManager.init must already have run or the
        // lateinit property throws.
        launcher.onAction(MasterAppKeyManager.getInstance().machine).enqueue(watcher)
    }

    companion object {
        private val instance = MasterNetKeyManager()

        @JvmStatic
        fun getInstance(): MasterNetKeyManager {
            return instance
        }
    }
}
