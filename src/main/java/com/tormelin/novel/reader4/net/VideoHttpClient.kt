/*
 * Downloads the body of a prepared OkHttp call into a ".downloading" sibling file, and renames it
 * to the requested name only after the whole body is written, so a partial file never sits at the
 * final path. The blocking request and the copy run on the IO dispatcher, and the rename runs
 * after that. Each failure deletes the temp file, optionally sends a "DownloadFailed" event with
 * the URL to SensorsData, and ends as a false return rather than a thrown exception.
 */
package com.tormelin.novel.reader4.net

import android.util.Log
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import org.json.JSONObject

class VideoHttpClient {
     /**
      * Returns true if the file already existed and force is false, or if the download finished.
      * The call is executed here, and an OkHttp call can run only once.
      */
     suspend  fun downloadFileSafe(
        savedFilePath: String,
        force: Boolean,
        downloadUrl: String,
        call: Call,
        needReport: Boolean
    ): Boolean {
        var result = false
        // Example: "videos/a.mp4" is first written to "videos/a.mp4.downloading".
        val tempFilePath = savedFilePath + ".downloading"
        var tempFile: File? = null
        try {
            val destFile = File(savedFilePath)
            // With force set, an existing file is removed so it is fetched again. Otherwise the
            // method returns without any network request.
            if (destFile.exists()) {
                if (force) {
                    destFile.delete()
                } else {
                    return true //文件存在
                }
            }
            val response =  withContext(Dispatchers.IO) {
                val tempFile = File(tempFilePath)
                var inputStream: InputStream? = null
                var fos: FileOutputStream? = null
                try {
                    tempFile.parentFile?.mkdirs()
                    // A temp file left by an earlier failed attempt is discarded, so each attempt
                    // starts from an empty file.
                    if (tempFile.exists()) {
                        tempFile.delete()
                    }
                    tempFile.createNewFile()
                    // execute blocks the thread, which is why this block runs on Dispatchers.IO.
                    val res = call.execute()

                    val body = res.body
                    // A non-2xx status or a missing body counts as failure, and the response's
                    // toString becomes the reported message.
                    if (!res.isSuccessful || body == null) {
                        res.close()
                        try {
                            tempFile.delete()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (needReport) {
                            val properties = JSONObject()
                            properties.put("bizType", "DownloadFailed")
                            properties.put("bizMsg", res.toString())
                            properties.put("bizContent", "")
                            properties.put("bizReferer", "")
                            properties.put("bizInPageOperation", "")
                            properties.put("bizUrl", downloadUrl)
                            SensorsDataAPI.sharedInstance().track("CdAppClientBiz", properties)
                        }
                        return@withContext false
                    }
                    inputStream = body.byteStream()
                    val contentLength = body.contentLength()
                    fos = FileOutputStream(tempFile)
                    var len: Int
                    val b = ByteArray(1024)
                    // Copies the body in 1 KB chunks until read returns -1 at the end of the
                    // stream.
                    while (inputStream.read(b).also { len = it } != -1) { //读取已下载字节数
                        fos.write(b, 0, len)
                    }
                    return@withContext true
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        tempFile.delete()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    if (needReport) {
                        val properties = JSONObject()
                        properties.put("bizType", "DownloadFailed")
                        properties.put("bizMsg", Log.getStackTraceString(e))
                        properties.put("bizContent", "")
                        properties.put("bizReferer", "")
                        properties.put("bizInPageOperation", "")
                        properties.put("bizUrl", downloadUrl)
                        SensorsDataAPI.sharedInstance().track("CdAppClientBiz", properties)
                    }
                    return@withContext false
                } finally {
                    try {
                        inputStream?.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        fos?.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The path is rebuilt here because the IO block's file was a local, and the finally
            // block deletes through this reference.
            tempFile = File(tempFilePath)
            if (response) {
                val filePath = tempFile.parent
                // The directory comes from the temp file and the name from the destination, so
                // "videos/a.mp4.downloading" becomes "videos/a.mp4".
                val tempNewFile = File(
                    filePath + File.separator + destFile.name
                )
                // If a file already exists at the target, no rename happens, result is still true,
                // and finally deletes the temp copy.
                if (!tempNewFile.exists()) {
                    tempFile.renameTo(tempNewFile)
                }
                result = true
            }
        } catch (e: Exception) {
            try {
                // The report is wrapped in its own try so a tracking error cannot escape.
                if (needReport) {
                    val properties = JSONObject()
                    properties.put("bizType", "DownloadFailed")
                    properties.put("bizMsg", Log.getStackTraceString(e))
                    properties.put("bizContent", "")
                    properties.put("bizReferer", "")
                    properties.put("bizInPageOperation", "")
                    properties.put("bizUrl", downloadUrl)
                    SensorsDataAPI.sharedInstance().track("CdAppClientBiz", properties)
                }
            } catch (e2: java.lang.Exception) {
            }
        } finally {
            try {
                // After a rename nothing remains at the temp path, so this only clears leftovers.
                tempFile?.delete()
            } catch (e: Exception) {
            }
        }
        return result
    }
}
