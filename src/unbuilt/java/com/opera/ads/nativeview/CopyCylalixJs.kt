package com.opera.ads.nativeview

import ads.data.AdRequestBuilder
import com.facebook.appevents.FileCopier
import java.io.File

suspend fun copyCylalixJs(file: File, paths: AdRequestBuilder) {
  // Copies the file into the cylalix directory as cylalix.js.
  FileCopier.copy(file, File(paths.assetPaths().cylalixDir, "cylalix.js"))
}
