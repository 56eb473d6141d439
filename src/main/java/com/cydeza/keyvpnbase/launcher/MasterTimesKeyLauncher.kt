/*
 * Asks for the user's remaining free uses, returned as MasterFreeUserTimesModel: the body is an
 * empty JSON object wrapped by MasterServicePeachesBody and sent through getUserFreeTimes.
 */
package com.cydeza.keyvpnbase.launcher

import com.alibaba.fastjson.JSONObject
import com.cydeza.keyvpnbase.entitymodel.MasterFreeUserTimesModel
import com.cydeza.keyvpnbase.net.MasterServicePeachesBody
import com.cydeza.keyvpnbase.nethttputil.core.AppLauncher
import com.cydeza.keyvpnbase.nethttputil.core.MasterMachine
import com.cydeza.keyvpnbase.service.MasterHttpKeyApi

import retrofit2.Call

/**
 * 获取剩余次数
 */
class MasterTimesKeyLauncher:AppLauncher<MasterFreeUserTimesModel> {

    override fun onAction(machine: MasterMachine): Call<MasterFreeUserTimesModel> {
        val bodyData = JSONObject()
        // The Retrofit Call is returned without being run, so the caller decides when to execute
        // or enqueue it.
        return machine.create(MasterHttpKeyApi::class.java).getUserFreeTimes(MasterServicePeachesBody.create(bodyData))
    }

}
