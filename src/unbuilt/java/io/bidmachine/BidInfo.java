/*
 * Captures, once at construction, a summary of one bid from an OpenRTB bid response: ids, seat,
 * price, custom and client parameters, the adapter key and the creative's format. Every field is
 * final, so the object is a read-only snapshot. toString prints only the identifying fields and
 * the price.
 */
package io.bidmachine;

import android.text.TextUtils;

import com.ralrero.protobuf.adcom.Ad;
import com.ralrero.protobuf.openrtb.Response;

import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.protobuf.headerbidding.HeaderBiddingAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BidInfo implements AuctionResults.AdInfo {

    public final String adapterKey;
    public final HashMap clientParams;
    public final String bidId;
    public final String demandSource;
    public final double price;
    public final String creativeId;
    public final String cid;
    public final HashMap customParams;
    public final CreativeFormat format;

    public BidInfo(AdsType adsType,
                   Response.Seatbid seatbid,
                   Response.Seatbid.Bid payloadBid,
                   Ad payloadAd,
                   NetworkAdapter networkAdapter,
                   AdExtension adExtension) {
        bidId = payloadBid.getId();
        demandSource = seatbid.getSeat();
        price = payloadBid.getPrice();
        payloadBid.getDeal();
        creativeId = payloadAd.getId();
        cid = payloadBid.getCid();
        if (payloadAd.getAdomainCount() > 0) {
            List<String> adomainList = payloadAd.getAdomainList_2();
            String[] strArr = new String[0];
            adomainList.toArray(strArr);
        }
        // Custom params fall back to an empty map when no extension is given. An exception while
        // reading the extension is swallowed, so the bid is still built.
        HashMap customParams = new HashMap();
        if (adExtension != null) {
            try {
                customParams.putAll(adExtension.getCustomParamsMap());
            } catch (Exception ignored) {
            }
        }
        this.customParams = customParams;
        adapterKey = networkAdapter.getKey();
        // Client params come from the header-bidding ad that the ads type extracts, if any. A null
        // ad or a null map leaves clientParams empty, never null.
        HeaderBiddingAd headerBiddingAd = adsType.obtainHeaderBiddingAd(payloadAd);
        HashMap clientParams = new HashMap();
        if (headerBiddingAd != null) {
            Map<String, String> params = headerBiddingAd.getClientParamsMap();
            if (params != null) {
                clientParams.putAll(params);
            }
        }
        this.clientParams = clientParams;
        // Format is chosen by what the ad carries. A display with a banner or non-empty markup is
        // Banner, even if it also has native. A display with only native is Native. Video without
        // display is Video. Anything else leaves format null.
        CreativeFormat creativeFormat = null;
        if (payloadAd.hasDisplay()) {
            Ad.Display display = payloadAd.getDisplay();
            if (display.hasBanner() || !TextUtils.isEmpty(display.getAdm())) {
                creativeFormat = CreativeFormat.Banner;
            } else if (display.hasNative()) {
                creativeFormat = CreativeFormat.Native;
            }
        } else if (payloadAd.hasVideo()) {
            creativeFormat = CreativeFormat.Video;
        }
        this.format = creativeFormat;
    }

    @Override
    public final String toString() {
        return "id=" + bidId +
                ", demandSource=" + demandSource +
                ", price=" + price +
                ", creativeId=" + creativeId +
                ", cid=" + cid;
    }
}
