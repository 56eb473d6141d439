package com.cydeza.junepeaches.util

import android.content.Context
import java.io.File

object FolderUtil {
    /**
     * The app's "image" folder in its external files, or in its internal files where there is no
     * external storage. It may not exist yet.
     */
    fun getImageFolder(context: Context): File {
        return File(context.getExternalFilesDir(null) ?: context.filesDir, "image")
    }
}
