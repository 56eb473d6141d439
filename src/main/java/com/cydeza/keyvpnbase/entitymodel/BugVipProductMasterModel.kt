package com.cydeza.keyvpnbase.entitymodel

import java.io.Serializable

/**
 * A premium product, cached in the `product` table. thirdPartyId is the store's SKU; check marks
 * the row picked on the purchase page.
 */
data class BugVipProductMasterModel(
    val goodsId: String?,
    val thirdPartyId: String?,
    val sort: String?,
    val name: String?,
    val costPrice: String?,
    val realMoney: String?,
    val remark: String?,
    val discount: String?,
    var check: Boolean?
) : Serializable
