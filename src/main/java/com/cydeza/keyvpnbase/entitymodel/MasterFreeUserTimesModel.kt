/*
 * Holds trial and VIP figures read from JSON; every field is nullable, so absent keys read as
 * null.
 */
package com.cydeza.keyvpnbase.entitymodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Here expiryTimeMillis is a String, while EmailMasterRegisterKeyModel reads it as a Long.
 */
data class MasterFreeUserTimesModel(
    @SerializedName("expiry_time_millis")
    val expiryTimeMillis: String?,
    @SerializedName("free_trial_cnt")
    val freeTrialCnt: Int?,
    @SerializedName("vip_status")
    val vipStatus: Int?,
    @SerializedName("free_trial_time")
    val freeUseTime: Int?,
    val status: Boolean?
): Serializable
