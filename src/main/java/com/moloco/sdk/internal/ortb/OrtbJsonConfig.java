/*
 * Wraps one kotlinx Json instance, fixed at construction in a public final field.
 */
package com.moloco.sdk.internal.ortb;

import kotlinx.serialization.json.Json;

public final class OrtbJsonConfig {

    public final Json json;

    public OrtbJsonConfig(Json json) {
        this.json = json;
    }
}
