/*
 * Collects request parameters into a map of string values, dropping any entry whose key is null or
 * empty.
 */
package io.privonor.core.net;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ParamsBuilder {

    public final HashMap params = new HashMap<>();

    public ParamsBuilder() {
    }

    public final ParamsBuilder put(String key, Object value) {
        if (key != null && key.length() != 0) {
            // String.valueOf turns a null value into the text "null" instead of skipping it, so
            // put("a", null) stores "null".
            this.params.put(key, String.valueOf(value));
        }
        return this;
    }

    /**
     * Each entry goes through put, so null or empty keys are dropped and values become strings.
     */
    public ParamsBuilder(HashMap hashMap) {
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            put((String) entry.getKey(), entry.getValue());
        }
    }

    public ParamsBuilder(ParamsBuilder paramsBuilder) {
        // Copies the other builder's map as it stands, without passing the entries through put
        // again.
        this.params.putAll(paramsBuilder.params);
    }
}
