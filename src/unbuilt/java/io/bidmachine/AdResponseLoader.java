/*
 * Carries a fixed key, a logger tagged with the class name, and a public auction callback field
 * that the constructor leaves null.
 */
package io.bidmachine;

import ad.iab.style.TaggedName;

public final class AdResponseLoader {

    public final TaggedName logger = new TaggedName("AdResponseLoader");

    public final String key;
    public AuctionRequestCallback callback;

    public AdResponseLoader(String key) {
        this.key = key;
    }
}
