package com.opera.ads.nativeview

import ads.data.AdRequestBuilder
import com.facebook.appevents.FileCopier
import java.io.File

suspend fun copyCylalixSessionClient(file: File, paths: AdRequestBuilder) {
  // Copies the file into the cylalix directory as cylalix-session-client.js.
  FileCopier.copy(file, File(paths.assetPaths().cylalixDir, "cylalix-session-client.js"))
}
