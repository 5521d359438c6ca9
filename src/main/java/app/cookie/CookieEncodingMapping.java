/*
 * Fills a table once at class load that maps each CookieEncoding ordinal to a switch label from 1
 * to 4; slots for any other constant stay 0.
 */
package app.cookie;

import io.ktor.http.CookieEncoding;

// Maps CookieEncoding ordinals to switch labels.
public abstract class CookieEncodingMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CookieEncoding.values().length];
        // Each store has its own try, so a constant absent at run time leaves only its own slot at
        // 0.
        try {
            mapping[CookieEncoding.RAW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CookieEncoding.DQUOTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CookieEncoding.BASE64_ENCODING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CookieEncoding.URI_ENCODING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
