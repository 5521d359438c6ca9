/*
 * A content provider used only for its onCreate hook. When the system creates it, it stores the
 * Context and Application in companion-object fields that CDContext reads, and in the app's main
 * process it registers the lifecycle forwarder. Its data methods return null or 0, so it serves no
 * content.
 */
package com.tormelin.component.context

import android.app.ActivityManager
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Process

class CDContextInitializer : ContentProvider() {

    companion object {
        /**
         * These are lateinit, so reading them through getApp or getCtx before onCreate or the
         * setters have run throws UninitializedPropertyAccessException.
         */
        private lateinit var app: Application
        private lateinit var ctx: Context

        fun getApp(): Application = app

        fun getCtx(): Context = ctx

        fun setApp(app: Application) {
            this.app = app
        }

        fun setCtx(ctx: Context) {
            this.ctx = ctx
        }
    }

    override fun onCreate(): Boolean {
        // The !! throws if the provider has no context at this point.
        ctx = context!!
        app = ctx.applicationContext as Application

        val activityManager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val pid = Process.myPid()
        // Finds this process's entry by pid. If the list is null or holds no match, process stays
        // null and registration still goes ahead.
        val process = activityManager.runningAppProcesses?.firstOrNull {
            it.pid == pid
        }

        // Only the main process tracks activity lifecycles
        if (process != null && app.packageName != process.processName) {
            return true
        }

        // Reached in the process whose name equals the package name, or when the process could not
        // be identified.
        app.registerActivityLifecycleCallbacks(CDContextActivityLifecycleCallbacks())

        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }
}
