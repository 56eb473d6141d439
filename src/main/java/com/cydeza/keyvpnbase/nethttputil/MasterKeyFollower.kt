package com.cydeza.keyvpnbase.nethttputil

/**
 * Receives the outcome of one request.
 */
interface MasterKeyFollower<T> {
    fun onSuccess(data: T?)

    fun onError(code: Int, message: String?)
}
