package com.tormelin.component.customservice.util

import android.content.Context
import android.os.Environment

object PathUtils {
    /** The app's own picture folder (shared through the cdcCsFileProvider paths). */
    fun getPictureDir(context: Context): String =
        (context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir.resolve("pictures")).absolutePath
}
