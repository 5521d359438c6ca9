/*
 * Wraps one CDAppStatePlugin reference, fixed at construction.
 */
package com.tormelin.novel.reader4.plugins;

public final class PluginHolder {
    public final CDAppStatePlugin plugin;

    public PluginHolder(CDAppStatePlugin cDAppStatePlugin) {
        this.plugin = cDAppStatePlugin;
    }
}
