/*
 * Pairs a resource URL with a VastOffset, both stored as given and neither checked for null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastOffset;

public final class VastResource {

    public final VastOffset offset;

    public final String url;

    /**
     * The url comes before the offset here, the reverse of the field order.
     */
    public VastResource(String url, VastOffset offset) {
        this.url = url;
        this.offset = offset;
    }

}
