/*
 * Deletes the given file, or a directory with everything inside it.
 */
package com.opera.ads.nativeview

import java.io.File

suspend fun deleteFileCoroutine(file: File) {
  file.deleteRecursively()
}
