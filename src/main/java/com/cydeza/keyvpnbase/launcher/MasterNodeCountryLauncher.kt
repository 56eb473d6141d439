/*
 * Retrieves VPN service node information as a List of MasterNewServerModel: onAction wraps an
 * empty JSON object with MasterServicePeachesBody and returns the Call from getVPNServiceNodeInfo.
 */
package com.cydeza.keyvpnbase.launcher

import com.alibaba.fastjson.JSONObject
import com.cydeza.keyvpnbase.entitymodel.MasterNewServerModel
import com.cydeza.keyvpnbase.net.MasterServicePeachesBody
import com.cydeza.keyvpnbase.nethttputil.core.AppLauncher
import com.cydeza.keyvpnbase.nethttputil.core.MasterMachine
import com.cydeza.keyvpnbase.service.MasterHttpKeyApi

import retrofit2.Call

/**
 * 获取节点国家
 */
class MasterNodeCountryLauncher:AppLauncher<List<MasterNewServerModel>> {

    override fun onAction(machine: MasterMachine): Call<List<MasterNewServerModel>> {
        // The launcher takes no parameters, so every request built here carries the same empty
        // body.
        val bodyData = JSONObject()
        return machine.create(MasterHttpKeyApi::class.java).getVPNServiceNodeInfo(MasterServicePeachesBody.create(bodyData))
    }

}
