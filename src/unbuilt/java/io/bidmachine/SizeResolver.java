/*
 * Resolves the ad size by reading it from the banner parameters. The request must be a
 * BannerRequestBuilder, or the cast throws.
 */
package io.bidmachine;

import android.util.Size;

public final class SizeResolver extends NativeBidding.Ad3 {

    public SizeResolver(boolean useAdvid) {
        super(useAdvid);
    }

    @Override
    public final Size resolveSize(ContextProvider c,
                                   RenderContexts.BidRequestContext adapterRequest) {
        return ((BannerRequests.BannerRequestBuilder) adapterRequest)
                .getBannerParams().size.toSize();
    }
}
