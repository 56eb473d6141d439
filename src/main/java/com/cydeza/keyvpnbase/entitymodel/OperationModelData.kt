package com.cydeza.keyvpnbase.entitymodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The backend's answer to a server report: the account state and the node to connect to.
 */
data class OperationModelData(
    @SerializedName("free_trial_cnt")
    val freeTrialCnt: Int?,
    @SerializedName("expiry_time_millis")
    val expiryTimeMillis: Long?,
    @SerializedName("vip_status")
    val vipStatus: Int?,
    @SerializedName("remote_password")
    val remotePassword: String?,
    @SerializedName("remote_host")
    val remoteHost: String?,
    @SerializedName("remote_port")
    val remotePort: String?,
    @SerializedName("node_type")
    val nodeType: Int?
) : Serializable
