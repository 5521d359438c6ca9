/*
 * Gives the serializer for d_2 and looks up a d_2 entry by its integer code.
 */
package ads.config;

import com.opera.ads.config.d_2;

import java.util.NoSuchElementException;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AdTypeCompanion {
    @NotNull
    public final KSerializer<d_2> serializer() {
        return (KSerializer) d_2.b().getValue();
    }

    /**
     * Returns the first entry in d_2.c() whose d_2.a value equals code; an unmatched code throws
     * NoSuchElementException instead of returning null.
     */
    public static d_2 findByCode(int code) {
        for (d_2 entry : (Iterable<d_2>) d_2.c()) {
            if (d_2.a(entry) == code) {
                return entry;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
