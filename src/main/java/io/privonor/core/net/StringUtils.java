package io.privonor.core.net;

/**
 * String utility functions
 */
public abstract class StringUtils {

    /**
     * @return the string or null if the string is null or empty
     */
    public static final String nonEmptyOrNull(String string) {
        // Blank strings such as " " are returned unchanged; only a zero length counts as empty.
        return string == null || string.length() == 0 ? null : string;
    }
}
