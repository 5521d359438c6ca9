/*
 * Holds one shared, insertion-ordered raw map as a static field of an abstract class.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import java.util.LinkedHashMap;

public abstract class RendererRegistry {
    public static final LinkedHashMap registry = new LinkedHashMap();
}
