/*
 * Registers an account by email: onAction copies email, password and adid into a JSON body with
 * open_oauth_plt set to 2 and submits it through userEmailRegister, returning a Call for
 * EmailMasterRegisterKeyModel.
 */
package com.cydeza.keyvpnbase.launcher

import com.alibaba.fastjson.JSONObject
import com.cydeza.keyvpnbase.entitymodel.EmailMasterRegisterKeyModel
import com.cydeza.keyvpnbase.net.MasterServicePeachesBody
import com.cydeza.keyvpnbase.nethttputil.core.AppLauncher
import com.cydeza.keyvpnbase.nethttputil.core.MasterMachine
import com.cydeza.keyvpnbase.service.MasterHttpKeyApi

import retrofit2.Call

/**
 * 注册账号
 */
class KeyRegisterMasterLauncher(
    val email:String?,
    val password:String?,
    val adid:String?
):AppLauncher<EmailMasterRegisterKeyModel> {

    override fun onAction(machine: MasterMachine): Call<EmailMasterRegisterKeyModel> {
        val bodyData = JSONObject()
        bodyData["email"] = email
        bodyData["password"] = password
        // The body keys match those of EmailLoginMasterKeyLauncher exactly, so the two requests
        // differ only in the service method that sends them.
        bodyData["open_user_id"] = adid
        bodyData["open_oauth_plt"] = 2
        return machine.create(MasterHttpKeyApi::class.java).userEmailRegister(MasterServicePeachesBody.create(bodyData))
    }

}
