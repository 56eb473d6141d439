package com.cydeza.keyvpnbase.entitymodel

import java.io.Serializable

/**
 * One ad slot of an Interstitial list.
 */
class AdData : Serializable
