/*
 * Static one-line forwarders to platform content and callback APIs, keeping no state. Callers
 * first get a ContentInfo.Builder from one of the two factory methods, then set its clip, source,
 * flags, link URI or extras through the setter forwarders. The remaining methods cast an object to
 * OutcomeReceiver and hand it a result or an error.
 */
package androidx.compose.ui.platform;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;

public abstract class Wwwwwwwwwwwwwwwwwwwww {
    public static void Wwwww(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void Wwwwwwwww(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void Wwwwwwwwww(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void Wwwwwwwwwww(ContentInfo.Builder builder, ClipData clipData) {
        builder.setClip(clipData);
    }

    public static void Wwwwwwwwwwww(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }

    /**
     * The parameter is typed Void, so the only value it can ever pass on is null.
     */
    public static void Wwwwwwwwwwwwwww(OutcomeReceiver receiver, Void result) {
        receiver.onResult(result);
    }

    public static void Wwwwwwwwwwwwwwww(OutcomeReceiver receiver, Throwable throwable) {
        receiver.onError(throwable);
    }

    public static void Wwwwwwwwwwwwwwwww(OutcomeReceiver receiver, Object result) {
        receiver.onResult(result);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwww() {
    }

    public static ContentInfo.Builder Wwwwwwwwwwwwwwwwwwwwwwwww(ContentInfo contentInfo) {
        // The new builder starts as a copy of every field of the given ContentInfo.
        return new ContentInfo.Builder(contentInfo);
    }

    public static ContentInfo.Builder Wwwwwwwwwwwwwwwwwwwwwwwwww(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    public static OutcomeReceiver Wwwwwwwwwwwwwwwwwwwwwwwwwww(Object obj) {
        // An object that is not an OutcomeReceiver throws ClassCastException here, while null
        // passes through as null.
        return (OutcomeReceiver) obj;
    }
}
