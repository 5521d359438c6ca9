/*
 * Static helpers that wrap construction and mutation of the platform's credential-provider types
 * (begin-get requests and responses, options, entries, actions) and one upload-sink signal, so
 * callers reach these APIs through a single class. Builders come from the factory methods and are
 * then filled through the add and set helpers before the caller builds them.
 */
package androidx.credentials.provider.utils;

import android.app.slice.Slice;
import android.net.http.UploadDataSink;
import android.os.Bundle;
import android.service.credentials.Action;
import android.service.credentials.BeginGetCredentialOption;
import android.service.credentials.BeginGetCredentialRequest;
import android.service.credentials.BeginGetCredentialResponse;
import android.service.credentials.CallingAppInfo;
import android.service.credentials.CredentialEntry;
import android.service.credentials.RemoteEntry;

public abstract class CredentialProviderUtils {

    public static void noOpFirst() {
    }

    public static void noOpSecond() {
    }

    /**
     * Unlike the two add helpers below, this calls a setter, so it does not accumulate remote
     * entries the way credential entries and actions accumulate.
     */
    public static void addRemoteCredentialEntry(BeginGetCredentialResponse.Builder responseBuilder, RemoteEntry remote) {
        responseBuilder.setRemoteCredentialEntry(remote);
    }

    public static void addCredentialEntry(BeginGetCredentialResponse.Builder responseBuilder, CredentialEntry entry) {
        responseBuilder.addCredentialEntry(entry);
    }

    public static void addAuthenticationAction(BeginGetCredentialResponse.Builder responseBuilder, Action action) {
        responseBuilder.addAuthenticationAction(action);
    }

    public static void setCallingAppInfo(BeginGetCredentialRequest.Builder requestBuilder, CallingAppInfo appInfo) {
        requestBuilder.setCallingAppInfo(appInfo);
    }

    /**
     * The false argument is the finalChunk flag, reporting that this read was not the last chunk
     * of the upload body.
     */
    public static void signalReadSucceeded(UploadDataSink sink) {
        sink.onReadSucceeded(false);
    }

    public static void noOpThird() {
    }

    public static CredentialEntry createCredentialEntry(BeginGetCredentialOption beginGetCredentialOption, Slice slice) {
        return new CredentialEntry(beginGetCredentialOption, slice);
    }

    /**
     * A builder returned here is what the addRemoteCredentialEntry, addCredentialEntry and
     * addAuthenticationAction helpers expect.
     */
    public static BeginGetCredentialResponse.Builder newResponseBuilder() {
        return new BeginGetCredentialResponse.Builder();
    }

    /**
     * A builder returned here is what setCallingAppInfo expects.
     */
    public static BeginGetCredentialRequest.Builder newRequestBuilder() {
        return new BeginGetCredentialRequest.Builder();
    }

    public static BeginGetCredentialOption createGetOption(String str, String str2, Bundle bundle) {
        return new BeginGetCredentialOption(str, str2, bundle);
    }

    /**
     * Bundle.EMPTY stands in for the data bundle, so the option is built without the caller
     * supplying one.
     */
    public static BeginGetCredentialOption createGetOptionWithoutBundle(String str, String str2) {
        return new BeginGetCredentialOption(str, str2, Bundle.EMPTY);
    }

    public static Action createAction(Slice slice) {
        return new Action(slice);
    }
}
