/*
 * Retrofit turns each method into a POST to its path under the base URL given to
 * MasterAppKeyManager. The caller supplies the JSON body, and the Gson converter maps a successful
 * answer into the declared type.
 */
package com.cydeza.keyvpnbase.service

import com.cydeza.keyvpnbase.entitymodel.Address
import com.cydeza.keyvpnbase.entitymodel.BlankModel
import com.cydeza.keyvpnbase.entitymodel.BugVipMasterModel
import com.cydeza.keyvpnbase.entitymodel.BugVipProductMasterModel
import com.cydeza.keyvpnbase.entitymodel.EmailMasterRegisterKeyModel
import com.cydeza.keyvpnbase.entitymodel.MasterFreeUserTimesModel
import com.cydeza.keyvpnbase.entitymodel.MasterNewServerModel
import com.cydeza.keyvpnbase.entitymodel.MasterUserKeyModel
import com.cydeza.keyvpnbase.entitymodel.OperationModelData
import com.cydeza.keyvpnbase.entitymodel.TouristLoginModel

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The backend's REST API. Every request is a POST with a JSON body; a success answers HTTP 200 with
 * the model, an error answers a non-2xx status with {"code": N, "message": "..."}.
 */
interface MasterHttpKeyApi {
    @POST("api/user/address")
    fun getUserAddressInfo(@Body body: RequestBody): Call<Address>

    @POST("api/pay/result")
    fun getUserGPPayResult(@Body body: RequestBody): Call<BugVipMasterModel>

    @POST("api/user/email/login")
    fun userEmailLogin(@Body body: RequestBody): Call<EmailMasterRegisterKeyModel>

    /**
     * BlankModel has no fields, so the success body adds nothing, and only success versus error
     * matters to the caller.
     */
    @POST("api/user/email/logout")
    fun emailLogOut(@Body body: RequestBody): Call<BlankModel>

    @POST("api/user/email/register")
    fun userEmailRegister(@Body body: RequestBody): Call<EmailMasterRegisterKeyModel>

    /**
     * The answer is a JSON array that Gson maps to a list, and these product objects are the rows
     * the product table caches.
     */
    @POST("api/pay/products")
    fun getGPPayProductInfo(@Body body: RequestBody): Call<List<BugVipProductMasterModel>>

    @POST("api/node/disconnect")
    fun disConnect(@Body body: RequestBody): Call<BlankModel>

    @POST("api/auth/token")
    fun getOauthTokenInfo(@Body body: RequestBody): Call<TouristLoginModel>

    /**
     * The answer is also an array, and its MasterNewServerModel objects are the rows the newserver
     * table caches.
     */
    @POST("api/node/list")
    fun getVPNServiceNodeInfo(@Body body: RequestBody): Call<List<MasterNewServerModel>>

    @POST("api/user/free_times")
    fun getUserFreeTimes(@Body body: RequestBody): Call<MasterFreeUserTimesModel>

    @POST("api/user/info")
    fun getUserAppInfo(@Body body: RequestBody): Call<MasterUserKeyModel>

    /**
     * The answer carries the node's host, port, password and node type, along with the account's
     * trial count, expiry and VIP status.
     */
    @POST("api/node/report")
    fun reportServerProtocolData(@Body body: RequestBody): Call<OperationModelData>
}
