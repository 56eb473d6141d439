/*
 * Sends an email and password login: onAction puts the credentials and adid into a JSON body, adds
 * open_oauth_plt fixed at 2, and passes it to userEmailLogin, returning a Call for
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
 * 账号密码登录
 */
class EmailLoginMasterKeyLauncher(
    val email:String?,
    val password:String?,
    val adid:String?
):AppLauncher<EmailMasterRegisterKeyModel> {

    override fun onAction(machine: MasterMachine): Call<EmailMasterRegisterKeyModel> {
        val bodyData = JSONObject()
        bodyData["email"] = email
        bodyData["password"] = password
        // The adid constructor value travels under the key open_user_id. KeyRegisterMasterLauncher
        // builds the same four-key body for userEmailRegister.
        bodyData["open_user_id"] = adid
        bodyData["open_oauth_plt"] = 2
        return machine.create(MasterHttpKeyApi::class.java).userEmailLogin(MasterServicePeachesBody.create(bodyData))
    }

}
