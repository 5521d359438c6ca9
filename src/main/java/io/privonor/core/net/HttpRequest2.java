package io.privonor.core.net;

import java.util.HashMap;
import java.util.Map;

/**
 * HTTP request configuration passed to {@link PrivonorBackend}'s networking layer.
 *
 * <p>Specifies the method, URL, timeouts, headers, query parameters and body.
 * Missing header or query parameter maps are replaced with empty ones.
 */
public final class HttpRequest2 {
    public final int connectTimeoutMs;
    public boolean enabled;
    public final Map headers;
    public final String method;
    public final int readTimeoutMs;
    public final Map queryParams;
    public String url;
    public String body;

    /**
     * Both timeouts are fixed at 60000 ms (60 s). Null header and query maps become empty maps, so
     * later code can read them without null checks.
     */
    public HttpRequest2(String method, String url, HashMap headers, HashMap queryParams) {
        this.connectTimeoutMs = 60000;
        this.readTimeoutMs = 60000;
        this.enabled = true;
        this.method = method;
        this.url = url;
        this.headers = headers == null ? new HashMap() : headers;
        this.queryParams = queryParams == null ? new HashMap() : queryParams;
    }
}
