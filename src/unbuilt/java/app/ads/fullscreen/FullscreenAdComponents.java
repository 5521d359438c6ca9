/*
 * Groups a request builder, an event reporter, a listener and a callbacks object as public mutable
 * fields, beside a static map keyed by ad format.
 */
package app.ads.fullscreen;

import ads.analytics.EventReporter;

import ads.data.AdRequestBuilder;

import app.ads4.GuardedAdListener;

import com.opera.ads.AdFormat;
import com.opera.ads.internal.fullscreenad.b$b;

import java.util.EnumMap;

public final class FullscreenAdComponents {
    /**
     * This map is static, so every instance shares it; it starts empty.
     */
    public static final EnumMap formats = new EnumMap(AdFormat.class);

    public AdRequestBuilder loader;

    public EventReporter tracker;

    public GuardedAdListener bridge;
    public b$b callbacks;
}
