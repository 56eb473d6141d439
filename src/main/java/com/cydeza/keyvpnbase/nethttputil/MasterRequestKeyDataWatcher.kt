package com.cydeza.keyvpnbase.nethttputil

import com.alibaba.fastjson.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Turns a Retrofit answer into the follower's success or error. An error answer carries
 * {"code", "message"}; without it the HTTP status stands in, and a failed call gives code -1.
 */
class MasterRequestKeyDataWatcher<T>(private val follower: MasterKeyFollower<T>) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            follower.onSuccess(response.body())
        } else {
            val error = try {
                JSONObject.parseObject(response.errorBody()?.string())
            } catch (e: Exception) {
                null
            }
            follower.onError(error?.getInteger("code") ?: response.code(), error?.getString("message") ?: response.message())
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        follower.onError(-1, t.message)
    }
}
