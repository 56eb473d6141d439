package com.cydeza.keyvpnbase.entitymodel

import java.io.Serializable

/**
 * No SerializedName, so JSON keys must match these property names exactly, including case.
 */
data class MasterNewServerModel(
    var WebId:Int?=null,
    var CountryCode:String?,
    val CountryName:String?,
    var ServerType:Int?,
    val SmartType:Boolean?,
    var enable:Boolean?,
    var groupname:String?,
    var groupShow:Boolean?,
): Serializable
