/*
 * Returns the shared TrackEventSerializer singleton as the serializer for TrackEvent.
 */
package ads.analytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TrackEventCompanion {
   @NotNull
   public final KSerializer<TrackEvent> serializer() {
      return TrackEventSerializer.INSTANCE;
   }
}
