/*
 * Hands out the shared CookieSerializer instance as the KSerializer for Cookie on each
 * serializer() call.
 */
package app.cookie;

import io.ktor.http.Cookie;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CookieSerializerProvider {
    @NotNull
    public final KSerializer<Cookie> serializer() {
        return CookieSerializer.INSTANCE;
    }
}
