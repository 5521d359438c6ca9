/*
 * Handles ad request outcomes. Success and failure are deliberately no-ops, so the only effect is
 * that an expired request gets released through BidMachineFetcher.
 */
package io.bidmachine;

import auction.UnifiedRequestSettings;
import common.AdError;

public final class AdRequestEventHandler implements AdRequest.AdRequestListener {
    @Override
    public final void onRequestSuccess(AdRequest adRequest,
                                       UnifiedRequestSettings unifiedRequestSettings) {
    }

    @Override
    public final void onRequestFailed(AdRequest adRequest,
                                      AdError error) {
    }

    @Override
    public final void onRequestExpired(AdRequest adRequest) {
        // Releasing happens only on expiry, never on success or failure.
        BidMachineFetcher.release(adRequest);
    }
}
