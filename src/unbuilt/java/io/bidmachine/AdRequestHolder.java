/*
 * Immutable holder, usable as a pending request, that pairs an ad request with its string key and
 * the API request builder made for it.
 */
package io.bidmachine;

public final class AdRequestHolder implements PendingRequest {

    public final AdRequest request;
    public final String key;
    public final ApiRequest.Builder builder;

    public AdRequestHolder(AdRequest request, String key, ApiRequest.Builder builder) {
        this.request = request;
        this.key = key;
        this.builder = builder;
    }
}
