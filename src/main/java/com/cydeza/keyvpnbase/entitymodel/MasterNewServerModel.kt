/*
 * Describes one server entry with country, type and group display flags; only webId has a default,
 * null.
 */
package com.cydeza.keyvpnbase.entitymodel

import java.io.Serializable

data class MasterNewServerModel(
    var webId:Int?=null,
    var countryCode:String?,
    val countryName:String?,
    var serverType:Int?,
    val smartType:Boolean?,
    var enable:Boolean?,
    var groupname:String?,
    var groupShow:Boolean?,
): Serializable
