/*
 * Displayable holding one url string, stored exactly as passed, null included.
 */
package io.bidmachine.rendering.model;

public final class UrlSource implements Displayable {

    public final String url;

    public UrlSource(String url) {
        this.url = url;
    }

}
