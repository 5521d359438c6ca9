/*
 * Cancelling forwards to the static cancel on the PreloadReference companion.
 */
package com.yandex.div.core;

public final class PreloadCancelReference implements DivPreloader.PreloadReference {

    @Override
    public final void cancel() {
        DivPreloader.PreloadReference.Companion.cancel();
    }
}
