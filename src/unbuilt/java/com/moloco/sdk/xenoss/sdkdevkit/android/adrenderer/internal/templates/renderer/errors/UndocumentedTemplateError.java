/*
 * Holds one shared catch-all RendererError whose message is "UNKNOWN". It is not reportable but is
 * retryable. It does not override getMessage, so the base returns the stored "UNKNOWN".
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

public final class UndocumentedTemplateError extends RendererError {
    public static final UndocumentedTemplateError UNDOCUMENTED_TEMPLATE_ERROR = new UndocumentedTemplateError("UNKNOWN", false, true);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends only on the class, so every instance matches.
        return !(other instanceof UndocumentedTemplateError) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -2068672870;
    }

    @Override
    public final String toString() {
        // Returns the class name rather than an error code, unlike the other errors here.
        return "UndocumentedTemplateError";
    }

    public UndocumentedTemplateError(String str, boolean z, boolean z2) {
        super(str, z, z2);
    }
}
