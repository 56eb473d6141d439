/*
 * Reports a purchase result to the server: the three constructor values are copied into a JSON
 * body under the keys type, code and purchase, and getUserGPPayResult returns a Call yielding
 * BugVipMasterModel.
 */
package com.cydeza.keyvpnbase.launcher

import com.alibaba.fastjson.JSONObject
import com.cydeza.keyvpnbase.entitymodel.BugVipMasterModel
import com.cydeza.keyvpnbase.net.MasterServicePeachesBody
import com.cydeza.keyvpnbase.nethttputil.core.AppLauncher
import com.cydeza.keyvpnbase.nethttputil.core.MasterMachine
import com.cydeza.keyvpnbase.service.MasterHttpKeyApi

import retrofit2.Call

/**
 * 获取vip购买结果上报
 */
class BugVipResultMasterLauncher(
    val type:String?,
    val code:Int,
    val purchase:Any,
):AppLauncher<BugVipMasterModel> {

    override fun onAction(machine: MasterMachine): Call<BugVipMasterModel> {
        val bodyData = JSONObject()
        bodyData["type"] = type
        bodyData["code"] = code
        // purchase is typed Any, so the JSON object holds whatever value the caller passes, with
        // no conversion here.
        bodyData["purchase"] = purchase
        return machine.create(MasterHttpKeyApi::class.java).getUserGPPayResult(MasterServicePeachesBody.create(bodyData))
    }

}
