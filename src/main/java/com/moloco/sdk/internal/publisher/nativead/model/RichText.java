/*
 * Holds a text string together with a raw list of links, both stored as passed.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

import java.util.List;

public final class RichText {
    public final List links;
    public final String text;

    public RichText(String str, List arrayList) {
        this.text = str;
        this.links = arrayList;
    }
}
