/*
 * Displayable holding a raw List of urls, kept as the reference passed in.
 */
package io.bidmachine.rendering.model;

import java.util.List;

public final class UrlList implements Displayable {

    public final List urls;

    public UrlList(List urls) {
        this.urls = urls;
    }

}
