/*
 * Lets an implementer report its CreativeType through a single getter.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface CreativeTyped {
    CreativeType getCreativeType();
}
