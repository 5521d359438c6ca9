/*
 * Groups one-line static wrappers around platform calls: turning off a WebView's text classifier,
 * building delegate-last and in-memory dex class loaders, and letting an activity show above the
 * lock screen. Each passes its arguments straight to the platform API.
 */
package app.window;

import android.app.Activity;
import android.view.textclassifier.TextClassifier;
import android.webkit.WebView;

import com.inmobi.ads.rendering.InMobiAdActivity;

import dalvik.system.DelegateLastClassLoader;
import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public abstract class WindowUtils {
    public static void disableTextClassifier(WebView webView) {
        // TextClassifier.NO_OP makes text classification in this WebView return no results.
        webView.setTextClassifier(TextClassifier.NO_OP);
    }

    public static DelegateLastClassLoader createDelegateLastLoader(String searchPath, ClassLoader parent) {
        // After the boot classpath, classes are looked up in searchPath before the parent loader.
        return new DelegateLastClassLoader(searchPath, parent);
    }

    public static InMemoryDexClassLoader createInMemoryLoader(ByteBuffer[] dexBuffers, ClassLoader parent) {
        // Loads dex code from the given buffers in memory rather than from files.
        return new InMemoryDexClassLoader(dexBuffers, parent);
    }

    public static void noOp() {
    }

    public static void showOverLockScreen(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void showOverLockScreenAd(InMobiAdActivity activity) {
        activity.setShowWhenLocked(true);
    }
}
