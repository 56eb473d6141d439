/*
 * Exposes device descriptors read once from android.os.Build, a short time-zone name and a
 * generated device identifier.
 */
package com.cydeza.keyvpnbase.utils

import android.os.Build

import java.util.TimeZone
import java.util.UUID

object DeviceUtil {
    val brand: String = Build.BRAND
    val model: String = Build.MODEL
    val device: String = Build.DEVICE
    val systemVersion: String = Build.VERSION.RELEASE
    val osName = "Android"
    val board: String = Build.BOARD
    val manufacturer: String = Build.MANUFACTURER

    fun getTimeZone(): String {
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
    }

    /**
     * Every call returns a different value: a random UUID, an underscore, then the current epoch
     * milliseconds.
     */
    fun getDeviceId(): String {
        return UUID.randomUUID().toString() + "_" + System.currentTimeMillis()
    }
}
