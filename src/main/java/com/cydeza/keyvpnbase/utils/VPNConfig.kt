/*
 * Persists VPN settings and connection statistics as key-value entries in the Profile obtained for
 * "config", which is fetched lazily on first use. Setters return the Boolean result of
 * Profile.put, and getters supply a default when a key is absent. updateConnectedTime stores a
 * start timestamp that getConnectedTime later turns into an elapsed hh:mm:ss string. The counters
 * read the current value and write it back incremented.
 */
package com.cydeza.keyvpnbase.utils

import com.android.support.compat.Profile

object VPNConfig {

    private val profile by lazy {
        Profile.get("config")
    }

    fun setSelectServer(id: Int): Boolean {
        return profile.put("current_selected_server_id", id)
    }

    fun getSelectServer(): Int? {
        return profile.getInt("current_selected_server_id", 0)
    }

    fun setDisallowProxyApps(apps: Set<String>): Boolean {
        return profile.put("disallow_app", apps)
    }

    fun getDisallowProxyApps(): Set<String> {
        return profile.getStringSet("disallow_app", HashSet())
    }

    fun setAutoSelect(auto: Boolean): Boolean {
        return profile.put("auto_select", auto)
    }

    fun isAutoSelect(): Boolean {
        return profile.getBoolean("auto_select", true)
    }

    fun updateConnectedTime(): Boolean {
        return profile.put("connected_time", System.currentTimeMillis())
    }

    /**
     * Elapsed time is split by integer division. For example, 3,725,000 ms gives hour 1 with
     * 125,000 ms left, then min 2 with 5,000 ms left, then sen 5, formatted as 01:02:05. A missing
     * or non-positive stored time yields 00:00:00.
     */
    fun getConnectedTime(): String {
        val startTimeMillis = profile.getLong("connected_time", -1L)
        val runTimeMillis = System.currentTimeMillis() - startTimeMillis
        if (startTimeMillis > 0) {
            var hour: Long = runTimeMillis / HOUR
            var runMillis: Long = runTimeMillis
            if (hour > 0) {
                runMillis %= HOUR
            }
            var min: Long = runMillis / MINUTE

            if (min > 0) {
                runMillis %= MINUTE
            }
            val sen: Long = runMillis / SECOND
            return String.format("%02d:%02d:%02d", hour, min, sen)
        } else return "00:00:00"
    }

    /**
     * The count starts from the default 0 when the key is absent, so the first call stores 1; the
     * fail counter below behaves the same way.
     */
    fun recordConnectedCount(): Boolean {
        return profile.put("connected_count", getConnectedCount() + 1)
    }

    fun recordConnectedFailCount(): Boolean {
        return profile.put("connected_fail_count", getConnectedFailCount() + 1)
    }

    fun getConnectedCount(): Int {
        return profile.getInt("connected_count", 0)
    }

    fun getConnectedFailCount(): Int {
        return profile.getInt("connected_fail_count", 0)
    }

    fun setStartConnectionTime(time: Long): Boolean {
        return profile.put("start_connection_time", time)
    }

    fun getStartConnectionTime(): Long {
        return profile.getLong("start_connection_time", -1L)
    }

    fun removeStartConnectionTime() {
        profile.remove("start_connection_time")
    }

    /**
     * Defaults to true until showPPSuccess stores false.
     */
    fun isShowPP(): Boolean {
        return profile.getBoolean("is_show_pp", true)
    }

    fun showPPSuccess(): Boolean {
        return profile.put("is_show_pp", false)
    }

    private const val HOUR: Int = 3600 * 1000 // 1000由毫秒换算得来
    private const val MINUTE: Int = 60 * 1000
    private const val SECOND: Int = 1000

}
