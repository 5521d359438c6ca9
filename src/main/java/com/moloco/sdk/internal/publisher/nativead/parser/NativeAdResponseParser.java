/*
 * Turns JSON arrays from a native ad response into model lists: parseAssets maps each asset object
 * to at most one title, image, video or data asset, and parseTrackers maps each tracker object to
 * a MediaInfo. Both methods are static and hold no state. Each returns an empty list for a null
 * array. Any JSONException from a malformed element escapes, so the whole list is lost rather than
 * just that element.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import com.moloco.sdk.internal.publisher.nativead.model.MediaInfo;
import com.moloco.sdk.internal.publisher.nativead.model.AssetHeader;
import com.moloco.sdk.internal.publisher.nativead.model.TitleAsset;
import com.moloco.sdk.internal.publisher.nativead.model.ImageLinkAsset;
import com.moloco.sdk.internal.publisher.nativead.model.TextLinkAsset;
import com.moloco.sdk.internal.publisher.nativead.model.VideoLinkAsset;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NativeAdResponseParser {
    /**
     * Elements without an "id" are skipped, as are objects holding none of the four asset keys,
     * and the result keeps array order. Example:
     * [{"id":1,"title":{"text":"A"}},{"title":{"text":"B"}}] yields one TitleAsset with id 1.
     */
    public static List<AssetHeader> parseAssets(JSONArray jsonArray) throws JSONException {
        AssetHeader asset;
        AssetHeader mediaAsset;
        if (jsonArray == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList assets = new ArrayList();
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            // getJSONObject throws when an element is not an object, so one non-object entry fails
            // the whole parse.
            JSONObject assetJson = jsonArray.getJSONObject(i);
            if (assetJson.has("id")) {
                int id = assetJson.getInt("id");
                // Only a value of exactly 1 marks the asset required; a missing field, 0 or 2 all
                // give false.
                int requiredFlag = assetJson.optInt("required", 0);
                boolean required = true;
                if (requiredFlag != 1) {
                    required = false;
                }
                // An asset is a title, an image, a video or a data entry, checked in that order.
                JSONObject titleJson = assetJson.optJSONObject("title");
                if (titleJson == null) {
                    asset = null;
                } else {
                    String text = titleJson.getString("text");
                    // len is read only to check that it parses as an int: a bad value throws, but
                    // the number is discarded. The same holds for type, w and h below.
                    if (titleJson.has("len")) {
                        titleJson.getInt("len");
                    }
                    asset = new TitleAsset(id, text, required);
                }
                // A title takes precedence, so when an object has both title and img only the
                // TitleAsset is built and img is never read.
                if (asset == null) {
                    JSONObject imageJson = assetJson.optJSONObject("img");
                    if (imageJson == null) {
                        mediaAsset = null;
                    } else {
                        if (imageJson.has("type")) {
                            imageJson.getInt("type");
                        }
                        String url = imageJson.getString("url");
                        if (imageJson.has("w")) {
                            imageJson.getInt("w");
                        }
                        if (imageJson.has("h")) {
                            imageJson.getInt("h");
                        }
                        mediaAsset = new ImageLinkAsset(id, url, required);
                    }
                    if (mediaAsset == null) {
                        JSONObject videoJson = assetJson.optJSONObject("video");
                        if (videoJson == null) {
                            mediaAsset = null;
                        } else {
                            // Once a video object is present, vasttag is mandatory, and getString
                            // throws if it is absent.
                            mediaAsset = new VideoLinkAsset(id, videoJson.getString("vasttag"), required);
                        }
                        if (mediaAsset == null) {
                            JSONObject dataJson = assetJson.optJSONObject("data");
                            if (dataJson == null) {
                                asset = null;
                            } else {
                                if (dataJson.has("type")) {
                                    dataJson.getInt("type");
                                }
                                if (dataJson.has("len")) {
                                    dataJson.getInt("len");
                                }
                                String value = dataJson.getString("value");
                                asset = new TextLinkAsset(id, value, required);
                            }
                        } else {
                            asset = mediaAsset;
                        }
                    } else {
                        asset = mediaAsset;
                    }
                }
                // A null asset here means the object had no recognised asset key.
                if (asset != null) {
                    assets.add(asset);
                }
            }
        }
        return assets;
    }

    public static List<MediaInfo> parseTrackers(JSONArray jsonArray) throws JSONException {
        String url;
        if (jsonArray == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList trackers = new ArrayList();
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject trackerJson = jsonArray.getJSONObject(i);
            // event and method are required ints, and getInt throws if either is missing, so each
            // element yields exactly one MediaInfo or aborts the parse.
            int event = trackerJson.getInt("event");
            int method = trackerJson.getInt("method");
            // Reset for each element so that a URL from an earlier tracker never carries over to
            // one without "url".
            url = null;
            if (trackerJson.has("url")) {
                url = trackerJson.getString("url");
            }
            trackers.add(new MediaInfo(event, method, url));
        }
        return trackers;
    }
}
