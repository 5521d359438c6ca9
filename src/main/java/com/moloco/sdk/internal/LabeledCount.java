/*
 * Immutable pair of a String and an int, assigned in constructor order.
 */
package com.moloco.sdk.internal;

public final class LabeledCount {
    public final String rawVastHtml;
    public final int iconStartColor;

    public LabeledCount(String str, int i) {
        this.rawVastHtml = str;
        this.iconStartColor = i;
    }
}
