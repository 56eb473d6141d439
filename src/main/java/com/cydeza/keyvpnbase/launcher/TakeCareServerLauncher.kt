/*
 * Reports server protocol data: serverType and countryCode from the constructor go into a JSON
 * body as server_type and country_code, and reportServerProtocolData returns a Call yielding
 * OperationModelData.
 */
package com.cydeza.keyvpnbase.launcher

import com.alibaba.fastjson.JSONObject
import com.cydeza.keyvpnbase.entitymodel.OperationModelData
import com.cydeza.keyvpnbase.net.MasterServicePeachesBody
import com.cydeza.keyvpnbase.nethttputil.core.AppLauncher
import com.cydeza.keyvpnbase.nethttputil.core.MasterMachine
import com.cydeza.keyvpnbase.service.MasterHttpKeyApi

import retrofit2.Call

/**
 * 上报
 */
class TakeCareServerLauncher(
    val serverType:Int?,
    val countryCode:String?
):AppLauncher<OperationModelData> {

    override fun onAction(machine: MasterMachine): Call<OperationModelData> {
        val bodyData = JSONObject()
        // Both values are nullable and are put into the body without checks.
        bodyData["server_type"] = serverType
        bodyData["country_code"] = countryCode
        return machine.create(MasterHttpKeyApi::class.java).reportServerProtocolData(MasterServicePeachesBody.create(bodyData))
    }

}
