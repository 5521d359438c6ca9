/*
 * Builds a fixed map from the seven ${AUCTION_...} macro tokens to the values given to the
 * constructor, so later code can substitute them into URLs; MACRO_PATTERN matches any token of
 * that shape, including ones absent from the map.
 */
package ads.config;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;

public final class UrlReplacements {
    public static final Regex MACRO_PATTERN = new Regex("\\$\\{AUCTION_\\w+\\}");

    public final Object replacements;

    public UrlReplacements(String auctionId, String auctionSeatId, String auctionBidId, String auctionImpId, String auctionAdId, Double auctionPrice, String auctionCurrency) {
        Pair[] pairArr = new Pair[7];
        pairArr[0] = new Pair("${AUCTION_ID}", auctionId);
        pairArr[1] = new Pair("${AUCTION_SEAT_ID}", auctionSeatId);
        pairArr[2] = new Pair("${AUCTION_BID_ID}", auctionBidId);
        pairArr[3] = new Pair("${AUCTION_IMP_ID}", auctionImpId);
        pairArr[4] = new Pair("${AUCTION_AD_ID}", auctionAdId);
        // A null price stays null rather than becoming the text "null".
        pairArr[5] = new Pair("${AUCTION_PRICE}", auctionPrice != null ? auctionPrice.toString() : null);
        pairArr[6] = new Pair("${AUCTION_CURRENCY}", auctionCurrency);
        // Values may be null, so a token can be present as a key with no usable replacement.
        this.replacements = MapsKt.mapOf(pairArr);
    }
}
