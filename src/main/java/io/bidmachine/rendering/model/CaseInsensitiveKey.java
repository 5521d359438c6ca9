/*
 * Stores the given string lowercased under English locale rules, so device locale cannot change
 * the mapping; null input throws.
 */
package io.bidmachine.rendering.model;

import java.util.Locale;

public final class CaseInsensitiveKey {

    public final String lowerValue;

    public CaseInsensitiveKey(String value) {
        this.lowerValue = value.toLowerCase(Locale.ENGLISH);
    }

}
