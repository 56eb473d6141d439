/*
 * Holds the account's VIP status and expiry in milliseconds, parsed from the user-info answer's
 * snake_case keys.
 */
package com.cydeza.keyvpnbase.entitymodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MasterUserKeyModel(
    @SerializedName("vip_status")
    val vipStatus: Int?,
    @SerializedName("expiry_time_millis")
    val expiryTimeMillis: Long?
) : Serializable
