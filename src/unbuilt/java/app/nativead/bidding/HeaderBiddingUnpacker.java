/*
 * Finds the first HeaderBiddingAd packed as an Any in the ext proto lists of a response Ad. It
 * searches the banner first, then native, then video, and returns null when no entry both matches
 * the type and parses.
 */
package app.nativead.bidding;

import com.ralrero.protobuf.Any;
import com.ralrero.protobuf.InvalidProtocolBufferException;
import com.ralrero.protobuf.adcom.Ad;

import io.bidmachine.protobuf.headerbidding.HeaderBiddingAd;

import app.http.Logger;

import java.util.List;

public final class HeaderBiddingUnpacker {
   /**
    * Returns the first matching entry that parses, or null for an empty list or no match.
    */
   public static HeaderBiddingAd unpackFromList(List<Any> list) {
      for (Any any : list) {
         if (any.is(HeaderBiddingAd.class)) {
            try {
               return any.unpack(HeaderBiddingAd.class);
            } catch (InvalidProtocolBufferException e) {
               // Skip malformed entries and keep searching
               Logger.logError(e);
            }
         }
      }
      return null;
   }

   /**
    * A later source is tried only while result is still null, so a banner hit wins over native or
    * video. Video is checked even when the ad has no display part.
    */
   public static HeaderBiddingAd unpackFromAd(Ad adObject) {
      boolean hasDisplay = adObject.hasDisplay();
      HeaderBiddingAd result = null;

      if (hasDisplay) {
         Ad.Display display = adObject.getDisplay();
         if (display.hasBanner()) {
            result = unpackFromList(display.getBanner().getExtProtoList());
         }

         if (result == null && display.hasNative()) {
            result = unpackFromList(display.getNative().getExtProtoList());
         }
      }

      if (result == null && adObject.hasVideo()) {
         result = unpackFromList(adObject.getVideo().getExtProtoList());
      }

      return result;
   }
}
