package com.tormelin.novel.reader4

import android.content.Intent
import android.os.Bundle
import com.lannelio.cd_route.cd_route.RouteManager
import com.tormelin.novel.reader4.plugins.NativeTtsPlaybackPlugin
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.plugins.FlutterPlugin

/**
 * The launcher and first Flutter page, on an engine of its own (its plugin packages come from
 * GeneratedPluginRegistrant); the app module's own plugins are added here.
 */
class MainActivity : FlutterActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The root page that cd_route's toRootAct starts again.
        RouteManager.activityClass = javaClass
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        // The plugins read a new intent's link from the activity's intent.
        setIntent(intent)
        super.onNewIntent(intent)
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        // One line a plugin of the app module.
        listOf<FlutterPlugin>(
            NativeTtsPlaybackPlugin(),
            com.tormelin.novel.reader4.plugins.CDNetworkPlugin(),
            com.tormelin.novel.reader4.plugins.CDAppStatePlugin(),
        ).forEach { flutterEngine.plugins.add(it) }
    }
}
