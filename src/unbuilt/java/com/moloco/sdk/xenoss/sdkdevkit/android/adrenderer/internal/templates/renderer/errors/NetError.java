package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

/**
 * Represents a network error in the renderer system.
 *
 * This class encapsulates an error that occurs during network operations,
 * providing details such as the error code and a descriptive message.
 *
 */
public abstract class NetError extends RendererError {

    /**
     * Constructor for NetError with the fixed error code 2.
     *
     * @param message The error message describing the cause of the error.
     */
    public NetError(String message) {
        // This path always sets errorCode to 2 and passes false, true to RendererError, the
        // reverse of the two-argument constructor.
        super(message, false, true);
        this.errorCode = 2;
        this.errorName = message;
    }

    /**
     * Constructor for NetError.
     *
     * @param errorCode The code representing the specific error.
     * @param errorName The name of the error.
     */
    public NetError(String errorName, int errorCode) {
        // Passes true, false to RendererError and stores errorCode as given, with no range check.
        super(errorName, true, false);
        this.errorCode = errorCode;
        this.errorName = errorName;
    }

    public final int errorCode;
    public final String errorName;

    /**
     * Returns the error name, whatever the error code.
     *
     * @return The name of the error.
     */
    @Override
    public final String getMessage() {
        // Every branch returns errorName, so the message never depends on errorCode.
        switch (errorCode) {
            case 0:
                return this.errorName;
            case 1:
                return this.errorName;
            case 2:
                return this.errorName;
            case 3:
                return this.errorName;
            default:
                return this.errorName;
        }
    }
}
