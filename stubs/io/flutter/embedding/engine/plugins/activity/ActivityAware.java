// Stand-in for the Flutter embedding (not served).
package io.flutter.embedding.engine.plugins.activity;

/** A plugin that is told when its engine is attached to, and detached from, an activity. */
public interface ActivityAware {
    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
