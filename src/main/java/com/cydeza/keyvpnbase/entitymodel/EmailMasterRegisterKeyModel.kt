/*
 * Carries the account data Gson reads from a JSON response: access token, expiry, trial and VIP
 * counters, remote credentials and location fields.
 */
package com.cydeza.keyvpnbase.entitymodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Some property names differ from their JSON keys: nickname reads remote_account, password reads
 * remote_password, freeUseTime reads free_trial_time.
 */
data class EmailMasterRegisterKeyModel(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("expiry_time_millis")
    val expiryTimeMillis: Long?,
    @SerializedName("free_trial_cnt")
    val freeTrialCnt: Int?,
    @SerializedName("vip_status")
    val vipStatus: Int?,
    @SerializedName("free_trial_time")
    val freeUseTime: Int?,
    @SerializedName("remote_account")
    val nickname: String?,
    @SerializedName("remote_password")
    val password: String?,
    val city: String,
    val country: String,
    val ip: String,
    val email: String,
    val status: Boolean
): Serializable
