/*
 * Counts the app's started activities to tell when the app as a whole comes to the foreground or
 * goes to the background, and reports each change to the Flutter side over a method channel.
 * activeCount rises in onActivityStarted and falls in onActivityStopped. The step from 0 to 1
 * sends "onResume" and the step from 1 to 0 sends "onBack". Moving between two of the app's own
 * activities sends nothing, because the new activity starts before the old one stops. The other
 * callbacks are empty.
 */
package com.tormelin.novel.reader4;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tormelin.novel.reader4.plugins.PluginHolder;

import io.flutter.plugin.common.MethodChannel;

public final class ActivityCountCallbacks implements Application.ActivityLifecycleCallbacks {
    public final AppLifecycleOwner.Host host;

    public int activeCount;

    public ActivityCountCallbacks(AppLifecycleOwner.Host host) {
        this.host = host;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activeCount++;
        if (activeCount == 1) {
            // This is considered as "onResume"
            PluginHolder pluginHolder = (PluginHolder) host.plugin;
            if (pluginHolder != null) {
                MethodChannel bridge = pluginHolder.plugin.getChannel();
                bridge.invokeMethod("onResume", null, null);
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activeCount--;
        if (activeCount == 0) {
            // This is considered as "onBack"
            PluginHolder pluginHolder = (PluginHolder) host.plugin;
            if (pluginHolder != null) {
                MethodChannel bridge = pluginHolder.plugin.getChannel();
                bridge.invokeMethod("onBack", null, null);
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }
}
