package androidx.window.embedding;

import android.content.Context;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    static {
        // Reading the companion makes sure EmbeddingBackend is initialized.
        EmbeddingBackend.Companion companion = EmbeddingBackend.Companion_2;
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        EmbeddingBackend.Companion_2.reset();
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(EmbeddingBackendDecorator embeddingBackendDecorator) {
        EmbeddingBackend.Companion_2.overrideDecorator(embeddingBackendDecorator);
    }

    /**
     * The Context is passed straight through. This method keeps no reference to it.
     */
    public static EmbeddingBackend Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Context context) {
        return EmbeddingBackend.Companion_2.getInstance(context);
    }
}
