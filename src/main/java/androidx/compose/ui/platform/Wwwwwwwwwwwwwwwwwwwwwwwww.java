/*
 * Static wrappers over platform content, outcome and render-node APIs. Setters forward one value
 * to a ContentInfo.Builder, and two factories create that builder from an existing payload or from
 * a clip plus a source. OutcomeReceiver callbacks are forwarded for both results and errors, and a
 * RenderNode gets its render effect. No wrapper keeps state, so only the builder itself decides
 * what the order of setter calls means.
 */
package androidx.compose.ui.platform;

import android.content.ClipData;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwww {
    public static void Wwwww(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void Wwwwwwwwww(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void Wwwwwwwwwww(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void Wwwwwwwwwwww(ContentInfo.Builder builder, ClipData clip) {
        builder.setClip(clip);
    }

    public static void Wwwwwwwwwwwww(ContentInfo.Builder builder, int source) {
        builder.setSource(source);
    }

    /**
     * A Void result can only be null, so this always delivers null to the receiver.
     */
    public static void Wwwwwwwwwwwwwwww(OutcomeReceiver receiver, Void result) {
        receiver.onResult(result);
    }

    public static void Wwwwwwwwwwwwwwwww(OutcomeReceiver receiver, Throwable error) {
        receiver.onError(error);
    }

    public static void Wwwwwwwwwwwwwwwwww(OutcomeReceiver receiver, Object result) {
        receiver.onResult(result);
    }

    public static void Wwwwwwwwwwwwwwwwwww(RenderNode node, RenderEffect effect) {
        node.setRenderEffect(effect);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwww() {
    }

    /**
     * Copies an existing payload's fields into a new builder, so callers can change a few of them
     * and build again.
     */
    public static ContentInfo.Builder Wwwwwwwwwwwwwwwwwwwwwwwwwww(ContentInfo payload) {
        return new ContentInfo.Builder(payload);
    }

    public static ContentInfo.Builder Wwwwwwwwwwwwwwwwwwwwwwwwwwww(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    /**
     * This is an unchecked cast: an argument that is not an OutcomeReceiver throws
     * ClassCastException here.
     */
    public static OutcomeReceiver Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object receiver) {
        return (OutcomeReceiver) receiver;
    }
}
