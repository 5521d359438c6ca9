/*
 * Exception that reports a native ad parse failure through an integer code and an
 * ErrorDescribable. The constructor does not pass a message to Exception, so getMessage() returns
 * null and all detail lives in those two fields.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.ErrorDescribable;

@StabilityInferred(parameters = 0)
public final class NativeAdParseException extends Exception {
    public static final int stabilityValue = 8;
    public final int code;

    @NotNull
    public final ErrorDescribable error;

    public final int getCode() {
        return this.code;
    }

    @NotNull
    public final ErrorDescribable getError() {
        return this.error;
    }

    public NativeAdParseException(int code, @NotNull ErrorDescribable error) {
        this.code = code;
        this.error = error;
    }
}
