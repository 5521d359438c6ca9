/*
 * Adapts the platform DownloadListener callback for Dart. Each onDownloadStart call captures its
 * arguments in a DownloadListenerFlutterApi and runs it on the main thread through the registrar's
 * messenger.
 */
package webkit.bridge;

import android.webkit.DownloadListener;

public final class DownloadListenerImpl implements DownloadListener {

    public final PluginRegistrar registrar;

    public DownloadListenerImpl(PluginRegistrar pluginRegistrar) {
        this.registrar = pluginRegistrar;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        this.registrar.messenger.runOnMainThread(new DownloadListenerFlutterApi(this, url, userAgent, contentDisposition, mimetype, contentLength));
    }
}
