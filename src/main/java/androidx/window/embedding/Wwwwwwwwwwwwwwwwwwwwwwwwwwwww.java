/*
 * Static entry points that forward straight to EmbeddingBackend's companion object, so Java
 * callers can reset it, install a decorator or obtain the backend for a context.
 */
package androidx.window.embedding;

import android.content.Context;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    static {
        // Reading the companion makes sure EmbeddingBackend is initialized.
        EmbeddingBackend.Companion companion = EmbeddingBackend.Companion;
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        EmbeddingBackend.Companion.reset();
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(EmbeddingBackendDecorator embeddingBackendDecorator) {
        EmbeddingBackend.Companion.overrideDecorator(embeddingBackendDecorator);
    }

    /**
     * The context is handed through unchanged, and this class keeps no backend instance of its
     * own.
     */
    public static EmbeddingBackend Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Context context) {
        return EmbeddingBackend.Companion.getInstance(context);
    }
}
