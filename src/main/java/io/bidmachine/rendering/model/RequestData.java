/*
 * Pairs a url string with a raw Map of headers, both kept as the references passed in.
 */
package io.bidmachine.rendering.model;

import java.util.Map;

public final class RequestData {

    public final String url;

    public final Map headers;

    public RequestData(String url, Map headers) {
        this.url = url;
        this.headers = headers;
    }

}
