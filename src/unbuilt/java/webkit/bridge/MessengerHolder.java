/*
 * Holds one BinaryMessenger per instance, plus a shared default in a static Lazy whose factory
 * runs only on first access.
 */
package webkit.bridge;

import kotlin.Lazy;
import kotlin.LazyKt;
import messaging.BinaryMessenger;

public final class MessengerHolder {

    public static final Lazy lazyDefault = LazyKt.lazy(new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticServiceFactory(24));

    public final BinaryMessenger messenger;

    public MessengerHolder(BinaryMessenger binaryMessenger) {
        this.messenger = binaryMessenger;
    }
}
