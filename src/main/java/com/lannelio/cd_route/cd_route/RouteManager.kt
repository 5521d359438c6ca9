/*
 * Runs one Flutter engine from an engine group, caches it under its name, and opens
 * CdFlutterActivity on that cached engine while recording native activities by name. Returning to
 * a named native page sends that name to Flutter over CdRoutePlugin's shared channel so Flutter
 * pops its pages, then drops the record. initEngine has to run before pushNative, because the
 * intent builder looks the engine up in the cache by that name.
 */
package com.lannelio.cd_route.cd_route

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent

import io.flutter.FlutterInjector
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.embedding.engine.dart.DartExecutor

object RouteManager {
    /**
     * Defaults to "main" until initEngine replaces it, so getEngine returns null until an engine
     * is cached under the current id.
     */
    private var engineId = "main"
    fun getEngine(): FlutterEngine? {
        return FlutterEngineCache.getInstance().get(engineId)
    }

    var engineGroup: FlutterEngineGroup? = null
        private set

    /**
     * While this is null, startFlutterActivity does nothing.
     */
    var activityClass: Class<*>? = null


    /**
     * Keyed by page name, so adding a name again replaces the earlier activity; finishTopActivity
     * looks up the entry by that name.
     */
    var activityStack: MutableMap<String, Activity> = mutableMapOf()

    var flutterActive = false

    fun initEngine(application: Application, engineName: String) {
        engineId = engineName
        engineGroup = FlutterEngineGroup(application)
        val entrypoint = DartExecutor.DartEntrypoint(
            FlutterInjector.instance().flutterLoader().findAppBundlePath(), engineName
        )

        val engine = engineGroup!!.createAndRunEngine(application, entrypoint)

        FlutterEngineCache.getInstance().put(engineName, engine)

    }

    //原生页面跳转到Flutter
    fun pushNative(activity: Activity, engineName: String, nativePageId: String) {
        val intent = FlutterActivity.CachedEngineIntentBuilder(CdFlutterActivity::class.java, engineName)
            .build(activity)
        intent.putExtra("engineName", engineName)
        intent.putExtra("nativePageId", nativePageId)
        activity.startActivity(intent)
        flutterActive = true
    }

    //记录原生页面
    fun addActivity(activity: Activity, name: String) {
        activityStack[name] = activity
    }

    //从Flutter返回到指定原生页面
    fun popNative(name: String) {
        // Unknown names send nothing to Flutter and leave the map unchanged.
        if (activityStack.keys.contains(name)) {
            //轮询关闭Flutter页面直到关闭完对应页面
            CdRoutePlugin.popFlutterPageUntil(name)
            //从栈中移除原生页面
            activityStack.remove(name)
        }
    }


    //关闭除Flutter第一个页面外的所有页面
    fun finishAll() {
        // Entries are copied to a list first, so removing from the map inside the loop does not
        // break the iteration.
        activityStack.entries.toList().forEach {
            activityStack.remove(it.key)
            it.value.finish()
        }
    }

    fun finishTopActivity(name: String) {
        // Finishes the page recorded under name; names not in the map are ignored.
        activityStack.remove(name)?.finish()
    }

    //关闭所有Flutter页面，启动第一个Flutter页面
    fun startFlutterActivity(activity: Activity) {
        activityClass?.let {
            finishAll()
            val newIntent = Intent(activity, it)
            // CLEAR_TASK together with NEW_TASK empties the current task, so activityClass starts
            // as its only activity.
            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(newIntent)
        }

    }

    fun isRootOfTask(activity: Activity): Boolean {
        try {
            val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Only the most recent task is checked: more than one activity there gives false, and
            // any exception is printed and counted as root.
            val taskList = am.getRunningTasks(1)
            if (taskList != null) {
                for (taskInfo in taskList) {
                    if (taskInfo.numActivities > 1) {
                        return false
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }


}
