/*
 * Contract for an error that supplies a message, an ordinal and a hash of a given text.
 */
package io.privonor.core.net;

public interface HashableError {
    String computeHash(String text);

    String getMessage();

    int getOrdinal();
}
