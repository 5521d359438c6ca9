/*
 * Hashes text with SHA-256 into an upper-case hex string, and formats a HashableError as its hash
 * and ordinal, followed by the message when there is one.
 */
package io.privonor.core.net;

import java.math.BigInteger;
import java.security.MessageDigest;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class HashUtils {
    public static String hash(String text) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            // The digest is read as a positive BigInteger, so toString(16) leaves out leading zero
            // digits; the hex then passes through two string helpers, given 32 and 8, before it is
            // upper-cased.
            return StringsKt.Kkkkk(8,
                    StringsKt.Kkkkkkkkkkkkkkkkkkkkkkkkkk(32,
                    new BigInteger(1, instance.digest(text.getBytes(Charsets.UTF_8))).toString(16))).toUpperCase();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static String describe(HashableError error, String text) {
        String message = error.getMessage();
        if (message != null && message.length() != 0) {
            // Example: hash H, ordinal 3 and message "bad" give "H-3: bad"; a null or empty
            // message gives "H-3".
            return error.computeHash(text) + "-" + error.getOrdinal() + ": " + error.getMessage();
        }
        return error.computeHash(text) + "-" + error.getOrdinal();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
