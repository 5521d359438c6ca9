/*
 * Declares an empty interface, which MraidCreative implements.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

public interface MraidCreativeContract {
}
