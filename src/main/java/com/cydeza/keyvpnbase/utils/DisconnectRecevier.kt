/*
 * Disconnects through the manager only while its active flag is set, using the stored server type.
 */
package com.cydeza.keyvpnbase.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.cydeza.keyvpnbase.MastrVPNKeyManager
import com.cydeza.keyvpnbase.appsettings.MasterAppUserSettingsKey

/**
 * The notification buttons' broadcast: drops the tunnel that is up.
 */
class DisconnectRecevier : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (MastrVPNKeyManager.isVPNActive) {
            // The !! throws when getServerType returns null, so a tunnel reported active must have
            // a server type saved.
            MastrVPNKeyManager.disconnect(MasterAppUserSettingsKey.getServerType()!!)
        }
    }
}
