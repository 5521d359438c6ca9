/*
 * Immutable description of one element, holding its type, metadata, URLs, template, presenter,
 * property and attribute maps, a service hub and tracking objects. The full constructor stores its
 * arguments directly, except two. It derives a lower-case lookup key from the name and falls back
 * to the click-through URL when no fallback URL is passed. The shorter constructor delegates to
 * it, filling the remaining arguments with defaults and reading bit flags to decide whether
 * metadata and a tracking URL are kept.
 */
package io.bidmachine.rendering.model;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AdElement {
    public final AdElementType elementType;
    public final com.facebook.internal.Wwwwwww_2 metadata;
    public final String clickThroughUrl;
    public final String trackingUrl;
    public final Template template;
    public final ElementPresenter presenter;
    public final Map properties;
    public final AbstractMap attributes;
    public final com.moloco.sdk.internal.ilrd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 serviceHub;
    public final List trackers;
    public final Tracker tracker;
    public final String key;
    public final String fallbackUrl;

    public AdElement(AdElementType adElementType, String name, com.facebook.internal.Wwwwwww_2 metadata, String clickThroughUrl, String trackingUrl, String fallbackUrl, Template template, ElementPresenter presenter, Map properties, AbstractMap attributes, com.moloco.sdk.internal.ilrd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 serviceHub, ArrayList trackers, Tracker tracker) {
        this.elementType = adElementType;
        this.metadata = metadata;
        this.clickThroughUrl = clickThroughUrl;
        this.trackingUrl = trackingUrl;
        this.template = template;
        this.presenter = presenter;
        this.properties = properties;
        this.attributes = attributes;
        this.serviceHub = serviceHub;
        this.trackers = trackers;
        this.tracker = tracker;
        // A fixed English locale makes the key the same whatever the device's default locale is.
        // For example, "CLOSE" becomes "close". A null name throws NullPointerException here.
        Locale locale = Locale.ENGLISH;
        this.key = name.toLowerCase(locale);
        // A null fallbackUrl reuses the click-through URL, which may itself be null.
        this.fallbackUrl = fallbackUrl == null ? clickThroughUrl : fallbackUrl;
    }

    public AdElement(AdElementType adElementType, String name, com.facebook.internal.Wwwwwww_2 metadata, Template template, ElementPresenter presenter, int flags) {
        // If bit 4 of flags is set, the metadata is dropped. If bit 16 is clear, the tracking URL
        // is "close", and if it is set the tracking URL is null. For example, flags 20 (4|16)
        // gives null metadata and a null tracking URL, while flags 0 keeps the metadata and sets
        // "close". Every call gets fresh empty property and attribute maps, with the attribute map
        // keyed by AnimationEventType. The click-through and fallback URLs, service hub, tracker
        // list and tracker are null.
        this(adElementType, name, (flags & 4) != 0 ? null : metadata, (String) null, (flags & 16) == 0 ? "close" : null, (String) null, template, presenter, new HashMap(), new EnumMap(AnimationEventType.class), (com.moloco.sdk.internal.ilrd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) null, (ArrayList) null, (Tracker) null);
    }
}
