/*
 * Helpers that wrap a MolocoAdError tagged "Moloco" into a MolocoInternalAdError, together with an
 * ErrorDescribable and a map of extra parameters.
 */
package com.moloco.sdk.internal;

import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.ErrorDescribable;

import java.util.Map;

import kotlin.collections.MapsKt;

public abstract class AdErrorResults {

    public static final MolocoInternalAdError errorWithParams(String str, MolocoAdError.ErrorType errorType, ErrorDescribable errorDescribable, Map map) {
        return new MolocoInternalAdError(new MolocoAdError("Moloco", str, errorType, null, 8, null), errorDescribable, map);
    }

    public static MolocoInternalAdError error(String str, MolocoAdError.ErrorType errorType, ErrorDescribable errorDescribable) {
        // Delegates with an empty map, so callers without extra parameters get the same wrapping.
        return errorWithParams(str, errorType, errorDescribable, MapsKt.emptyMap());
    }
}
