/*
 * Hands out MMKV stores through one lazily built singleton: init must run first, get() and
 * getMMKV() return the cached default store, and the indexer returns a store per id.
 */
package com.cydeza.keyvpnbase.appsettings

import android.content.Context
import com.tencent.mmkv.MMKV
import java.util.WeakHashMap

class MMKVHelper {
    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MMKVHelper() }
    }
    fun init(context: Context) {
        MMKV.initialize(context.applicationContext)
    }
    private var mmkv: MMKV? = null
    // Per-id MMKV instances, created on first access
    private val mmkvMap = WeakHashMap<String, MMKV>()
    fun get() : MMKV {
        if(mmkv == null) mmkv = MMKV.defaultMMKV()
        return mmkv!!
    }

    operator fun get(id : String) : MMKV {
        // A weakly held entry can vanish, in which case mmkvWithID reopens it.
        var mmkv = mmkvMap[id]
        if(mmkv == null) {
            mmkv = MMKV.mmkvWithID(id)
            mmkvMap[id] = mmkv
        }
        return mmkv!!
    }

    fun getMMKV(): MMKV? {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV()
        }
        return mmkv
    }
}
