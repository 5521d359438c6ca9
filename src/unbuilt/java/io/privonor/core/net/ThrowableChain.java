package io.privonor.core.net;

import java.util.ArrayDeque;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ordered chain of exceptions.
 *
 * The chain starts with the given throwable and follows its causes until there is
 * no further cause or a throwable repeats.
 */
public final class ThrowableChain implements JsonSerializable {

    public final ArrayDeque entries;

    /**
     * The seen set stops a cause cycle; the chain holds at most one entry per throwable.
     */
    public ThrowableChain(Throwable th) {
        this.entries = new ArrayDeque();
        HashSet<Throwable> seen = new HashSet<>();
        Throwable current = th;

        // HashSet compares throwables by equals, which for Throwable defaults to identity.
        while (current != null && !seen.contains(current)) {
            entries.add(new ThrowableEntry(current));
            seen.add(current);
            current = current.getCause();
        }
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        // Entries are serialized in order from outermost to innermost cause.
        return new JSONObject()
                .put("values", TagsJson.toJsonArray(this.entries));
    }
}
