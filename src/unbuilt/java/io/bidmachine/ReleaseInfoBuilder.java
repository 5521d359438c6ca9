/*
 * Builds the app release record: its type is "debug" or "release" from the build's debuggable
 * flag. The SHA-1 and SHA-256 signing signatures are set only when non-empty, so an unavailable
 * signature leaves that field unset.
 */
package io.bidmachine;

import android.text.TextUtils;

import com.ralrero.protobuf.adcom.Context;

public final class ReleaseInfoBuilder {

    public static Context.App.Release buildRelease(android.content.Context context) {
        BuildInfo buildInfo = BuildInfo.obtain(context);
        Context.App.Release.Builder uiType = Context.App.Release.newBuilder()
                .setType(buildInfo.isDebuggable() ? "debug" : "release");
        String sha1 = buildInfo.getSha1Signature(context);
        if (!TextUtils.isEmpty(sha1)) {
            uiType.setSignatureSHA1(sha1);
        }
        String sha256 = buildInfo.getSha256Signature(context);
        if (!TextUtils.isEmpty(sha256)) {
            uiType.setSignatureSHA256(sha256);
        }
        return uiType.build();
    }
}
