/*
 * Tells the server to disconnect a VPN session: the nickname given to the constructor is sent as
 * remote_account through disConnect, and the returned Call yields BlankModel.
 */
package com.cydeza.keyvpnbase.launcher

import com.alibaba.fastjson.JSONObject
import com.cydeza.keyvpnbase.entitymodel.BlankModel
import com.cydeza.keyvpnbase.net.MasterServicePeachesBody
import com.cydeza.keyvpnbase.nethttputil.core.AppLauncher
import com.cydeza.keyvpnbase.nethttputil.core.MasterMachine
import com.cydeza.keyvpnbase.service.MasterHttpKeyApi

import retrofit2.Call

/**
 * 断开VPN连接
 */
class MasterDisconnectVPNLauncher(
    val nickname:String?
):AppLauncher<BlankModel> {

    override fun onAction(machine: MasterMachine): Call<BlankModel> {
        val bodyData = JSONObject()
        // nickname is nullable and is placed in the body unchecked. The JSON key remote_account
        // differs from the property name.
        bodyData["remote_account"] = nickname
        return machine.create(MasterHttpKeyApi::class.java).disConnect(MasterServicePeachesBody.create(bodyData))
    }

}
