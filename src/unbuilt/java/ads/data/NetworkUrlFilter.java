/*
 * Keeps only the entries that URLUtil.isNetworkUrl accepts, preserving their order, and returns
 * them with placeholders substituted from the install store map.
 */
package ads.data;

import android.webkit.URLUtil;

import ads.config.AdManager;

import com.opera.ads.config.UrlTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

abstract public class NetworkUrlFilter
{
    public static final ArrayList<String> filterAndReplaceUrls(List<String> rawUrls, AdManager.UrlReplacements urlReplacements)
    {
        ArrayList<String> networkUrls = new ArrayList<>();
        for (String url : rawUrls) {
            if (URLUtil.isNetworkUrl(url)) {
                networkUrls.add(url);
            }
        }
        ArrayList<String> replacedUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(networkUrls, 10));
        for (String url : networkUrls) {
            // Each placeholder match is replaced through a UrlTemplate built from installStore.
            replacedUrls.add(AdManager.UrlReplacements.PLACEHOLDER_REGEX.replace(url, new UrlTemplate((Map) urlReplacements.installStore)));
        }
        return replacedUrls;
    }
}
