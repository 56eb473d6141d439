/*
 * Fetches user app information as MasterUserKeyModel by sending an empty JSON body through
 * getUserAppInfo on the service obtained from the machine.
 */
package com.cydeza.keyvpnbase.launcher

import com.alibaba.fastjson.JSONObject
import com.cydeza.keyvpnbase.entitymodel.MasterUserKeyModel
import com.cydeza.keyvpnbase.net.MasterServicePeachesBody
import com.cydeza.keyvpnbase.nethttputil.core.AppLauncher
import com.cydeza.keyvpnbase.nethttputil.core.MasterMachine
import com.cydeza.keyvpnbase.service.MasterHttpKeyApi

import retrofit2.Call

/**
 * 获取用户应用信息
 */
class MasterUserKeyLauncher:AppLauncher<MasterUserKeyModel> {

    override fun onAction(machine: MasterMachine): Call<MasterUserKeyModel> {
        // The launcher takes no arguments, so nothing in the body itself identifies the user.
        val bodyData = JSONObject()
        return machine.create(MasterHttpKeyApi::class.java).getUserAppInfo(MasterServicePeachesBody.create(bodyData))
    }

}
