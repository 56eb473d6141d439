package com.cydeza.keyvpnbase.nethttputil.core

import retrofit2.Retrofit

/**
 * Creates the API interfaces on the configured Retrofit.
 */
class MasterMachine(private val retrofit: Retrofit) {
    fun <T> create(service: Class<T>): T {
        return retrofit.create(service)
    }
}
