package com.cydeza.keyvpnbase.entitymodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * VIP state granted by a reported purchase.
 */
data class BugVipMasterModel(
    @SerializedName("vip_expire")
    val vipExpire: Long?,
    @SerializedName("vip_status")
    val vipStatus: Int?
) : Serializable
