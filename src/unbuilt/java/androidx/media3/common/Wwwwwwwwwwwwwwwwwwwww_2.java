/*
 * Bundles an integer opcode with two captured objects, so that one Runnable class can carry many
 * small deferred tasks that are handed to an executor, handler or listener and run later. The
 * constructor only stores the three values. run switches on the opcode, casts the two objects to
 * the types that case expects, and most cases pass them straight to a static helper on another
 * class. A few cases do their work inline: merging refreshed access tokens into the current one,
 * queuing an app event and deciding whether to flush, recording which SDK kits are on the
 * classpath, and keeping a shared list in step with a counter. Nothing is checked at construction,
 * so a mismatch between opcode and object types shows up only as a ClassCastException when run is
 * called.
 */
package androidx.media3.common;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.os.Bundle;
import android.util.Pair;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.adview.a_2;
import com.applovin.impl.n2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.nativeAd.b_2;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.Wwwwwwww_2;
import com.facebook.Wwwwwwwww_2;
import com.facebook.Wwwwwwwwwwwwww_2;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventsLogger$FlushBehavior;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwww;
import com.facebook.appevents.cloudbridge.Wwwwwwwwwwwwwwwwwwwwwww;
import com.facebook.login.Wwwwwwwwwwwwwwwwww_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

/**
 * The three fields are final, so calling run more than once repeats the same case, side effects
 * included.
 */
public final class Wwwwwwwwwwwwwwwwwwwww_2 implements Runnable {

    /**
     * Chooses the branch in run. Values 0 to 28 have their own case, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int Wwwwwwwwwwwwww;
    /**
     * First captured value, cast differently per case: usually the object the helper acts on, but
     * a list, a context or an Integer in some cases.
     */
    public final Object Wwwwwwwwwwwww;
    /**
     * Second captured value, also cast per case. In cases 6 and 11 it is cast before the first
     * value but is still passed as the helper's second parameter.
     */
    public final Object Wwwwwwwwwwww;

    /**
     * Stores the values without validation. The caller must pair the opcode with objects of the
     * types that case casts to, or run fails with ClassCastException.
     */
    public Wwwwwwwwwwwwwwwwwwwww_2(int opcode, Object target, Object argument) {
        this.Wwwwwwwwwwwwww = opcode;
        this.Wwwwwwwwwwwww = target;
        this.Wwwwwwwwwwww = argument;
    }

    /**
     * Each case ends with return, so exactly one body runs and none falls through into the next.
     */
    @Override
    public final void run() {
        // Each opcode selects the body to run with the two captured values.
        switch (Wwwwwwwwwwwwww) {
            case 0:
                SimpleBasePlayer.Wwwwwwwwwwwwwwwwwww((SimpleBasePlayer) Wwwwwwwwwwwww, (ListenableFuture) Wwwwwwwwwwww);
                return;
            case 1:
                NetworkTypeObserver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((NetworkTypeObserver) Wwwwwwwwwwwww, (NetworkTypeObserver.Listener) Wwwwwwwwwwww);
                return;
            case 2:
                AudioRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwww((AudioRendererEventListener.EventDispatcher) Wwwwwwwwwwwww, (String) Wwwwwwwwwwww);
                return;
            case 3:
                DefaultAudioSink.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AudioSink.Listener) Wwwwwwwwwwwww, (AudioSink.AudioTrackConfig) Wwwwwwwwwwww);
                return;
            case 4:
                SphericalGLSurfaceView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SphericalGLSurfaceView) Wwwwwwwwwwwww, (SurfaceTexture) Wwwwwwwwwwww);
                return;
            case 5:
                MultiInstanceInvalidationClient$callback$1.Kkkkkkkkkkkkkkkkk((MultiInstanceInvalidationClient) Wwwwwwwwwwwww, (String[]) Wwwwwwwwwwww);
                return;
            case 6:
                // The captured order is kept: the first value is passed as the Runnable and the
                // second as the executor, even though the executor is cast first.
                TransactionExecutor executor = (TransactionExecutor) Wwwwwwwwwwww;
                TransactionExecutor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Runnable) Wwwwwwwwwwwww, executor);
                return;
            case 7:
                WebViewCompat.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WebViewCompat.WebViewStartUpCallback) Wwwwwwwwwwwww, (WebViewStartUpResult) Wwwwwwwwwwww);
                return;
            case 8:
                ExtensionEmbeddingBackend.SplitListenerWrapper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ExtensionEmbeddingBackend.SplitListenerWrapper) Wwwwwwwwwwwww, (ArrayList) Wwwwwwwwwwww);
                return;
            case 9:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) Wwwwwwwwwwwww, (WindowLayoutInfo) Wwwwwwwwwwww);
                return;
            case 10:
                WorkerWrapper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WorkerWrapper) Wwwwwwwwwwwww, (ListenableFuture) Wwwwwwwwwwww);
                return;
            case 11:
                // As in case 6, the second value is cast first but passed last, after the list
                // taken from the first value.
                ConstraintTracker tracker = (ConstraintTracker) Wwwwwwwwwwww;
                ConstraintTracker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((List) Wwwwwwwwwwwww, tracker);
                return;
            case 12:
                WorkForegroundRunnable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WorkForegroundRunnable) Wwwwwwwwwwwww, (SettableFuture) Wwwwwwwwwwww);
                return;
            case 13:
                AppLovinFullscreenActivity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinFullscreenActivity) Wwwwwwwwwwwww, (Long) Wwwwwwwwwwww);
                return;
            case 14:
                AppLovinFullscreenActivity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinFullscreenActivity) Wwwwwwwwwwwww, (n2) Wwwwwwwwwwww);
                return;
            case 15:
                a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((a_2) Wwwwwwwwwwwww, (MotionEvent) Wwwwwwwwwwww);
                return;
            case 16:
                a_2.Wwwwwwwwwwwwwwwwwwwwwww((a_2) Wwwwwwwwwwwww, (WebView) Wwwwwwwwwwww);
                return;
            case 17:
                a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww((a_2) Wwwwwwwwwwwww, (AppLovinAd) Wwwwwwwwwwww);
                return;
            case 18:
                b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((b_2) Wwwwwwwwwwwww, (AppLovinNativeAdImpl) Wwwwwwwwwwww);
                return;
            case 19:
                AppLovinAdapterAdViewListener.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinAdapterAdViewListener) Wwwwwwwwwwwww, (AppLovinAd) Wwwwwwwwwwww);
                return;
            case 20:
                // Each pair holds a callback and the value to deliver to it. Every pair is
                // notified before any queued token refresh below is processed.
                for (Pair callbackPair : (ArrayList<Pair>) Wwwwwwwwwwwww) {
                    ((Wwwwwwwwwwwwww_2) callbackPair.first).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Wwwwwwww_2) callbackPair.second);
                }
                // Each queued refresh request carries the token being refreshed, a flag telling
                // whether permissions were fetched, an owner and a result whose fields are read
                // next.
                for (com.facebook.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww tokenRefreshRequest : (ArrayList<com.facebook.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww>) ((Wwwwwwwww_2) Wwwwwwwwwwww).Wwwwwwwwwwww) {
                    AccessToken token = tokenRefreshRequest.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    AtomicBoolean permissionsFetched = tokenRefreshRequest.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    com.facebook.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww refreshOwner = tokenRefreshRequest.Wwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    com.facebook.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww refreshResult = tokenRefreshRequest.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    String tokenString = refreshResult.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    int expiresAt = refreshResult.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    Long expirationTime = refreshResult.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    String graphDomain = refreshResult.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    // The try/finally makes sure the owner's AtomicBoolean is set back to false
                    // for every request, even when the merge below throws.
                    try {
                        com.ralrero.protobuf.adcom.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww manager = com.facebook.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        // The refreshed token replaces the current one only if a current token is
                        // present and its user id is the same as the refreshed token's, compared
                        // with Objects.equals.
                        if (manager.Wwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww != null) {
                            AccessToken currentToken = manager.Wwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                            // Objects.equals is used so that a null user id on either side
                            // compares without throwing.
                            if (Objects.equals(currentToken == null ? null : currentToken.Wwwwww, token.Wwwwww)) {
                                // Only replace the token when the refresh actually brought something new.
                                if (permissionsFetched.get() || tokenString != null || expiresAt != 0) {
                                    Date expires = token.Wwwwwwwwwwwwww;
                                    // expiresAt is an absolute time in seconds, so it is scaled to
                                    // milliseconds. Multiplying by 1000L widens to long first and
                                    // avoids int overflow.
                                    if (expiresAt != 0) {
                                        expires = new Date(expiresAt * 1000L);
                                    } else if (refreshResult.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww != 0) {
                                        long now = new Date().getTime();
                                        expires = new Date(refreshResult.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww * 1000L + now);
                                    }
                                    // A refresh that only brought permissions or an expiry keeps
                                    // the old token string.
                                    if (tokenString == null) {
                                        tokenString = token.Wwwwwwwwww;
                                    }
                                    String applicationId = token.Wwwwwww;
                                    String userId = token.Wwwwww;
                                    // All three permission sets come from the request only when
                                    // the fetch flag is set; otherwise all three are copied from
                                    // the old token.
                                    Set permissions = permissionsFetched.get() ? tokenRefreshRequest.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww : token.Wwwwwwwwwwwww;
                                    Set declinedPermissions = permissionsFetched.get() ? tokenRefreshRequest.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww : token.Wwwwwwwwwwww;
                                    Set expiredPermissions = permissionsFetched.get() ? tokenRefreshRequest.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww : token.Wwwwwwwwwww;
                                    AccessTokenSource source = token.Wwwwwwwww;
                                    Date date = new Date();
                                    // expirationTime is also in seconds. It becomes the new
                                    // token's data-access expiry, or the old token's value is kept
                                    // when it is null.
                                    Date expirationDate = expirationTime != null ? new Date(expirationTime * 1000L) : token.Wwwww;
                                    if (graphDomain == null) {
                                        graphDomain = token.Wwww;
                                    }
                                    // Application id, user id and source carry over unchanged from
                                    // the old token, and the last-refresh time is set to now.
                                    manager.Wwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new AccessToken(tokenString, applicationId, userId, permissions, declinedPermissions, expiredPermissions, source, expires, date, expirationDate, graphDomain), true);
                                }
                            }
                        }
                    } finally {
                        refreshOwner.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.set(false);
                    }
                }
                return;
            case 21:
                AccessTokenAppIdPair accessTokenAppIdPair = (AccessTokenAppIdPair) Wwwwwwwwwwwww;
                AppEvent event = (AppEvent) Wwwwwwwwwwww;
                // The body runs only when this class is absent from the shared set. Any Throwable
                // is caught and handed, together with the class, to the same holder, so no failure
                // escapes run.
                if (!OO00.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.contains(com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.class)) {
                    try {
                        com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww sessionEventsState = com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        // Adding under the shared state's lock keeps concurrent adds consistent.
                        // When no entry exists for the key, the event is not added.
                        synchronized (sessionEventsState) {
                            com.facebook.appevents.Wwwwwwwwwwwwww_2 sessionEventsStateForKey = sessionEventsState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(accessTokenAppIdPair);
                            if (sessionEventsStateForKey != null) {
                                sessionEventsStateForKey.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(event);
                            }
                        }
                        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
                        // Flushes at once when the flush behavior is not EXPLICIT_ONLY and the
                        // count from the shared state exceeds 100. Otherwise a delayed flush is
                        // scheduled 15 seconds out, but only if no future is stored yet, so
                        // repeated events do not stack timers.
                        if (com.ralrero.protobuf.adcom.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwww() != AppEventsLogger$FlushBehavior.EXPLICIT_ONLY && com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() > 100) {
                            com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(FlushReason.EVENT_THRESHOLD);
                        } else if (com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 == null) {
                            com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 = com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.schedule(com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2, 15L, TimeUnit.SECONDS);
                        }
                    } catch (Throwable th) {
                        OO00.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.class, th);
                    }
                }
                return;
            case 22:
                AccessTokenAppIdPair accessTokenAppIdPair2 = (AccessTokenAppIdPair) Wwwwwwwwwwwww;
                com.facebook.appevents.Wwwwwwwwwwwwww_2 appEventMap = (com.facebook.appevents.Wwwwwwwwwwwwww_2) Wwwwwwwwwwww;
                if (!OO00.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.contains(com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.class)) {
                    try {
                        // Uses the same guard and error handling as case 21, wrapped around a
                        // single call with the key and its event map.
                        Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwww(accessTokenAppIdPair2, appEventMap);
                    } catch (Throwable th2) {
                        OO00.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.class, th2);
                    }
                }
                return;
            case 23:
                // Builds a bitmask of the SDK kits present on the classpath and logs it when it changes.
                Bundle params = new Bundle();
                // The two arrays are parallel: index i names a class to probe, the bundle key set
                // to 1 when it loads, and bit i of the mask.
                String[] frameworkClasses = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] frameworkParameters = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                int bitmask = 0;
                // The bound 11 matches the length of both arrays.
                for (int i = 0; i < 11; i++) {
                    String frameworkClass = frameworkClasses[i];
                    String frameworkParameter = frameworkParameters[i];
                    try {
                        Class.forName(frameworkClass);
                        params.putInt(frameworkParameter, 1);
                        // Example: if only the first two classes load, the mask is 1 | 2 = 3 and
                        // the bundle holds core_lib_included and login_lib_included.
                        bitmask |= 1 << i;
                    } catch (ClassNotFoundException e) {
                        // Kit not bundled.
                    }
                }
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences pref = ((Context) Wwwwwwwwwwwww).getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                // Logging happens only when the mask differs from the stored one, which defaults
                // to 0. So an unchanged set is not logged again, and a first run that finds no
                // kits logs nothing.
                if (pref.getInt("kitsBitmask", 0) != bitmask) {
                    pref.edit().putInt("kitsBitmask", bitmask).apply();
                    ((com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwww_2) Wwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwww(params, "fb_sdk_initialize");
                }
                return;
            case 24:
                // The first value is an Integer checked against two shared collections. The block
                // runs only when the value is absent from the first and present in the second.
                HashSet set = Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                if (!CollectionsKt.contains(set, (Integer) Wwwwwwwwwwwww) && CollectionsKt.contains(Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (Integer) Wwwwwwwwwwwww)) {
                    // The counter limits repeated prepends. Once it reaches 5, the next matching
                    // call clears the list and resets the counter to 0 instead of adding. For
                    // example, at 4 a call prepends and the counter becomes 5; the following call
                    // clears.
                    if (Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww >= 5) {
                        List list2 = Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        list2.clear();
                        Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 0;
                    } else {
                        List list3 = Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        // addAll at index 0 puts the new items ahead of the earlier ones while
                        // keeping their own order.
                        list3.addAll(0, (List) Wwwwwwwwwwww);
                        Wwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww++;
                    }
                }
                return;
            case 25:
                Wwwwwwwwwwwwwwwwww_2 heartbeat = (Wwwwwwwwwwwwwwwwww_2) Wwwwwwwwwwwww;
                Bundle extras = (Bundle) Wwwwwwwwwwww;
                // Uses the same guard and error handling as case 21, keyed on the captured
                // object's class.
                if (!OO00.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.contains(Wwwwwwwwwwwwwwwwww_2.class)) {
                    try {
                        heartbeat.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(extras, "fb_mobile_login_heartbeat");
                    } catch (Throwable th3) {
                        OO00.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwww_2.class, th3);
                    }
                }
                return;
            case 26:
                JobInfoSchedulerService.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((JobInfoSchedulerService) Wwwwwwwwwwwww, (JobParameters) Wwwwwwwwwwww);
                return;
            case 27:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) Wwwwwwwwwwwww, (String) Wwwwwwwwwwww);
                return;
            case 28:
                AudioTrack audioTrack = (AudioTrack) Wwwwwwwwwwwww;
                ConditionVariable conditionVariable = (ConditionVariable) Wwwwwwwwwwww;
                com.google.android.exoplayer2.audio.DefaultAudioSink.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(audioTrack, conditionVariable);
                return;
            default:
                // Reached for every opcode not listed above, not only 29.
                com.google.android.exoplayer2.util.NetworkTypeObserver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.google.android.exoplayer2.util.NetworkTypeObserver) Wwwwwwwwwwwww, (com.google.android.exoplayer2.util.NetworkTypeObserver.Listener) Wwwwwwwwwwww);
                return;
        }
    }
}
