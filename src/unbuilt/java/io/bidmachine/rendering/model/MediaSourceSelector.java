/*
 * Picks a delivery mode for a list of media assets and reads cached icon strings. select reduces
 * the assets to url strings and returns null when none remain; otherwise it streams the first url
 * whose extension passes the check, or preloads the whole list. getCachedValue looks a non-empty
 * key up in PlayerIcons.icons and wraps a value that passes its string check in a
 * Base64MediaSource, returning null in every other case, including any thrown error.
 */
package io.bidmachine.rendering.model;

import android.webkit.MimeTypeMap;

import java.util.Iterator;
import java.util.List;

import io.bidmachine.rendering.internal.PlayerIcons;
import kotlin.collections.CollectionsKt___CollectionsKt$asSequence$$inlined$Sequence$1;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public abstract class MediaSourceSelector {

    public static AssetModel select(List assets) {
        // The assets are wrapped as a sequence and passed through SequencesKt calls with the
        // UrlFilter and UrlMapper instances; the loop below reads each resulting element as a
        // String url.
        List filtered = SequencesKt.Wwwwwwwwwwwwwwwwww(SequencesKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(SequencesKt.Wwwwwwwwwwwwwwwwwwwww(new CollectionsKt___CollectionsKt$asSequence$$inlined$Sequence$1(assets),
                MediaSource$Companion$UrlFilter.INSTANCE), MediaSource$Companion$UrlMapper.INSTANCE));
        if (filtered.isEmpty()) {
            return null;
        }

        // The first url whose file extension passes the check is streamed; otherwise all urls are preloaded.
        String streamUrl = null;
        Iterator iterator = filtered.iterator();
        while (iterator.hasNext()) {
            String url = (String) iterator.next();
            boolean streamable = false;
            try {
                // Anything thrown by the extension lookup or the check leaves streamable false, so
                // that url is skipped instead of failing the whole selection.
                streamable = StringsKt.Wwwwwwwwwwwwwwwwwwwww(MimeTypeMap.getFileExtensionFromUrl(url));
            } catch (Throwable e) {}
            if (streamable) {
                streamUrl = url;
                break;
            }
        }

        return streamUrl != null ? new AssetModel(streamUrl, MediaSource$DeliveryType.STREAM)
                : new AssetModel(filtered, MediaSource$DeliveryType.PRELOAD);
    }

    public static Base64MediaSource getCachedValue(String key) {
        try {
            CacheType cacheType = PlayerIcons.cacheType;
            String value;
            // A null or empty key skips the lookup and ends in a null return.
            if (key != null && key.length() > 0) {
                value = (String) PlayerIcons.icons.get(key);
            } else {
                value = null;
            }
            if (value != null) {
                if (StringsKt.Wwwwww(value)) {
                    value = null;
                }
                if (value != null) {
                    return new Base64MediaSource(value);
                }
            }
        } catch (Throwable e) {}
        return null;
    }

}
