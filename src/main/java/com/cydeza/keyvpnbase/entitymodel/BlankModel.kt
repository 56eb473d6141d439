package com.cydeza.keyvpnbase.entitymodel

import java.io.Serializable

/**
 * The empty answer of requests that only report success or an error.
 */
class BlankModel : Serializable
