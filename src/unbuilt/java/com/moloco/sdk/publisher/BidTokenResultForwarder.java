/*
 * Implements the bid-token listener by passing each token and error type unchanged to a shared
 * sample-level forwarding function.
 */
package com.moloco.sdk.publisher;

/** Forwarder for {@link MolocoBidTokenListener} */
public final class BidTokenResultForwarder implements MolocoBidTokenListener {
    @Override
    public final void onBidTokenResult(String bidToken, MolocoAdError.ErrorType molocoAdError) {
        MolocoSamplesKt.forwardBidTokenResult(bidToken, molocoAdError);
    }
}
