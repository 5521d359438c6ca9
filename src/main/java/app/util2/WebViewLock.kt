package app.util2

import com.tormelin.novel.reader4.MyApplication
import java.io.File
import java.io.RandomAccessFile

fun repairWebViewLock(application: MyApplication, webViewDataPath: String) {
    try {
        val lockFilePath: String = application.dataDir.absolutePath + "/app_webview${webViewDataPath}/webview_data.lock"
        val webViewLockFile = File(lockFilePath)
        if (webViewLockFile.exists()) {
            // If the lock can't be taken, because it is held or the file is unreadable, the file
            // is deleted and recreated empty. The recreate happens only when the delete really
            // removed it.
            try {
                RandomAccessFile(webViewLockFile, "rw")
                    .channel
                    .tryLock()!!
                    .close()
            } catch (e: Exception) {
                //修复锁文件
                if ((if (webViewLockFile.exists()) webViewLockFile.delete() else false) && !webViewLockFile.exists()) {
                    webViewLockFile.createNewFile()
                }
            }
        }
    } catch (ignored: Exception) {
    }
}
