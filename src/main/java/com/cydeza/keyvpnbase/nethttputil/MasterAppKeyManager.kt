/*
 * A single shared instance builds an OkHttp client and a Retrofit with a Gson converter, and
 * exposes them as machine for request senders. init must run before machine is read, or the
 * lateinit property throws.
 */
package com.cydeza.keyvpnbase.nethttputil

import android.content.Context
import com.android.support.Logger
import com.cydeza.keyvpnbase.appsettings.MasterAppUserSettingsKey
import com.cydeza.keyvpnbase.nethttputil.core.MasterMachine
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Sets up the HTTP layer once per process: the backend at baseUrl, the stored access token sent
 * with every request, and a log line per request when openLog is set.
 */
class MasterAppKeyManager private constructor() {
    lateinit var machine: MasterMachine
        private set

    fun init(context: Context, baseUrl: String, openLog: Boolean, retryOnConnectionFailure: Boolean) {
        val client = OkHttpClient.Builder()
            .retryOnConnectionFailure(retryOnConnectionFailure)
            .addInterceptor { chain ->
                val builder = chain.request().newBuilder()
                // The token is read on every request, so a token stored after init is still picked
                // up; with no token the header is left off.
                MasterAppUserSettingsKey.getAccessToken()?.let { builder.header("token", it) }
                val response = chain.proceed(builder.build())
                if (openLog) {
                    // Logs after the response arrives, giving the final URL and the HTTP status.
                    Logger.e("MasterAppKeyManager", "${response.request().url()} -> ${response.code()}")
                }
                response
            }
            .build()
        // Calling init again replaces machine, while calls already built from the old Retrofit
        // keep its client.
        machine = MasterMachine(
            Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()
        )
    }

    companion object {
        private val instance = MasterAppKeyManager()

        @JvmStatic
        fun getInstance(): MasterAppKeyManager {
            return instance
        }
    }
}
