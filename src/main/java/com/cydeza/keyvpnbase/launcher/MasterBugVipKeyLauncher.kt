/*
 * Fetches the list of vip products for purchase: onAction sends an empty JSON body through
 * getGPPayProductInfo and returns a Call whose result is a List of BugVipProductMasterModel.
 */
package com.cydeza.keyvpnbase.launcher

import com.alibaba.fastjson.JSONObject
import com.cydeza.keyvpnbase.entitymodel.BugVipProductMasterModel
import com.cydeza.keyvpnbase.net.MasterServicePeachesBody
import com.cydeza.keyvpnbase.nethttputil.core.AppLauncher
import com.cydeza.keyvpnbase.nethttputil.core.MasterMachine
import com.cydeza.keyvpnbase.service.MasterHttpKeyApi

import retrofit2.Call

/**
 * 获取vip商品信息
 */
class MasterBugVipKeyLauncher:AppLauncher<List<BugVipProductMasterModel>> {

    /**
     * Each onAction call builds a new body and a new Call, and the launcher has no fields, so
     * nothing carries over between requests.
     */
    override fun onAction(machine: MasterMachine): Call<List<BugVipProductMasterModel>> {
        val bodyData = JSONObject()
        return machine.create(MasterHttpKeyApi::class.java).getGPPayProductInfo(MasterServicePeachesBody.create(bodyData))
    }

}
