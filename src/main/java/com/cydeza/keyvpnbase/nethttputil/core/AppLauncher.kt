package com.cydeza.keyvpnbase.nethttputil.core

import retrofit2.Call

/**
 * One backend request: builds its call from the API that the machine creates.
 */
interface AppLauncher<T> {
    fun onAction(machine: MasterMachine): Call<T>
}
