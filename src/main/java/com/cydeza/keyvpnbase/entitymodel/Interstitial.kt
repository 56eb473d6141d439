/*
 * Holds three AdData lists, start, connect and disconnect, each empty by default.
 */
package com.cydeza.keyvpnbase.entitymodel

import java.io.Serializable

data class Interstitial(
    var start: List<AdData> = mutableListOf(),
    var connect: List<AdData> = mutableListOf(),
    var disconnect: List<AdData> = mutableListOf(),
) : Serializable
