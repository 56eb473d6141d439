package com.cydeza.keyvpnbase.net

import com.alibaba.fastjson.JSONObject
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * A launcher's JSON object as a request body.
 */
object MasterServicePeachesBody {
    private val JSON = MediaType.get("application/json; charset=utf-8")

    fun create(body: JSONObject): RequestBody {
        return RequestBody.create(JSON, body.toJSONString())
    }
}
