/*
 * Copies each Remote Config value as raw bytes into a map keyed by parameter name. It then pushes
 * that map to Flutter through the plugin channel as updateRemoteConfig.
 */
package com.tormelin.novel.reader4.plugins

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import kotlinx.coroutines.CoroutineScope

// Firebase remoteConfig
fun handleFirebaseRemoteConfigToFlutter(plugin: CDAppStatePlugin) {
    val firebaseRemoteConfig = Firebase.remoteConfig
    val remoteConfigMap = HashMap<String, ByteArray>()
    val all = firebaseRemoteConfig.all
    for (key in all.keys) {
        // Keys whose value is null are left out of the map.
        all[key]?.let {
            remoteConfigMap[key] = it.asByteArray()
        }
    }
    // Nothing is sent when channel is null. The null callback means Flutter's reply is discarded.
    plugin.channel?.invokeMethod("updateRemoteConfig", remoteConfigMap, null)
}

/** The coroutine that ActivateCompleteListener starts on the app's main scope. */
fun handleFirebaseRemoteConfigToFlutterJob(plugin: CDAppStatePlugin): suspend CoroutineScope.() -> Unit =
    { handleFirebaseRemoteConfigToFlutter(plugin) }
