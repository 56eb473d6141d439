package com.cydeza.keyvpnbase.nethttputil

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Fetches from the backend only, with no cache: asLiveData starts the request, and the LiveData
 * gets one final result, success or error, from whichever thread the answer arrives on.
 */
abstract class RemoteOnlyStrategy<T> {
    private val result = MutableLiveData<MasterResource<T>>()

    abstract fun fetchFromRemote(follower: MasterKeyFollower<T>)

    fun asLiveData(): LiveData<MasterResource<T>> {
        fetchFromRemote(object : MasterKeyFollower<T> {
            override fun onSuccess(data: T?) {
                result.postValue(MasterResource.success(data))
            }

            override fun onError(code: Int, message: String?) {
                result.postValue(MasterResource.error(code, message))
            }
        })
        return result
    }
}
