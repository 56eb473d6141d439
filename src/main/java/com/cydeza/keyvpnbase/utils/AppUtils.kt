/*
 * Reads the running app's version name through PackageManager, and tests email syntax with a
 * regex.
 */
package com.cydeza.keyvpnbase.utils

import com.android.support.SupportApplication
import java.util.regex.Pattern

object AppUtils {
    private val EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    /**
     * The versionName of the installed app.
     */
    @JvmStatic
    fun getVersionName(): String? {
        val application = SupportApplication.getApplication()
        return application.packageManager.getPackageInfo(application.packageName, 0).versionName
    }

    fun checkEmail(email: String): Boolean {
        return EMAIL.matcher(email).matches()
    }
}
