/*
 * Callbacks fired when an ad phase is destroyed or fails.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.model.AdError;

public interface AdPhaseListener {

    void onPhaseDestroyed(AdPhase adPhase);

    void onPhaseFailed(AdPhase adPhase, AdError error);

}
