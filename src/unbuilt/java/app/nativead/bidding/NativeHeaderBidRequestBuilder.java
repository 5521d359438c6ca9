/*
 * Builds native bid requests and turns bid responses into native ad extras. createRequest creates
 * a display placement whose native format lists nine assets in a fixed order: title, description,
 * call to action, rating, icon, main image, video, then two bare optional assets. The four text
 * assets and the two optional ones come from static builders that are set up once and shared by
 * every request. The icon, image and video assets are rebuilt on each call, with their required
 * flags taken from the request context. A header bidding placement may then be packed onto the
 * display as an ext proto. createNativeAd prefers the superclass result and falls back to
 * HeaderBiddingNativeAd.
 */
package app.nativead.bidding;

import com.ralrero.protobuf.Any;
import com.ralrero.protobuf.Message;
import com.ralrero.protobuf.adcom.Ad;
import com.ralrero.protobuf.adcom.NativeDataAssetType;
import com.ralrero.protobuf.adcom.NativeImageAssetType;
import com.ralrero.protobuf.adcom.Placement;
import com.ralrero.protobuf.adcom.SizeUnit;
import com.ralrero.protobuf.adcom.VideoCreativeType;

import io.bidmachine.AdContentType;
import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdsType;
import io.bidmachine.Constants;
import io.bidmachine.ContextProvider;
import io.bidmachine.MediaAssetType;
import io.bidmachine.nativead.Wwwwwwwwwwwwwwwwwwwwww;
import io.bidmachine.protobuf.headerbidding.HeaderBiddingPlacement;

import request.BidRequestContext;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class NativeHeaderBidRequestBuilder extends NativeAdRequestBuilder {
   /**
    * These builders are filled in the static block at class load, and every request adds them in
    * their current state.
    */
   public static final Placement.DisplayPlacement.NativeFormat.AssetFormat.Builder titleAsset;
   public static final Placement.DisplayPlacement.NativeFormat.AssetFormat.Builder descAsset;
   public static final Placement.DisplayPlacement.NativeFormat.AssetFormat.Builder ctaAsset;
   public static final Placement.DisplayPlacement.NativeFormat.AssetFormat.Builder ratingAsset;
   /**
    * The two optional assets carry only an id and req=false, with no title, data, image or video
    * format set.
    */
   public static final Placement.DisplayPlacement.NativeFormat.AssetFormat.Builder optionalAssetOne;
   public static final Placement.DisplayPlacement.NativeFormat.AssetFormat.Builder optionalAssetTwo;

   @Override
   public final Message.Builder createRequest(
         ContextProvider contextProvider,
         BidRequestContext requestContext,
         AdsType adsType,
         Collection networkConfigs,
         List placementConfigs,
         AdPlacementConfig mainAdPlacement,
         int timeoutMs) {
      // The context is cast without a check, so a context of any other type throws
      // ClassCastException here.
      Wwwwwwwwwwwwwwwwwwwwww bidMaxAd = (Wwwwwwwwwwwwwwwwwwwwww) requestContext;
      // The placement is not interstitial and uses dips. It lists both image and video MIME types
      // because the native format below can hold image and video assets.
      Placement.DisplayPlacement.Builder display = Placement.DisplayPlacement
            .newBuilder()
            .setInstl(false)
            .setUnit(SizeUnit.SIZE_UNIT_DIPS)
            .addAllMime(Arrays.asList(Constants.IMAGE_MIME_TYPES))
            .addAllMime(Arrays.asList(Constants.VIDEO_MIME_TYPES));

        // The asset ids are 123, 127, 8, 7, 124, 128, 4, 101 and 102, in that order. A new asset
        // needs an id that none of these already uses.
        Placement.DisplayPlacement.NativeFormat.Builder nativeFmtBuilder = Placement.DisplayPlacement.NativeFormat.newBuilder();
        nativeFmtBuilder.addAsset(titleAsset);
        nativeFmtBuilder.addAsset(descAsset);
        nativeFmtBuilder.addAsset(ctaAsset);
        nativeFmtBuilder.addAsset(ratingAsset);
        Placement.DisplayPlacement.NativeFormat.AssetFormat.Builder iconAsset = Placement.DisplayPlacement.NativeFormat.AssetFormat.newBuilder();
        iconAsset.setId(124);
       // Unlike the static text assets, whether the icon is required is decided per request by the
       // context's Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww result for MediaAssetType.Icon.
       iconAsset.setReq(bidMaxAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(MediaAssetType.Icon));
        // The icon and the main image accept only the image MIME types.
        iconAsset.setImg(
              (Placement.DisplayPlacement.NativeFormat.AssetFormat.ImageAssetFormat.newBuilder()).setType(NativeImageAssetType.NATIVE_IMAGE_ASSET_TYPE_ICON_IMAGE).addAllMime(
                    Arrays.asList(Constants.IMAGE_MIME_TYPES)).build()
        );
        nativeFmtBuilder.addAsset(iconAsset.build());

        Placement.DisplayPlacement.NativeFormat.AssetFormat.Builder imageAsset = Placement.DisplayPlacement.NativeFormat.AssetFormat.newBuilder();
        imageAsset.setId(128);
       // The main image asks the same context for MediaAssetType.Image.
       imageAsset.setReq(bidMaxAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(MediaAssetType.Image));
        imageAsset.setImg(
              (Placement.DisplayPlacement.NativeFormat.AssetFormat.ImageAssetFormat.newBuilder()).setType(NativeImageAssetType.NATIVE_IMAGE_ASSET_TYPE_MAIN_IMAGE).addAllMime(
                    Arrays.asList(Constants.IMAGE_MIME_TYPES)).build()
        );
        nativeFmtBuilder.addAsset(imageAsset.build());

        Placement.DisplayPlacement.NativeFormat.AssetFormat.Builder videoAsset = Placement.DisplayPlacement.NativeFormat.AssetFormat.newBuilder();
        videoAsset.setId(4);
       videoAsset.setReq(bidMaxAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(MediaAssetType.Video));
        // The video is non-skippable and accepts VAST 2.0 and 3.0, both inline and wrapper.
        // Bitrate is limited to 56–4096 (Kbps in AdCOM) and duration to 5–30 seconds, with
        // linearity 1 (linear in AdCOM).
        videoAsset.setVideo(
              Placement.VideoPlacement.newBuilder().setSkip(false).addCtype(VideoCreativeType.VIDEO_CREATIVE_TYPE_VAST_2_0)
                    .addCtype(VideoCreativeType.VIDEO_CREATIVE_TYPE_VAST_3_0).addCtype(VideoCreativeType.VIDEO_CREATIVE_TYPE_VAST_WRAPPER_2_0)
                    .addCtype(VideoCreativeType.VIDEO_CREATIVE_TYPE_VAST_WRAPPER_3_0).addAllMime(Arrays.asList(Constants.VIDEO_MIME_TYPES))
                    .setMinbitr(56).setMaxbitr(4096).setMindur(5).setMaxdur(30).setLinearValue(1).build()
        );
        nativeFmtBuilder.addAsset(videoAsset.build());
        nativeFmtBuilder.addAsset(optionalAssetOne);
        nativeFmtBuilder.addAsset(optionalAssetTwo);

        // The builder is passed rather than a built message, so the format is built together with
        // the display.
        display.setNativefmt(nativeFmtBuilder);

        // The returned builder may be null, and the branch below handles that case.
        HeaderBiddingPlacement.Builder headerBiddingBuilder = createHeaderBiddingPlacement(
                 contextProvider,
                 bidMaxAd,
                 adsType,
                 networkConfigs,
                 placementConfigs,
                 timeoutMs
        );
        // Without a placement config only a non-null header bidding builder is attached
        if (mainAdPlacement == null) {
            if (headerBiddingBuilder != null) {
                HeaderBiddingPlacement request = headerBiddingBuilder.build();
                display.addExtProto(Any.pack(request));
            }
        } else {
            // When a placement config is present, the ext proto is always attached, even if
            // headerBiddingBuilder is null. With no config and a null builder, the display gets no
            // ext proto at all.
            HeaderBiddingPlacement request = NativeAdRequestBuilder.buildPlacementWithConfig(mainAdPlacement, headerBiddingBuilder);
            display.addExtProto(Any.pack(request));
        }

        // The builder is returned unbuilt, so the caller can still change it before building.
        return display;
   }

   @Override
   public final AdInfo.AdExtras createNativeAd(Ad adObject) {
      // The fallback runs only when the superclass returns null and the ad has a native display.
      // For example, a video-only ad with no superclass result gives null.
      AdInfo.AdExtras adExtras = createAdExtras(adObject);
      if (adExtras == null && adObject.hasDisplay()) {
         Ad.Display display = adObject.getDisplay();
         if (display.hasNative()) {
            adExtras = new HeaderBiddingNativeAd(adObject);
         }
      }

      return adExtras;
   }

   /**
    * The content type goes straight to NativeAdRequestBuilder.
    */
   public NativeHeaderBidRequestBuilder(AdContentType type) {
      super(type);
   }

   static {
      // The title is required, with a length of 104 (the maximum title length under AdCOM).
      titleAsset = Placement.DisplayPlacement.NativeFormat.AssetFormat.newBuilder();
      titleAsset.setId(123);
      titleAsset.setReq(true);
      titleAsset.setTitle(Placement.DisplayPlacement.NativeFormat.AssetFormat.TitleAssetFormat.newBuilder().setLen(104).build());
      // The description and the call to action are required data assets.
      descAsset = Placement.DisplayPlacement.NativeFormat.AssetFormat.newBuilder();
      descAsset.setId(127);
      descAsset.setReq(true);
      descAsset.setData((Placement.DisplayPlacement.NativeFormat.AssetFormat.DataAssetFormat.newBuilder())
            .setType(NativeDataAssetType.NATIVE_DATA_ASSET_TYPE_DESC).build());
      ctaAsset = Placement.DisplayPlacement.NativeFormat.AssetFormat.newBuilder();
      ctaAsset.setId(8);
      ctaAsset.setReq(true);
      ctaAsset.setData((Placement.DisplayPlacement.NativeFormat.AssetFormat.DataAssetFormat.newBuilder())
            .setType(NativeDataAssetType.NATIVE_DATA_ASSET_TYPE_CTA_TEXT).build());
      // The rating is requested but optional.
      ratingAsset = Placement.DisplayPlacement.NativeFormat.AssetFormat.newBuilder();
      ratingAsset.setId(7);
      ratingAsset.setReq(false);
      ratingAsset.setData((Placement.DisplayPlacement.NativeFormat.AssetFormat.DataAssetFormat.newBuilder())
            .setType(NativeDataAssetType.NATIVE_DATA_ASSET_TYPE_RATING).build());
      optionalAssetOne = Placement.DisplayPlacement.NativeFormat.AssetFormat.newBuilder();
      optionalAssetOne.setId(101);
      optionalAssetOne.setReq(false);
      optionalAssetTwo = Placement.DisplayPlacement.NativeFormat.AssetFormat.newBuilder();
      optionalAssetTwo.setId(102);
      optionalAssetTwo.setReq(false);
   }
}
