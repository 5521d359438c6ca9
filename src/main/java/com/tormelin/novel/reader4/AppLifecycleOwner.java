package com.tormelin.novel.reader4;

/**
 * The app's coming to the foreground and leaving it, as ActivityCountCallbacks counts them.
 */
public final class AppLifecycleOwner {
    /** What ActivityCountCallbacks tells: the PluginHolder whose plugin sends onResume / onBack to Dart. */
    public static final class Host {
        public Object plugin;

        public Host(Object plugin) {
            this.plugin = plugin;
        }
    }
}
