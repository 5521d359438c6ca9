/*
 * Turns an ad server response (AdData) into a list of ad request objects, and starts media
 * downloads for cached files. Both parsing strategies take each bid's items in order and keep only
 * the configs whose type matches the format in AdErrorInfo. Type 1 expands each config's markup
 * with UrlReplacements, decodes it as JSON into AdContent and produces JsonAdRequest objects.
 * Every other type skips decoding and produces AdRequestBuilder objects that carry the raw markup.
 * enqueueDownload separately hands a CachedFile's url and target file to MediaDownloader, with
 * bits of an int choosing two options.
 */
package app.ads;

import ads.config.AdErrorInfo;
import ads.config.AdsSupport;
import ads.config.FormatTypeLookup;
import ads.config.JsonProvider;
import ads.config.UrlReplacements;
import ads.data.AdContent;
import ads.data.AdData;
import ads.data.AdItem;
import ads.data.AdRequestBuilder;
import ads.data.AdRequestConfig;
import ads.data.AdResponse;
import ads.data.Bid;
import ads.data.JsonAdRequest;
import ads.network.DeviceSupport;
import ads.network.ResultCallback;
import app.ads.cache.CachedFile;
import app.download.BooleanFlag;
import app.download.MediaDownloader;
import app.util.ResultUtils;
import com.opera.ads.AdFormat;
import com.opera.ads.b.f$a$a;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Result;

import kotlinx.serialization.json.Json;

/**
 * The parsing strategy is fixed by the type value given at construction; the two shared instances
 * below cover both branches of parse.
 */
public final class AdListParser implements AppDirInfo {

    /**
     * Type 1 takes the JSON-decoding branch; TYPE_DEFAULT, and any value other than 1, goes to
     * parseDefault.
     */
    public static final AdListParser TYPE_LIST = new AdListParser(1);
    public static final AdListParser TYPE_DEFAULT = new AdListParser(2);

    public final int type;

    public AdListParser(int type) {
        this.type = type;
    }

    @Override
    public final ArrayList parse(AdData adData, AdErrorInfo adErrorInfo) {
        switch (this.type) {
            case 1: {
                ArrayList result = new ArrayList<>();
                // A null unit id is passed on as an empty string both to the replacements and to
                // each JsonAdRequest.
                String adUnitId = adData.adUnitId;
                for (Bid bid : (Iterable<Bid>) adData.bids) {
                    ArrayList filtered = new ArrayList<>();
                    for (Object element : bid.items) {
                        AdRequestConfig adRequestConfig = (AdRequestConfig) element;
                        AdFormat format = adErrorInfo.format;
                        // Keeps a config only when its type code, mapped by FormatTypeLookup,
                        // matches the requested format; a bid with no matching items adds nothing.
                        if (format.match$sdk_okhttp4Release(FormatTypeLookup.fromCode(adRequestConfig.type.id))) {
                            filtered.add(element);
                        }
                    }
                    int size = filtered.size();
                    int index = 0;
                    while (index < size) {
                        AdRequestConfig adConfig = (AdRequestConfig) filtered.get(index);
                        index++;
                        Object urlCompanion = UrlReplacements.Companion;
                        String dealId = adConfig.dealId;
                        // Null deal id and unit id become empty strings, so the replacement values
                        // built from these ids and the price are the same ones later stored on the
                        // request.
                        UrlReplacements replacements = new UrlReplacements(adData.requestId, bid.bidId,
                                adData.placementId, adConfig.creativeId, dealId == null ? "" : dealId,
                                adConfig.price, adUnitId == null ? "" : adUnitId);
                        Object parsed;
                        // Any throwable from macro expansion or decoding, such as malformed JSON,
                        // becomes a failed Result, so only this config is skipped and the loop
                        // goes on.
                        try {
                            Result.Companion companion = Result.Companion;
                            Json json = JsonProvider.getJson();
                            String markup = adConfig.markup;
                            Object values = replacements.values;
                            // Fill in the markup's macros before decoding it
                            String expanded = UrlReplacements.Companion.replace(markup, new f$a$a((Map) values));
                            AdContent adContent = ((AdResponse) json.decodeFromString(AdResponse.Companion.serializer(),
                                    expanded)).ad;
                            // An ad without body, image and video is dropped
                            if (((String) adContent.body.getValue()).length() <= 0) {
                                String image = (String) adContent.image.getValue();
                                if (image == null || image.length() <= 0) {
                                    String video = (String) adContent.video.getValue();
                                    if (video == null || video.length() <= 0) {
                                        adContent = null;
                                    }
                                }
                            }
                            parsed = Result.constructor_impl(adContent);
                        } catch (Throwable e) {
                            Result.Companion companion = Result.Companion;
                            parsed = ResultUtils.createFailure(e);
                        }
                        // A failed Result and null content both end up as null here, so neither is
                        // added.
                        AdContent adContent = (AdContent) (Result.isFailure_impl(parsed) ? null : parsed);
                        if (adContent != null) {
                            // The request stores the same replacements that were used to expand
                            // its markup.
                            result.add(new JsonAdRequest(adErrorInfo, adData.requestId, bid.bidId,
                                    adData.placementId, adUnitId == null ? "" : adUnitId,
                                    replacements, adConfig, adContent));
                        }
                    }
                }
                return result;
            }
            default:
                return parseDefault(adData, adErrorInfo);
        }
    }

    /**
     * Same format filter as type 1, but the markup is not expanded or decoded: it is handed on raw
     * with its replacements.
     */
    private static ArrayList parseDefault(AdData adData, AdErrorInfo adErrorInfo) {
        ArrayList result = new ArrayList<>();
        for (Bid bid : (List<Bid>) adData.bids) {
            ArrayList filtered = new ArrayList<>();
            for (Object element : bid.items) {
                AdRequestConfig adRequestConfig = (AdRequestConfig) element;
                AdFormat format = adErrorInfo.format;
                if (format.match$sdk_okhttp4Release(FormatTypeLookup.fromCode(adRequestConfig.type.id))) {
                    filtered.add(element);
                }
            }
            int size = filtered.size();
            int index = 0;
            while (index < size) {
                AdRequestConfig adConfig = (AdRequestConfig) filtered.get(index);
                index++;
                AdItem adItem = adConfig.type.item;
                // Configs whose type has no item are skipped entirely.
                if (adItem != null) {
                    Object urlCompanion = UrlReplacements.Companion;
                    String dealId = adConfig.dealId;
                    String adUnitId = adData.adUnitId;
                    UrlReplacements replacements = new UrlReplacements(adData.requestId, bid.bidId,
                            adData.placementId, adConfig.creativeId, dealId == null ? "" : dealId,
                            adConfig.price, adUnitId == null ? "" : adUnitId);
                    String requestId = adData.requestId;
                    String bidId = bid.bidId;
                    String placementId = adData.placementId;
                    String unitId = adData.adUnitId;
                    if (unitId == null) {
                        unitId = "";
                    }
                    String markup = adConfig.markup;
                    boolean supported;
                    // The support flag is true only when the ads settings are enabled and
                    // DeviceSupport reports support; otherwise it is false.
                    if (AdsSupport.getSettings().enabled) {
                        Lazy initializer = DeviceSupport.initializer;
                        supported = DeviceSupport.supported;
                    } else {
                        supported = false;
                    }
                    result.add(new AdRequestBuilder(
                            null,
                            adErrorInfo,
                            requestId,
                            bidId,
                            placementId,
                            unitId,
                            replacements,
                            adConfig,
                            markup,
                            adItem,
                            supported,
                            1
                    ));
                }
            }
        }
        return result;
    }

    /**
     * Bit 2 of flags passes null instead of the set, and bit 4 makes the flag false. Example:
     * flags 6 gives a null set and a false flag, while flags 0 keeps the set and gives a true
     * flag.
     */
    public static void enqueueDownload(CachedFile cachedFile, Set set,
            ResultCallback callback, int flags) {
        Set set2 = (flags & 2) != 0 ? null : set;
        BooleanFlag flag = new BooleanFlag((flags & 4) == 0);
        okhttp3.Wwwwwwwwwwwwww_2 client = MediaDownloader.httpClient;
        // The cached file supplies both the source url and the destination file, and the callback
        // receives the download's result.
        MediaDownloader.download(cachedFile.url, cachedFile.getFile(), flag, set2, callback);
    }
}
