/*
 * Preload reference whose cancel only delegates to the shared Companion cancel; it holds no state
 * of its own.
 */
package com.yandex.div.core;

public final class NoopPreloadReference implements DivPreloader.PreloadReference {
    @Override // com.yandex.div.core.DivPreloader.PreloadReference
    public final void cancel() {
        DivPreloader.PreloadReference.Companion.cancel();
    }
}
