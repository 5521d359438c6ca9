/*
 * Persists the six attribution fields of PlaytimeParams in the shared key-value store and reads
 * them back into a new PlaytimeParams. It also flattens params into a map with snake_case keys.
 * toMap falls back to the stored values when given null or empty params, so saveParams followed by
 * toMap(null) yields the saved fields.
 */
package io.privonor.core.net;

import io.privonor.sdk.PlaytimeParams;

import java.util.HashMap;

public abstract class PlaytimeParamsHelper {

    public static PlaytimeParams loadParams() {
        BundleStore store = ServiceLocator.keyValueStore.getValue();
        PlaytimeParams.Builder builder = new PlaytimeParams.Builder(0);
        // These store keys must match the ones written in saveParams. A missing key yields null
        // for that field.
        builder.uaNetwork = store.get("ah", String.class, null);
        builder.uaChannel = store.get("ai", String.class,null);
        builder.uaSubPublisherCleartext = store.get("auspc", String.class, null);
        builder.uaSubPublisherEncrypted = store.get("auspe", String.class, null);
        builder.placement = store.get("aop", String.class, null);
        builder.promotionTag = store.get("promotion-tag", String.class, null);
        return new PlaytimeParams(builder);
    }

    public static HashMap toMap(PlaytimeParams playtimeParams) {
        // Null params and empty params both fall back to the stored set. If that set is also
        // empty, the result is an empty map.
        if (playtimeParams == null) {
            playtimeParams = loadParams();
        } else if (playtimeParams.isEmpty()) {
            playtimeParams = loadParams();
        }
        HashMap map = new HashMap();
        // Only non-null fields become entries, so the map never holds a null value.
        if (playtimeParams.uaNetwork != null) {
            map.put("ua_network", playtimeParams.uaNetwork);
        }
        if (playtimeParams.uaChannel != null) {
            map.put("ua_channel", playtimeParams.uaChannel);
        }
        if (playtimeParams.uaSubPublisherCleartext != null) {
            map.put("ua_subpublisher_cleartext", playtimeParams.uaSubPublisherCleartext);
        }
        if (playtimeParams.uaSubPublisherEncrypted != null) {
            map.put("ua_subpublisher_encrypted", playtimeParams.uaSubPublisherEncrypted);
        }
        if (playtimeParams.placement != null) {
           map.put("placement", playtimeParams.placement);
        }
        if (playtimeParams.promotionTag != null) {
            map.put("promotion_tag", playtimeParams.promotionTag);
        }
        return map;
    }

    public static void saveParams(PlaytimeParams playtimeParams) {
        if (playtimeParams == null) {
            return;
        }
        BundleStore store = ServiceLocator.keyValueStore.getValue();
        // All six keys are written on every save, null fields included, without merging against
        // the stored values.
        store.set("ah", playtimeParams.uaNetwork);
        store.set("ai", playtimeParams.uaChannel);
        store.set("auspc", playtimeParams.uaSubPublisherCleartext);
        store.set("auspe", playtimeParams.uaSubPublisherEncrypted);
        store.set("aop", playtimeParams.placement);
        store.set("promotion-tag", playtimeParams.promotionTag);

    }
}
