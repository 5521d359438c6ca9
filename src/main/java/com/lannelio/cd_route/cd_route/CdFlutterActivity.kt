/*
 * Hosts a Flutter page in its own activity. The page is keyed by the "nativePageId" intent extra
 * in RouterProvider.activityMap, so the router can reach this activity. onCreate registers the
 * activity and starts the engine if none is cached under "main". onDestroy sends
 * "popFlutterPageUntilNext" for the id and unregisters it. onPause and onStart turn off the window
 * transition animations.
 */
package com.lannelio.cd_route.cd_route

import route.FlutterEngineManager
import route.RouterProvider

import android.os.Bundle

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngineCache

class CdFlutterActivity : FlutterActivity() {
    private var nativePageId = ""

    /**
     *  传递nativePageId参数，用以跟flutter交互
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The !! throws NullPointerException when the launching intent lacks a "nativePageId"
        // string extra.
        nativePageId = activity.intent.extras?.getString("nativePageId")!!
        FlutterEngineManager.getEngineGroup().also {
            RouterProvider.activityMap[nativePageId] = activity
            // This runs before super.onCreate, so any engine setup is done before FlutterActivity
            // initialises itself.
            if (FlutterEngineCache.getInstance().get("main") == null) {
                RouterProvider.initEngine(application)
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        nativePageId.also {
            nativePageId.also { nativeId ->
                FlutterEngineManager.getEngineGroup().also {
                    // The containment check means the pop route goes out at most once for each
                    // registered id.
                    if (RouterProvider.activityMap.keys.contains(nativeId)) {
                        RouterProvider.router.sendRoute("popFlutterPageUntilNext", nativeId, null)
                        RouterProvider.activityMap.remove(nativeId)
                    }
                }
            }
        }
        super.onDestroy()
    }

    override fun onPause() {
        overridePendingTransition(0, 0);
        super.onPause()
    }

    override fun onStart() {
        overridePendingTransition(0, 0);
        super.onStart()
    }


}
