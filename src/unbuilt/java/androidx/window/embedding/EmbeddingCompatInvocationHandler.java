/*
 * Acts as a reflective proxy handler that passes each call's proxy, Method and arguments to a
 * method reached through EmbeddingCompat.Companion and returns its result unchanged.
 */
package androidx.window.embedding;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class EmbeddingCompatInvocationHandler implements InvocationHandler {
    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) {
        EmbeddingCompat.Companion companion = null;
        return companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(proxy, method, args);
    }
}
