/*
 * Holds a named event with a Wwwwwww_2 logger and a timestamp that the constructor leaves at zero.
 * Up to ten EventTag attributes are added one at a time through addAttribute.
 */
package com.moloco.sdk.acm;

import com.facebook.internal.Wwwwwww_2;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class MetricEvent {

    @NotNull
    public static final SpanCompanion Companion = new SpanCompanion();

    @NotNull
    public final Wwwwwww_2 logger;

    @NotNull
    public final ArrayList<EventTag> attributes = new ArrayList<>();

    public long timestamp;

    @NotNull
    public final String name;

    public MetricEvent(@NotNull String name, @NotNull Wwwwwww_2 logger) {
        this.logger = logger;
        this.name = name;
    }

    // Keeps at most 10 attributes; keys and values longer than 100 characters are dropped.
    public final void addAttribute(@NotNull String str, @NotNull String str2) {
        // The size check runs before the add, so the eleventh call and every later one are
        // ignored. A length of exactly 100 is still accepted.
        if (this.attributes.size() >= 10 || str.length() > 100 || str2.length() > 100) {
            return;
        }
        this.attributes.add(new EventTag(str, str2));
    }
}
