package app.ads.signals;

/**
 * Receives the result of a signal collection.
 */
public interface SignalsCallback {

    /**
     * Called when signal collection has succeeded.
     *
     * @param json the collected signals
     */
    void onSignalsCollected(String json);

    /**
     * Called when signal collection has failed.
     *
     * @param error a description of the failure
     */
    void onSignalsCollectionFailed(String error);
}
