/*
 * Static wrappers over newer Android APIs that take class or flag objects. They register
 * back-invoked callbacks at priority 0, read typed parcelable and serializable extras from an
 * Intent, and resolve a content provider by a fixed authority. They also build package and
 * component flag objects with no flags set. The methods keep no state.
 */
package androidx.media3.exoplayer.audio;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.io.Serializable;
import java.util.HashMap;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static void registerFacebookBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, com.facebook.ads.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww callback) {
        // Priority 0 is the default priority, so callbacks registered with a higher priority are
        // invoked before this one.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, callback);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, onBackInvokedCallback);
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        Messenger messenger;
        // The typed getParcelableExtra returns null when the extra is absent or is not a
        // Messenger, so callers must handle null.
        messenger = intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
        return messenger;
    }

    public static Serializable getSerializablePayload(Intent intent) {
        Serializable serializableExtra;
        // Returns null unless the payload extra exists and is a HashMap.
        serializableExtra = intent.getSerializableExtra("payload", HashMap.class);
        return serializableExtra;
    }

    public static ProviderInfo resolveAppMarketProvider(PackageManager packageManager, PackageManager.ComponentInfoFlags componentInfoFlags) {
        // Returns null when no provider is registered for the authority. Flags from
        // createComponentInfoFlags give a lookup with no extra flags.
        return packageManager.resolveContentProvider("com.huawei.appmarket.commondata", componentInfoFlags);
    }

    public static PackageManager.PackageInfoFlags createPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static PackageManager.ComponentInfoFlags createComponentInfoFlags() {
        return PackageManager.ComponentInfoFlags.of(0);
    }
}
