/*
 * Requests oauth token information, answered as TouristLoginModel: onAction builds a body that
 * identifies the user only when adid is present and sends it through getOauthTokenInfo.
 */
package com.cydeza.keyvpnbase.launcher

import com.alibaba.fastjson.JSONObject
import com.cydeza.keyvpnbase.entitymodel.TouristLoginModel
import com.cydeza.keyvpnbase.net.MasterServicePeachesBody
import com.cydeza.keyvpnbase.nethttputil.core.AppLauncher
import com.cydeza.keyvpnbase.nethttputil.core.MasterMachine
import com.cydeza.keyvpnbase.service.MasterHttpKeyApi

import retrofit2.Call

/**
 * 主体服务Launcher
 */
class MasterHomeKeyMainLauncher(private val adid:String?) : AppLauncher<TouristLoginModel> {

    override fun onAction(machine: MasterMachine): Call<TouristLoginModel> {
        val bodyData = JSONObject()
        // When adid is null, neither open_user_id nor open_oauth_plt is added, so the body goes
        // out empty. Otherwise both keys are set, with open_oauth_plt set to 2.
        if(adid!=null) {
            bodyData["open_user_id"] = adid
            bodyData["open_oauth_plt"] = 2
        }
        return machine.create(MasterHttpKeyApi::class.java).getOauthTokenInfo(MasterServicePeachesBody.create(bodyData))
    }

}
