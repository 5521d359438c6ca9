/*
 * Exposes the shared UrlSerializer singleton typed as KSerializer<Url>, so each call returns the
 * same instance.
 */
package app.cookie;

import io.ktor.http.Url;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class UrlSerializerProvider {
    @NotNull
    public final KSerializer<Url> serializer() {
        return UrlSerializer.INSTANCE;
    }
}
