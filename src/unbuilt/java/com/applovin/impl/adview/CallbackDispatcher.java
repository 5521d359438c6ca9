/*
 * A Runnable that stores an integer action code and two untyped slots, target and payload, and on
 * run() casts both to the types that code expects and hands them to one handler. Most codes
 * forward to a single static call. A few do the work inline: applying refreshed access tokens from
 * a request batch, queuing an app event and choosing between an immediate or delayed flush,
 * recording which optional classes are present, and re-queuing rejected events for retry. Callers
 * must pair each code with objects of the matching types, because a mismatch only shows up as a
 * ClassCastException when run() executes.
 */
package com.applovin.impl.adview;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Pair;
import android.widget.ImageView;

import androidx.core.util.Consumer;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.nativeAd.NativeAdLoader;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.facebook.AccessTokenSource;
import com.facebook.GraphResponse;
import com.facebook.RefreshResult;
import com.facebook.RequestBatch;
import com.facebook.RequestCallback;
import com.facebook.RequestItem;
import com.facebook.SessionToken;
import com.facebook.TokenManager;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventsLogger$FlushBehavior;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.AppEventStore;
import com.facebook.appevents.AppEventCollection;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.EventLogger;
import com.facebook.appevents.EventPersister;
import com.facebook.appevents.cloudbridge.FlushTracker;
import com.facebook.login.LoginEventLogger;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.mbridge.msdk.config.component.wei.WeiCpt;
import com.mbridge.msdk.config.component.wei.model.WeiModel;
import com.mbridge.msdk.config.dynamic.utils.image.ImageUtils;
import com.mbridge.msdk.video.dynview.shape.ShapeView;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.model.AdAsset;
import com.vungle.ads.internal.platform.AndroidPlatform;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.util.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.android.HandlerContext;

import shared.SdkCompanion;
import shield.CrashGuard;

/**
 * Instances never change after construction: the three fields are final and set only in the
 * constructor, so one dispatcher can be posted to an executor or handler and run on any thread.
 */
public final class CallbackDispatcher implements Runnable {
    /**
     * Picks the switch branch. Codes 0 to 26 have their own cases; any other value, negatives
     * included, takes the default branch and is treated as a coroutine resume.
     */
    public final int action;
    /**
     * First argument for the handler; its type depends on action. For example it is a list of
     * callback/response pairs for 3, a Context for 6, a boxed Integer for 7, a Bitmap array for 13
     * and a String for 26.
     */
    public final Object target;
    /**
     * Second argument for the handler, also typed by action. For example it is a RequestBatch for
     * 3, an EventLogger for 6, the rejected event list for 7 and an ImageView for 13.
     */
    public final Object payload;

    public CallbackDispatcher(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                AdViewListener.onAdLoaded((AdViewListener) target, (AppLovinAd) payload);
                break;
            case 1:
                NativeAdLoader.onNativeAdLoaded((NativeAdLoader) target, (AppLovinNativeAdImpl) payload);
                break;
            case 2:
                AppLovinAdapterAdViewListener.onAdLoaded((AppLovinAdapterAdViewListener) target, (AppLovinAd) payload);
                break;
            case 3:
                //Iterate over each Pair of callback and result
                for (Pair<RequestCallback, GraphResponse> pair : (ArrayList<Pair<RequestCallback, GraphResponse>>) target) {
                    // Each callback gets the response it was paired with. If one throws, run()
                    // exits before the token loop below, so no request in the batch is applied and
                    // no refreshInProgress flag is cleared.
                    pair.first.onCompleted(pair.second);
                }
                //Iterate over each request in the batch
                for (RequestItem request : (ArrayList<RequestItem>) ((RequestBatch) payload).requests) {
                    SessionToken token = request.token;
                    AtomicBoolean permissionsLoaded = request.permissionsLoaded;
                    TokenManager manager = request.manager;
                    RefreshResult result = request.result;
                    String newToken = result.accessToken;
                    int newExpire = result.expiresAt;
                    Long newDataAccessExpirationTime = result.dataAccessExpirationTime;
                    String appId = result.appId;
                    try {
                        SdkCompanion companion = TokenManager.companion;

                        //Only update if the current token still belongs to the same user
                        if (companion.getManager().currentToken == null) {
                            // With no current token there is nothing to update; the finally block
                            // still clears refreshInProgress for this request.
                            continue;
                        }
                        SessionToken currentToken = companion.getManager().currentToken;
                        // Guards against applying a refresh to a token that was replaced by
                        // another user's token while the request was in flight.
                        if (!Objects.equals(currentToken == null ? null : currentToken.userId, token.userId)) {
                            continue;
                        }
                        //Nothing new was received
                        if (!permissionsLoaded.get() && newToken == null && newExpire == 0) {
                            continue;
                        }
                        Date cachedExp = token.expires;
                        // An absolute expiry (seconds since epoch) wins over a relative one.
                        // expiresAt = 1000 gives Date(1,000,000 ms). Multiplying by 1000L widens
                        // to long, so large second counts do not overflow int.
                        if (result.expiresAt != 0) {
                            cachedExp = new Date(result.expiresAt * 1000L);
                        } else if (result.expiresIn != 0) {
                            // A relative expiry counts from now: expiresIn = 3600 gives now plus
                            // 3,600,000 ms, one hour ahead. If both fields are 0, the old token's
                            // expiry is kept.
                            cachedExp = new Date(result.expiresIn * 1000L + (new Date()).getTime());
                        }

                        // A refresh may return only new permissions or a new expiry, so the old
                        // token string is reused when no new one came back.
                        String tokenId = newToken != null ? newToken : token.token;

                        String graphDomain = token.graphDomain;
                        String userId = token.userId;
                        // The granted, declined and expired sets switch together on the same flag.
                        // The new token therefore never mixes fresh sets with stale ones.
                        Set<String> granted = permissionsLoaded.get() ?
                                request.grantedPermissions : token.grantedPermissions;
                        Set<String> declined = permissionsLoaded.get() ?
                                request.declinedPermissions : token.declinedPermissions;
                        Set<String> expired = permissionsLoaded.get() ?
                                request.expiredPermissions : token.expiredPermissions;
                        AccessTokenSource lastSource = token.source;

                        // The refresh time is stamped when the result is applied, not when the
                        // request was sent.
                        Date lastRefresh = new Date();
                        // The server value is in seconds and Date takes milliseconds; when it is
                        // null, the old token's value carries over.
                        Date dataAccessExpiration = newDataAccessExpirationTime != null ?
                                new Date(newDataAccessExpirationTime * 1000L) :
                                token.dataAccessExpirationTime;

                        // A null appId in the result means the old token's app id is kept.
                        String lastAppId = appId == null ? token.appId : appId;

                        SessionToken refreshedToken = new SessionToken(tokenId,
                                graphDomain,
                                userId,
                                granted,
                                declined,
                                expired,
                                lastSource,
                                cachedExp,
                                lastRefresh,
                                dataAccessExpiration,
                                lastAppId);

                        companion.getManager().setCurrentToken(refreshedToken, true);
                    } finally {
                        // The finally block runs for every request, including those skipped by
                        // continue. Without it a skipped request would leave the manager marked as
                        // refreshing.
                        manager.refreshInProgress.set(false);
                    }
                }
                break;
            case 4: {
                AccessTokenAppIdPair pair = (AccessTokenAppIdPair) target;
                AppEvent event = (AppEvent) payload;
                // Both this branch and the catch below depend on CrashGuard. If AppEventQueue is
                // in disabledClasses, the event is dropped without error; any Throwable is passed
                // to handleThrowable instead of escaping run().
                if (!CrashGuard.disabledClasses.contains(AppEventQueue.class)) {
                    try {
                        AppEventStore eventStore = AppEventQueue.eventStore;
                        // The lookup and the add happen under the store's lock, so no other code
                        // locking the same store can interleave between them. If the store has no
                        // collection for this pair, the event is discarded.
                        synchronized (eventStore) {
                            AppEventCollection collection = eventStore.get(pair);
                            if (collection != null) {
                                collection.addEvent(event);
                            }
                        }
                        ScheduledThreadPoolExecutor executor = EventLogger.backgroundExecutor;
                        //Flush once the threshold is passed, otherwise schedule a delayed flush
                        if (SdkCompanion.getFlushBehavior() != AppEventsLogger$FlushBehavior.EXPLICIT_ONLY
                                && AppEventQueue.eventStore.getEventCount() > 100) {
                            // The check is strictly greater than 100: with 101 stored events a
                            // flush runs now, with exactly 100 it does not. Under EXPLICIT_ONLY
                            // this branch never fires, but the delayed flush below can still be
                            // scheduled.
                            AppEventQueue.flush(FlushReason.EVENT_THRESHOLD);
                        } else if (AppEventQueue.scheduledFlush == null) {
                            // A non-null scheduledFlush means a flush is already pending, so at
                            // most one delayed flush is queued from here, 15 seconds out.
                            AppEventQueue.scheduledFlush = AppEventQueue.executor.schedule(AppEventQueue.flushRunnable,
                                    15L, TimeUnit.SECONDS);
                        }
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(AppEventQueue.class, e);
                    }
                }
                break;
            }
            case 5: {
                AccessTokenAppIdPair pair = (AccessTokenAppIdPair) target;
                AppEventCollection collection = (AppEventCollection) payload;
                if (!CrashGuard.disabledClasses.contains(AppEventQueue.class)) {
                    try {
                        // Uses the same CrashGuard gate as the event case, so persistence failures
                        // are reported instead of thrown.
                        EventPersister.onPersist(pair, collection);
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(AppEventQueue.class, e);
                    }
                }
                break;
            }
            case 6:
                Bundle parameters = new Bundle();
                // This array and the column array below are parallel: entry i names a class and
                // entry i of the other names its flag. Adding a kit means adding to both at the
                // same index, or the loop reads past the shorter one.
                String[] kitsToCheck = new String[]{
                        "com.facebook.core.Core",
                        "com.facebook.login.Login",
                        "com.facebook.share.Share",
                        "com.facebook.places.Places",
                        "com.facebook.messenger.Messenger",
                        "com.facebook.applinks.AppLinks",
                        "com.facebook.marketing.Marketing",
                        "com.facebook.gamingservices.GamingServices",
                        "com.facebook.all.All",
                        "com.android.billingclient.api.BillingClient",
                        "com.android.vending.billing.IInAppBillingService",
                };
                String[] columnNamesToCheck = new String[]{
                        "core_lib_included",
                        "login_lib_included",
                        "share_lib_included",
                        "places_lib_included",
                        "messenger_lib_included",
                        "applinks_lib_included",
                        "marketing_lib_included",
                        "gamingservices_lib_included",
                        "all_lib_included",
                        "billing_client_lib_included",
                        "billing_service_lib_included"
                };
                int bitmask = 0;
                for (int i = 0; i < kitsToCheck.length; ++i) {
                    String kitToCheck = kitsToCheck[i];
                    String columnName = columnNamesToCheck[i];
                    try {
                        // A class that loads counts as present; ClassNotFoundException leaves its
                        // column out of the bundle and its bit clear. If only entries 0 and 2
                        // load, bitmask = 1 | 4 = 5.
                        Class.forName(kitToCheck);
                        parameters.putInt(columnName, 1);
                        bitmask |= 1 << i;
                    } catch (ClassNotFoundException ignored) {

                    }
                }

                Context context = (Context) target;
                SharedPreferences preferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
                // A missing preference reads as 0, so a first run with no kits present logs
                // nothing.
                int previousBitmask = preferences.getInt("kitsBitmask", 0);
                // The initialize event is logged only when the set of present classes differs from
                // the one stored last time, which limits it to first detection and later changes.
                if (previousBitmask != bitmask) {
                    // apply() writes the new bitmask asynchronously. The event is logged right
                    // after, without waiting for the write to finish.
                    preferences.edit().putInt("kitsBitmask", bitmask).apply();
                    ((EventLogger) payload).logEvent(parameters, "fb_sdk_initialize");
                }
                break;
            case 7:
                //Check for duplicate retries
                HashSet<Integer> pendingSet = FlushTracker.pendingSet;
                Integer hashCode = (Integer) target;
                // The rejects are handled only if this hash is not already pending and is still on
                // the retry list; otherwise the branch does nothing.
                if (!CollectionsKt.contains(pendingSet, hashCode)
                        && CollectionsKt.contains(FlushTracker.retryList, hashCode)) {

                    //Drop the pending events if there were at least 5 retries already
                    if (FlushTracker.retryCount >= 5) {
                        FlushTracker.pendingList.clear();
                        // The counter resets after the drop, so the next rejected batch starts
                        // again from zero retries.
                        FlushTracker.retryCount = 0;
                    } else {
                        //Otherwise, just add the rejects to the pending list and increment the retry count
                        List rejectedEventList = (List) payload;
                        // Inserting at index 0 puts the rejected events ahead of anything already
                        // pending, so they are retried first.
                        FlushTracker.pendingList.addAll(0, rejectedEventList);
                        FlushTracker.retryCount++;
                    }
                }
                break;
            case 8: {
                LoginEventLogger loginLogger = (LoginEventLogger) target;
                Bundle bundle = (Bundle) payload;
                // Gated the same way as the app event cases; a disabled LoginEventLogger
                // suppresses the heartbeat.
                if (!CrashGuard.disabledClasses.contains(LoginEventLogger.class)) {
                    try {
                        loginLogger.logger.logInternalEvent(bundle, "fb_mobile_login_heartbeat");
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(LoginEventLogger.class, e);
                    }
                }
                break;
            }
            case 9:
                // From here most cases only cast and forward. The target/payload order follows
                // each handler's parameters, not a fixed receiver/value rule.
                JobInfoSchedulerService.onStartJob((JobInfoSchedulerService) target, (JobParameters) payload);
                break;
            case 10:
                RemovalListeners.onRemoval((RemovalListener) target, (RemovalNotification) payload);
                break;
            case 11:
                UserMetadata.setCustomKeys((UserMetadata) target, (List) payload);
                break;
            case 12:
                WeiCpt.onConfigLoaded((WeiCpt) target, (WeiModel) payload);
                break;
            case 13:
                // Here the array is the target and the view is the payload; case 14 reverses this,
                // with the view as target.
                ImageUtils.loadBitmaps((Bitmap[]) target, (ImageView) payload);
                break;
            case 14:
                ShapeView shape = (ShapeView) payload;
                ImageUtils.loadBitmap((ImageView) target, shape);
                break;
            case 15:
                UnityAdsImplementation.onLoadFailed((IUnityAdsLoadListener) target, (String) payload);
                break;
            case 16:
                BiddingBaseManager.onSignalsReady((BiddingBaseManager) target, (BiddingSignals) payload);
                break;
            case 17:
                BiddingBaseManager.onSignalsError((BiddingBaseManager) target, (String) payload);
                break;
            case 18:
                ShowOperationState.onShowError((ShowOperationState) target, (String) payload);
                break;
            case 19:
                ShowOperationState.onShowComplete((ShowOperationState) target, (UnityAds.UnityAdsShowCompletionState) payload);
                break;
            case 20:
                BidTokenCallback bidTokenCallback = (BidTokenCallback) target;
                Lazy response = (Lazy) payload;
                VungleInternal.onBidToken(bidTokenCallback, response);
                break;
            case 21:
                AdAsset adAsset = (AdAsset) payload;
                BaseAdLoader$assetDownloadListener$1.onAssetDownloaded((BaseAdLoader) target, adAsset);
                break;
            case 22:
                DefaultAdLoader$fetchAdMetadata$1.onFailure((DefaultAdLoader) target, (Throwable) payload);
                break;
            case 23:
                AndroidPlatform.onResult((AndroidPlatform) target, (Consumer) payload);
                break;
            case 24:
                UnclosedAdDetector.onAdClosed((UnclosedAdDetector) target, (String) payload);
                break;
            case 25:
                VungleWebClient.onPageLoaded((VungleWebClient) target, (String) payload);
                break;
            case 26:
                // The target is a plain String here, not an object, and the payload is the
                // callback that receives the result.
                ImageLoader.load((String) target, (Function1) payload);
                break;
            default:
                // Reached for any action without a case. The continuation resumes with Unit
                // through resumeUndispatched, which runs it in the current call instead of posting
                // it back through the given HandlerContext.
                CancellableContinuationImpl<Unit> cancellableContinuation = (CancellableContinuationImpl<Unit>) target;
                HandlerContext coroutineContext = (HandlerContext) payload;
                cancellableContinuation.resumeUndispatched(coroutineContext, Unit.INSTANCE);
        }
    }
}
