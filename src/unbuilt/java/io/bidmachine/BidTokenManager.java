/*
 * Builds and keeps header-bidding bid tokens for ad placements. createBidToken turns a placement
 * config into an ad request of the matching format and gathers header-bidding ad units from its
 * display and video placements. When it finds any, it stores a new token in the shared id map,
 * starts the token's expiration, writes the placement and token id into the caller's payload and
 * posts a background task for the token. removeBidToken takes a token out of that map and stops
 * its expiration, and createBidToken also calls it after any failure.
 */
package io.bidmachine;

import android.content.Context;

import com.ralrero.protobuf.Any;
import com.ralrero.protobuf.Message;
import com.ralrero.protobuf.adcom.Placement;

import io.bidmachine.nativead.NativeAdRequestBuilder;
import io.bidmachine.protobuf.RequestTokenPayload;
import io.bidmachine.protobuf.TokenConfiguration;
import io.bidmachine.protobuf.headerbidding.HeaderBiddingPlacement;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BidTokenManager {

    public static final BidMachineTrackingObject trackingObject = new BidMachineTrackingObject();
    /**
     * Live tokens keyed by their id, which is also the payload's token hash value.
     */
    public static final ConcurrentHashMap bidTokensById = new ConcurrentHashMap<>();
    /**
     * Token settings per ad format; formats without an entry use the fallback built in
     * createBidToken.
     */
    public static final ConcurrentHashMap tokenConfigurationsByFormat = new ConcurrentHashMap<>();

    /**
     * Returns null and does nothing else when no token is stored under the id.
     */
    public static BidToken removeBidToken(String id) {
        BidToken bidToken = (BidToken)bidTokensById.remove(id);
        if (bidToken != null) {
            bidToken.stopExpiration();
        }
        return bidToken;
    }

    public static void createBidToken(Context context, RequestTokenPayload.Builder payloadBuilder, AdPlacementConfig adPlacementConfig) {
        try {
            AdFormat adFormat = adPlacementConfig.getAdFormat();
            AdRequest.AdRequestBuilderImpl adRequestBuilder = null;
            // Only banner, interstitial, rewarded and native formats get a request; any other
            // format leaves the request null, so no token is made.
            if (adFormat instanceof AdFormat.Banner) {
                adRequestBuilder = new BannerRequestBuilder.BannerAdRequestBuilder(adPlacementConfig);
            } else if (adFormat instanceof AdFormat.Interstitial) {
                adRequestBuilder = new InterstitialRequestBuilder.InterstitialRequestBuilderImpl(adPlacementConfig);
            } else if (adFormat instanceof AdFormat.Rewarded) {
                adRequestBuilder = new RewardedRequestBuilder.RewardedAdRequestBuilder(adPlacementConfig);
            } else if (adFormat instanceof AdFormat.Native) {
                adRequestBuilder = new NativeAdRequestBuilder(adPlacementConfig);
            }
            AdRequest adRequest = adRequestBuilder == null ? null : adRequestBuilder.build();
            if (adRequest != null) {
                NetworkRegistry.registerAndInitializeCoreNetworks(context);
                AdFormat tokenAdFormat = adPlacementConfig.getAdFormat();
                TokenConfiguration tokenConfiguration = null;
                if (tokenAdFormat != null) {
                    tokenConfiguration = (TokenConfiguration) tokenConfigurationsByFormat.get(tokenAdFormat);
                }
                if (tokenConfiguration == null) {
                    // Fallback configuration when none is stored for this ad format
                    tokenConfiguration = TokenConfiguration.newBuilder().setExpirationTime(300).build();
                }
                HeaderBiddingPlacement.Builder builder = HeaderBiddingPlacement.newBuilder();
                // The ad network list from the chosen configuration limits which placements are
                // collected; each display or video placement carries header-bidding data packed in
                // its ext protos.
                for (Message.Builder placementBuilder : (List<Message.Builder>) adRequest.collectPlacementFormats(context, tokenConfiguration.getAdNetworksList(), null)) {
                    if (placementBuilder instanceof Placement.DisplayPlacement.Builder) {
                        addAdUnits(builder, ((Placement.DisplayPlacement.Builder) placementBuilder).getExtProtoList());
                    } else if (placementBuilder instanceof Placement.VideoPlacement.Builder) {
                        addAdUnits(builder, ((Placement.VideoPlacement.Builder) placementBuilder).getExtProtoList());
                    }
                }
                // With no ad units, nothing is stored and the payload is left untouched.
                if (!builder.getAdUnitsList().isEmpty()) {
                    BidToken bidToken = new BidToken(adRequest, tokenConfiguration.getExpirationTime(), new com.moloco.sdk.internal.ilrd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(12));
                    // The token is stored before its expiration starts and before its id goes into
                    // the payload, so the id in the payload always refers to a stored token.
                    bidTokensById.put(bidToken.getId(), bidToken);
                    bidToken.startExpiration();
                    payloadBuilder.getPlacementBuilder().setHbPlacement(builder);
                    payloadBuilder.setTokenHashValue(bidToken.getId());
                    TaskThread.Default.post("BidTokenManager", new BidTokenTask(bidToken, 0));
                }
            }
        } catch (Throwable th) {
            // Drops any token stored under the payload's hash id, so a failed attempt leaves no
            // registered token behind.
            removeBidToken(payloadBuilder.getTokenHashValue());
        }
    }

    public static void addAdUnits(HeaderBiddingPlacement.Builder builder, List protoMessages) {
        // Entries that fail to unpack as a header-bidding placement are skipped silently; the rest
        // still add their ad units.
        for (Any protoMessage : (List<Any>) protoMessages) {
            try {
                HeaderBiddingPlacement placement = protoMessage.unpack(HeaderBiddingPlacement.class);
                builder.addAllAdUnits(placement.getAdUnitsList());
            } catch (Throwable th) {
            }
        }
    }
}
