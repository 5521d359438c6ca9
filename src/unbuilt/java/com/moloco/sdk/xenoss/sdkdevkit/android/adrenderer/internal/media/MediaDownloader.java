/*
 * Issues an HTTP GET for a media URL through the injected Ktor HttpClient. The static helper takes
 * the downloader as an explicit argument. It builds the request from the URL and from a
 * configuration step that receives the downloader. It then executes the request with the caller's
 * continuation.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import http.HttpMethods;
import http.UrlUtils;

import com.moloco.sdk.internal.error.ErrorHandler;
import com.moloco.sdk.internal.publisher.ConfigLambda;
import com.moloco.sdk.internal.services.TimeoutWaiter;

import io.ktor.client.HttpClient;
import io.ktor.client.plugins.Wwwwwww_2;
import io.ktor.client.statement.HttpStatement;

import requests.RequestBuilder;
import requests.RequestKeys;

public final class MediaDownloader {

    public final TimeoutWaiter timeoutWaiter;
    public final ErrorHandler errorHandler;
    public final HttpClient httpClient;

    public MediaDownloader(TimeoutWaiter timeoutWaiter, ErrorHandler errorHandler, HttpClient httpClient) {
        this.timeoutWaiter = timeoutWaiter;
        this.errorHandler = errorHandler;
        this.httpClient = httpClient;
    }

    public static final Object downloadWithKtor(MediaDownloader downloader, String url, MediaFetcher.FetchContinuation continuation) {
        HttpClient httpClient = downloader.httpClient;
        RequestBuilder requestBuilder = new RequestBuilder();
        io.ktor.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 attributeKey = RequestKeys.ATTRIBUTE_KEY;
        UrlUtils.appendUrl(requestBuilder.url, url);
        Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestBuilder, new ConfigLambda(downloader, 4));
        // Assigned after the config call, so GET is the method left on the builder when the
        // statement is created.
        requestBuilder.method = HttpMethods.GET;
        // The result of executing with the continuation is returned unchanged, which is why the
        // return type is Object.
        return new HttpStatement(requestBuilder, httpClient).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(continuation);
    }
}
