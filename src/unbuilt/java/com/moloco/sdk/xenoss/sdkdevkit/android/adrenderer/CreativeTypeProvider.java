/*
 * Exposes getCreativeType, which returns a RecoverOneTimeContinuation value.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface CreativeTypeProvider {
    RecoverOneTimeContinuation getCreativeType();
}
