/*
 * Returns the shared PostBodySerializer instance as PostBody's serializer, reached through
 * PostBody.Companion.
 */
package ads.analytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PostBodyCompanion {
    @NotNull
    public final KSerializer<PostBody> serializer() {
        return PostBodySerializer.INSTANCE;
    }
}
