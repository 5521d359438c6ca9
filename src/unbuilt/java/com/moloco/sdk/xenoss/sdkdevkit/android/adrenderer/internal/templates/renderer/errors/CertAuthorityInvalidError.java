package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

/**
 * Represents a security error indicating that the certificate authority is invalid.
 *
 * This error occurs when the certificate presented by a server is not issued
 * by a trusted authority.
 *
 */
public final class CertAuthorityInvalidError extends RendererError {

    /**
     * Constant instance of CertAuthorityInvalidError to be used as an
     * error indication.
     */
    public static final CertAuthorityInvalidError CERT_AUTHORITY_INVALID =
            new CertAuthorityInvalidError("net::ERR_CERT_AUTHORITY_INVALID", false, true);

    /**
     * Always returns this fixed text, ignoring the message given to the constructor.
     */
    @Override
    public final String getMessage() {return "net::ERR_CERT_AUTHORITY_INVALID";}

    /**
     * Any two instances are equal, whatever message or flags they were built with.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CertAuthorityInvalidError)) {
            return false;
        }
        return true;
    }

    /**
     * A constant hash matches equals.
     */
    @Override
    public final int hashCode() {
        return -932810174;
    }

    @Override
    public final String toString() {
        return "ERR_CERT_AUTHORITY_INVALID";
    }

    /**
     * Extends RendererError directly, so unlike NetError subclasses it carries no errorCode or
     * errorName.
     */
    public CertAuthorityInvalidError(String message, boolean first, boolean second) {
        super(message, first, second);
    }
}
