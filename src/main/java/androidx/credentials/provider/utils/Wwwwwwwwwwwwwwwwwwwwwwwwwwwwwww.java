/*
 * Thin static wrappers that each forward to one Android framework call: configuring a
 * UrlRequest.Builder (HTTP method, User-Agent header, upload body), reporting an upload read to
 * its sink, and creating credential-provider builders, entries and actions. The methods share no
 * state, so they can be called in any order, and builders from the two factory methods can be
 * passed to the add methods here.
 */
package androidx.credentials.provider.utils;

import android.app.slice.Slice;
import android.net.http.UploadDataProvider;
import android.net.http.UploadDataSink;
import android.net.http.UrlRequest;
import android.service.credentials.Action;
import android.service.credentials.BeginGetCredentialOption;
import android.service.credentials.BeginGetCredentialRequest;
import android.service.credentials.BeginGetCredentialResponse;
import android.service.credentials.CredentialEntry;

import java.util.concurrent.Executor;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    public static void Wwwww() {
    }

    public static void Wwwwww(UrlRequest.Builder builder, String str) {
        builder.setHttpMethod(str);
    }

    public static void Wwwwwwww() {
    }

    public static void Wwwwwwwwww(BeginGetCredentialResponse.Builder builder, CredentialEntry credentialEntry) {
        builder.addCredentialEntry(credentialEntry);
    }

    public static void Wwwwwwwwwww(BeginGetCredentialResponse.Builder builder, Action action) {
        builder.addAuthenticationAction(action);
    }

    public static void Wwwwwwwwwwww(UrlRequest.Builder builder, String str) {
        // The header name is fixed, so the argument supplies only the User-Agent value.
        builder.addHeader("User-Agent", str);
    }

    public static void Wwwwwwwwwwwww(UrlRequest.Builder builder, UploadDataProvider uploadDataProvider, Executor executor) {
        // The provider's read and rewind callbacks are run on the given executor.
        builder.setUploadDataProvider(uploadDataProvider, executor);
    }

    public static void Wwwwwwwwwwwwww(UploadDataSink uploadDataSink) {
        // Passing false reports the read as done but not as the final chunk of a chunked upload.
        uploadDataSink.onReadSucceeded(false);
    }

    public static void Wwwwwwwwwwwwwww() {
    }

    public static CredentialEntry Wwwwwwwwwwwwwwwwwwwww(BeginGetCredentialOption beginGetCredentialOption, Slice slice) {
        return new CredentialEntry(beginGetCredentialOption, slice);
    }

    public static BeginGetCredentialResponse.Builder Wwwwwwwwwwwwwwwwwwwwwwww() {
        return new BeginGetCredentialResponse.Builder();
    }

    public static BeginGetCredentialRequest.Builder Wwwwwwwwwwwwwwwwwwwwwwwww() {
        return new BeginGetCredentialRequest.Builder();
    }

    public static Action Wwwwwwwwwwwwwwwwwwwwwwwwwwww(Slice slice) {
        return new Action(slice);
    }
}
