package app.playback;

/**
 * Interface for a provider of load errors.
 */
public interface LoadErrorThrower {

    /**
     * Throws an error if there is one.
     */
    void maybeThrowError();
}
