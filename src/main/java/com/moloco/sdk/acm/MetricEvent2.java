/*
 * Holds a named metric whose count starts at one, plus a list of EventTag key-value pairs that
 * addAttribute fills up to a limit of ten.
 */
package com.moloco.sdk.acm;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class MetricEvent2 {
    @NotNull
    public static final EventAttributesCompanion Companion = new EventAttributesCompanion();

    @NotNull
    public final ArrayList<EventTag> entries = new ArrayList<>();

    public int count;

    @NotNull
    public final String name;

    public MetricEvent2(@NotNull String name) {
        this.name = name;
        this.count = 1;
    }

    // Keeps at most 10 attributes; keys and values longer than 100 characters are dropped.
    public final void addAttribute(@NotNull String str, @NotNull String str2) {
        // Rejected input is dropped with no error. A 100-character key passes and a 101-character
        // one does not. Duplicate keys are kept as separate entries.
        if (this.entries.size() >= 10 || str.length() > 100 || str2.length() > 100) {
            return;
        }
        this.entries.add(new EventTag(str, str2));
    }
}
