/*
 * Keeps the app's persisted settings as typed getter and setter pairs over two named MMKV stores
 * obtained from MMKVHelper.instance: the data_device store holds device and build facts such as
 * adid, brand, version and gateway, and the data_user store holds account, VIP and server values.
 * Each pair shares one private key constant, so a value is read back only through the getter using
 * the same key and store. The MMKV library must be initialized through MMKVHelper.init before any
 * accessor runs, because each call opens or reuses a store by id. Getters return a fixed default
 * when nothing has been saved.
 */
package com.cydeza.keyvpnbase.appsettings

import android.content.Context
import java.util.Locale

object MasterAppUserSettingsKey {
    private const val DATA_DEVICE: String = "data_device"
    private const val ADID: String = "adid"
    fun setAdid(value: String) {
        MMKVHelper.instance[DATA_DEVICE].putString(ADID, value)
    }
    fun getAdid(): String {
        // Reads an empty string when no adid was stored, so callers get a non-null value.
        return MMKVHelper.instance[DATA_DEVICE].getString(ADID, "")!!
    }


    private const val DATA_USER: String = "data_user"
    private const val ACCESS_TOKEN: String = "access_token"
    fun setAccessToken(value: String?) {
        MMKVHelper.instance[DATA_USER].putString(ACCESS_TOKEN, value)
    }

    fun getAccessToken(): String? {
        return MMKVHelper.instance[DATA_USER].getString(ACCESS_TOKEN, null)
    }

    private const val FREE_TIMES: String = "free_trial_cnt"
    fun setFreeTimes(value: Int?) {
        // A null argument skips the write and leaves any earlier count in place; the same
        // null-skip holds for every nullable Int, Long and Boolean setter here.
        value?.let{
            MMKVHelper.instance[DATA_USER].putInt(FREE_TIMES, it)
        }
    }

    fun getFreeTimes(): Int? {
        // Yields 0 when unset; getInt returns a plain value, so the nullable return never carries
        // null.
        return MMKVHelper.instance[DATA_USER].getInt(FREE_TIMES, 0)
    }

    private const val VIP_STATE: String = "vip_state"
    fun setVipState(value: Int?) {
        value?.let {
            MMKVHelper.instance[DATA_USER].putInt(VIP_STATE, it)
        }
    }

    fun getVipState(): Int? {
        return MMKVHelper.instance[DATA_USER].getInt(VIP_STATE, 0)
    }

    private const val VIP_TIME: String = "vip_time"
    fun setVipTime(value: Long?) {
        value?.let {
            MMKVHelper.instance[DATA_USER].putLong(VIP_TIME, it)
        }
    }

    fun getVipTime(): Long? {
        // Yields 0 when no VIP time was stored.
        return MMKVHelper.instance[DATA_USER].getLong(VIP_TIME, 0)
    }

    private const val SERVER_DOWNLOAD: String = "server_download"
    fun setDownload(value: String?) {
        // Unlike the numeric setters, the String setters hand null straight to MMKV instead of
        // skipping the write.
        MMKVHelper.instance[DATA_USER].putString(SERVER_DOWNLOAD, value)
    }

    fun getDownload(): String? {
        return MMKVHelper.instance[DATA_USER].getString(SERVER_DOWNLOAD, null)
    }

    private const val SERVER_UPLOAD: String = "server_upload"
    fun setUpload(value: String?) {
        MMKVHelper.instance[DATA_USER].putString(SERVER_UPLOAD, value)
    }

    fun getUpload(): String? {
        return MMKVHelper.instance[DATA_USER].getString(SERVER_UPLOAD, null)
    }

    private const val COUNTRY: String = "country"
    fun setCountry(value: String?) {
        MMKVHelper.instance[DATA_USER].putString(COUNTRY, value)
    }

    fun getCountry(): String? {
        return MMKVHelper.instance[DATA_USER].getString(COUNTRY, null)
    }

    private const val LINK_PING: String = "befor_link_ping"
    /**
     * Writes one entry per country by appending the country to the prefix, e.g. country "JP" and
     * number "35" are stored under key "befor_link_pingJP" with value "35"; no getter in this
     * object reads these keys.
     */
    fun setBeforLinkPing(country: String, number: String) {
        MMKVHelper.instance[DATA_USER].putString(LINK_PING +country, number)
    }

    private const val APP_NAME: String = "app_name"
    fun setAppName(value: String?) {
        // App name is kept in data_device even though it sits between user keys.
        MMKVHelper.instance[DATA_DEVICE].putString(APP_NAME, value)
    }

    fun getAppName(): String? {
        return MMKVHelper.instance[DATA_DEVICE].getString(APP_NAME, null)
    }

    private const val VERSION_NAME: String = "version_name"
    fun setVersionName(value: String?) {
        MMKVHelper.instance[DATA_DEVICE].putString(VERSION_NAME, value)
    }

    fun getVersionName(): String? {
        return MMKVHelper.instance[DATA_DEVICE].getString(VERSION_NAME, null)
    }

    private const val VERSION_CODE: String = "version_code"
fun setVersionCode(value: Long) {
        MMKVHelper.instance[DATA_DEVICE].putLong(VERSION_CODE, value)
    }

    /**
     * Returns 0 when no version code was stored.
     */
    fun getVersionCode(): Long {
        return MMKVHelper.instance[DATA_DEVICE].getLong(VERSION_CODE, 0)
    }

    private const val NETWORK: String = "network"
    fun setNetwork(value: String?) {
        MMKVHelper.instance[DATA_DEVICE].putString(NETWORK, value)
    }
    fun getNetwork(): String? {
        return MMKVHelper.instance[DATA_DEVICE].getString(NETWORK, null)
    }
    private const val BRAND: String = "brand"
    fun setBrand(value: String?) {
        MMKVHelper.instance[DATA_DEVICE].putString(BRAND, value)
    }
    fun getBrand(): String? {
        return MMKVHelper.instance[DATA_DEVICE].getString(BRAND, null)
    }
    private const val OS_NAME: String = "os_name"
    fun setOsName(value: String?) {
        MMKVHelper.instance[DATA_DEVICE].putString(OS_NAME, value)
    }
    fun getOsName(): String? {
        return MMKVHelper.instance[DATA_DEVICE].getString(OS_NAME, null)
    }

    private const val SERVER_TYPE: String = "server_type"
    fun setServerType(value: Int?) {
        value?.let {
            MMKVHelper.instance[DATA_USER].putInt(SERVER_TYPE, it)
        }
    }
    fun getServerType(): Int? {
        // Unset reads as -1, unlike the other Int getters, which fall back to 0.
        return MMKVHelper.instance[DATA_USER].getInt(SERVER_TYPE, -1)
    }

    private const val SERVER_FREE_TYPE: String = "server_free_type"
    fun setServerFreeType(value: Int?) {
        value?.let {
            MMKVHelper.instance[DATA_USER].putInt(SERVER_FREE_TYPE, it)
        }
    }

    fun getServerFreeType(): Int? {
        return MMKVHelper.instance[DATA_USER].getInt(SERVER_FREE_TYPE, 0)
    }

    private const val FIRST_OPEN: String = "first_open"
    fun setFirstOpen(value: Boolean?) {
        value?.let {
            MMKVHelper.instance[DATA_USER].putBoolean(FIRST_OPEN, it)
        }
    }

    fun getFirstOpen(): Boolean? {
        // Reads false until setFirstOpen has stored a value.
        return MMKVHelper.instance[DATA_USER].getBoolean(FIRST_OPEN, false)
    }

    /**
     * Saved data lives under this short key string, so renaming the constant is harmless but
     * changing its value loses stored ports.
     */
    private const val PORT: String = "poo"
    fun setPort(value : String?) {
        MMKVHelper.instance[DATA_USER].putString(PORT, value)
    }

    fun getPort(): String? {
        // Falls back to "1194" when no port was saved.
        return MMKVHelper.instance[DATA_USER].getString(PORT, "1194")
    }
    /**
     * Builds a language-country tag from the configuration's primary locale, e.g. language "en"
     * and country "GB" give "en-GB"; a null locale throws NullPointerException at the !! check,
     * and an empty country leaves a trailing dash.
     */
    fun getCurrentLanguage(context: Context): String {
        val locale: Locale? = context.resources.configuration.locale
        return locale!!.language + "-" + locale.country
    }

    private const val SERVER_EMAIL: String = "email"
    fun setEmail(value: String?) {
        MMKVHelper.instance[DATA_USER].putString(SERVER_EMAIL, value)
    }
    fun getEmail(): String? {
        return MMKVHelper.instance[DATA_USER].getString(SERVER_EMAIL, null)
    }
    private const val NICK: String = "nick"
    fun setNick(value : String?) {
        MMKVHelper.instance[DATA_USER].putString(NICK, value)
    }
    fun getNick(): String? {
        return MMKVHelper.instance[DATA_USER].getString(NICK, null)
    }
    private const val PW: String = "pw"
    /**
     * Stores the given string as is in the data_user store, alongside email and nick.
     */
    fun setPw(value: String?) {
        MMKVHelper.instance[DATA_USER].putString(PW, value)
    }
    fun getPw(): String? {
        return MMKVHelper.instance[DATA_USER].getString(PW, null)
    }
    private const val HOST: String = "host"
    fun setHost(value: String?) {
        MMKVHelper.instance[DATA_USER].putString(HOST, value)
    }
    fun getHost(): String? {
        return MMKVHelper.instance[DATA_USER].getString(HOST, null)
    }
    private const val SERVER_NAME: String = "server_name"
    fun setServerName(value: String?) {
        MMKVHelper.instance[DATA_USER].putString(SERVER_NAME, value)
    }
    fun getServerName(): String? {
        return MMKVHelper.instance[DATA_USER].getString(SERVER_NAME, null)
    }
    private const val DEVICE_MODEL: String = "device_model"
    fun setDeviceModel(value: String?) {
        MMKVHelper.instance[DATA_DEVICE].putString(DEVICE_MODEL, value)
    }
    fun getDeviceModel(): String? {
        return MMKVHelper.instance[DATA_DEVICE].getString(DEVICE_MODEL, null)
    }
    private const val DEVICE_GATEWAY: String = "devicegateway"
    /**
     * Gateway, like the other device facts, goes to data_device, so it must be read back through
     * getDeviceGateway rather than a data_user lookup.
     */
    fun setDeviceGateway(value: String?) {
        MMKVHelper.instance[DATA_DEVICE].putString(DEVICE_GATEWAY, value)
    }
    fun getDeviceGateway(): String? {
        return MMKVHelper.instance[DATA_DEVICE].getString(DEVICE_GATEWAY, null)
    }
    private const val SYSTEM_VERSION: String = "systemversion"
    fun setSystemVersion(value: String?) {
        MMKVHelper.instance[DATA_DEVICE].putString(SYSTEM_VERSION, value)
    }
    fun getSystemVersion(): String? {
        return MMKVHelper.instance[DATA_DEVICE].getString(SYSTEM_VERSION, null)
    }
}
