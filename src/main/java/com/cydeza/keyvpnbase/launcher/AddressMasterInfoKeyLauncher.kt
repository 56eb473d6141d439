/*
 * Prepares the request that fetches Address data: onAction builds a body and passes it to
 * getUserAddressInfo on the service taken from the machine.
 */
package com.cydeza.keyvpnbase.launcher

import com.alibaba.fastjson.JSONObject
import com.cydeza.keyvpnbase.entitymodel.Address
import com.cydeza.keyvpnbase.net.MasterServicePeachesBody
import com.cydeza.keyvpnbase.nethttputil.core.AppLauncher
import com.cydeza.keyvpnbase.nethttputil.core.MasterMachine
import com.cydeza.keyvpnbase.service.MasterHttpKeyApi

import retrofit2.Call

/**
 * 获取ip地址信息
 */
class AddressMasterInfoKeyLauncher:AppLauncher<Address> {

    override fun onAction(machine: MasterMachine): Call<Address> {
        // No fields are added, so the request body is only what MasterServicePeachesBody.create
        // makes of an empty object.
        val bodyData = JSONObject()
        return machine.create(MasterHttpKeyApi::class.java).getUserAddressInfo(MasterServicePeachesBody.create(bodyData))
    }

}
