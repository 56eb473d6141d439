/*
 * Requests logout for the user identified by adid: the body holds open_user_id and the constant
 * open_oauth_plt 2, and emailLogOut returns a Call carrying BlankModel.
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
 * 登出登录
 */
class KeyLogOutMasterLauncher(
    val adid:String?,
):AppLauncher<BlankModel> {

    override fun onAction(machine: MasterMachine): Call<BlankModel> {
        val bodyData = JSONObject()
        // adid is nullable and is assigned without a check. MasterHomeKeyMainLauncher, by
        // contrast, leaves both keys out when adid is null.
        bodyData["open_user_id"] = adid
        bodyData["open_oauth_plt"] = 2
        return machine.create(MasterHttpKeyApi::class.java).emailLogOut(MasterServicePeachesBody.create(bodyData))
    }

}
