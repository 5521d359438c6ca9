/*
 * Couples a render state with the resource behind it. Destroying the pair destroys only that
 * resource and leaves the state object untouched.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable;

public final class DestroyablePair implements Destroyable {

    public final RenderState state;

    public final Destroyable resource;

    public DestroyablePair(RenderState state, RenderResource resource) {
        this.state = state;
        this.resource = resource;
    }

    @Override
    public final void destroy() {
        Destroyable destroyable = resource;
        // A null resource is allowed, and destroy then does nothing.
        if (destroyable != null) {
            destroyable.destroy();
        }
    }

}
