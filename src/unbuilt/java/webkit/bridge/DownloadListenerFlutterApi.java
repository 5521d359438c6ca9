/*
 * Carries one download-start event from the platform WebView listener to the Dart side as a
 * Runnable. DownloadListenerImpl builds it with the callback's five values and posts it to the
 * main thread. When run, it first checks that the listener is registered in the messenger's
 * instance manager. If so, it sends the values over a Pigeon message channel; if not, it reports a
 * missing-instance error and stops.
 */
package webkit.bridge;

import app.handlers.PigeonMessageHandler;
import io.flutter.plugins.webviewflutter.AndroidWebKitError;
import io.ktor.client.engine.android.AndroidEngine;

import java.util.Arrays;

import kotlin.Result;
import messaging.BasicMessageChannel;
import messaging.BinaryMessenger;
import messaging.MessageCodec;
import pigeon.PigeonMessenger;

public final class DownloadListenerFlutterApi implements Runnable {

    public final DownloadListenerImpl listener;
    public final long contentLength;

    public final String contentDisposition;
    public final String mimeType;
    public final String url;
    public final String userAgent;

    public DownloadListenerFlutterApi(DownloadListenerImpl downloadListenerImpl, String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        this.listener = downloadListenerImpl;
        this.url = url;
        this.userAgent = userAgent;
        this.contentDisposition = contentDisposition;
        this.mimeType = mimeType;
        this.contentLength = contentLength;
    }

    @Override
    public final void run() {
        AndroidEngine androidEngine = new AndroidEngine(23);
        ProxyApiBase pluginRegistrar = this.listener.registrar;
        PigeonMessenger messenger = pluginRegistrar.messenger;
        DownloadListenerImpl downloadListenerImpl = this.listener;
        // Dereferences the messenger, so a null messenger throws here before the instance lookup.
        messenger.getClass();
        // The listener itself is sent as args[0], so it must already be tracked by the instance
        // manager; otherwise the error is built and run() returns without sending anything.
        if (!((InstanceManager) messenger.instanceManager).containsInstance(downloadListenerImpl)) {
            Result.Companion companion = Result.Companion;
            BridgeUtils.failWith(new AndroidWebKitError("missing-instance-error", "Callback to `DownloadListener.onDownloadStart` failed because native instance was not in the instance manager.", ""));
            return;
        }
        BinaryMessenger binaryMessenger = (BinaryMessenger) messenger.binaryMessenger;
        MessageCodec codec = messenger.getCodec();
        BasicMessageChannel pigeonMessageHandler = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.DownloadListener.onDownloadStart", codec, null);
        // The receiver reads arguments by position, so the order must stay: listener, url, user
        // agent, content disposition, MIME type, then the length boxed as a Long.
        Object[] args = new Object[6];
        args[0] = downloadListenerImpl;
        args[1] = this.url;
        args[2] = this.userAgent;
        args[3] = this.contentDisposition;
        args[4] = this.mimeType;
        args[5] = Long.valueOf(this.contentLength);
        pigeonMessageHandler.send(Arrays.asList(args), new PigeonMessageHandler(androidEngine, 29));
    }
}
