package com.cydeza.keyvpnbase.entitymodel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 游客用户实体类
 */
data class TouristLoginModel(
    //登录信息
    @SerializedName("access_token")
    val accessToken:String?,

    //过期时间戳millis
    @SerializedName("expiry_time_millis")
    val expiryTimeMillis:Long?,

    //免费试用次数
    @SerializedName("free_trial_cnt")
    val freeTrialCnt:Int?,

    //vip状态
    @SerializedName("vip_status")
    val vipStatus:Int?,

    //免费试用时长
    @SerializedName("free_trial_time")
    val freeUseTime:Int?,

    //帐号
    @SerializedName("nickname")
    val nickname:String?,

    //密码
    @SerializedName("password")
    val password:String?,

    @SerializedName("app_free_trial_cnt")
    val appFreeTrialCnt:Int,

    @SerializedName("app_free_trial_one_time")
    val appFreeTrialOneTime:Int

):Serializable
