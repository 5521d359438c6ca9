/*
 * Lets a single class stand in for many single-method callback interfaces. Each instance stores an
 * int selector and two captured objects. Each interface method casts those objects and passes
 * them, with the callback's own arguments, to a handler elsewhere. Only create, then, execute and
 * the one-argument invoke read the selector; the other methods ignore it, so the creator must
 * match the selector and the captured object types to the interface the instance will be called
 * through, or a cast throws ClassCastException. The token-login result handler holds the real
 * logic: it checks returned permissions and the ID token, then completes, fetches user data, or
 * narrows the request.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import login.CallbackManagerHolder;

import bridge.BufferSizeConsumer;

import functions.ValueCallback;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.window.embedding.EmbeddingCompat;
import androidx.window.embedding.EmbeddingInterfaceCompat;
import androidx.window.extensions.core.util.function.Consumer;

import com.applovin.applovin_max.AppLovinMAX;
import com.applovin.impl.i5;
import com.applovin.impl.sdk.ad.b_2;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.applovin.mediation.adapters.UnityAdsMediationAdapter;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.Wwwwwwwwwwwwwwwwwwwwwwwwww;
import com.facebook.internal.CallbackManagerImpl$RequestCodeOffset;
import com.facebook.internal.Kkkkkkkkkkkkkkkkkkkkk_2;
import com.facebook.internal.Kkkkkkkkkkkkkkkkkkkkkkkkkk_2;
import com.facebook.internal.Www_2;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.ads.mediation.applovin.AppLovinInitializer;
import com.google.ads.mediation.applovin.AppLovinWaterfallAppOpenAd;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.yandex.div.core.expression.local.ExpressionsRuntimeProvider;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.evaluable.StoredValueProvider;
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView;

import analytics.EventSnapshot;
import analytics.FormatMetricsListener;
import analytics.PlaybackEventListener;

import holders.ValueHolder;

import io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkkk_2;
import io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwww_2;
import io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import kotlinx.coroutines.Deferred;

import media.LoadInfo;
import media.PeriodKey;

import updates.PendingFormat;

/**
 * Shared implementation of many single-method callbacks. {@code switching_field} selects the behaviour where an
 * interface is served by more than one case; the two captured objects are handed to the real handler.
 */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements CallbackToFutureAdapter.Resolver, Consumer, AppLovinSdk.SdkInitializationListener, Function, OnUserEarnedRewardListener, IUnityAdsTokenListener, Www_2, ActivityResultCallback, AppLovinInitializer.OnInitializeSuccessListener, SynchronizationGuard.CriticalSection, ListenerSet.Event, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory, Continuation, StoredValueProvider, TabTitlesLayoutView.OnScrollChangedListener, ValueCallback {
    /**
     * Read only by create (22), then (24, 25), execute (9) and the one-argument invoke (11 to 21);
     * any other value takes that method's default branch.
     */
    public final int switching_field;
    /**
     * First captured object, usually the handler owner or the receiver passed first to the
     * forwarded call.
     */
    public final Object target;
    /**
     * Second captured object, forwarded as the handler's extra argument; its expected type depends
     * on the interface and the selector.
     */
    public final Object argument;

    /**
     * Stores the values unchecked, so a null or mistyped object only fails later, when the
     * callback casts it.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Resolves the name through the static helper on ExpressionsRuntimeProvider, passing target as
     * the provider and argument as the error collector.
     */
    public Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String name) {
        return ExpressionsRuntimeProvider.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ExpressionsRuntimeProvider) this.target, (ErrorCollector) this.argument, name);
    }

    @Override // com.facebook.internal.Www_2
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Bundle bundle) {
        // Clears the service client's field and drops the handler's reference to it before the
        // result is processed.
        GetTokenLoginMethodHandler getTokenLoginMethodHandler = (GetTokenLoginMethodHandler) this.target;
        Kkkkkkkkkkkkkkkkkkkkkkkkkk_2 serviceClient = getTokenLoginMethodHandler.Wwwwwwwwwww;
        if (serviceClient != null) {
            serviceClient.Wwwwwwwwwww = null;
        }
        getTokenLoginMethodHandler.Wwwwwwwwwww = null;
        LoginClient loginClient = getTokenLoginMethodHandler.Wwwwwwwwwwww;
        loginClient.getClass();
        // When the login client holds a fragment, its view is hidden (8 is View.GONE) while the
        // result is handled.
        ValueHolder fragmentHolder = loginClient.Wwwwwwwww;
        if (fragmentHolder != null) {
            View view = ((LoginFragment) fragmentHolder.value).Wwwwwwww;
            view.setVisibility(8);
        }
        // A null bundle skips every check and goes straight to the login client's continuation
        // call at the end.
        if (bundle != null) {
            // A missing permission list becomes empty, so containsAll below fails whenever at
            // least one permission was requested.
            List permissions = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS");
            if (permissions == null) {
                permissions = EmptyList.INSTANCE;
            }
            LoginClient.Request request = (LoginClient.Request) this.argument;
            Set requestedPermissions = request.Wwwwwwwwwwww;
            if (requestedPermissions == null) {
                requestedPermissions = EmptySet.INSTANCE;
            }
            String idToken = bundle.getString("com.facebook.platform.extra.ID_TOKEN");
            // If openid was requested but no non-empty ID token came back, the client continues at
            // once and the request's permissions are left untouched.
            if (requestedPermissions.contains("openid") && (idToken == null || idToken.length() == 0)) {
                getTokenLoginMethodHandler.Wwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwww();
                return;
            }
            // Example: requested {email}, granted [email, public_profile] gives true; an empty
            // requested set also gives true.
            if (permissions.containsAll((Collection) requestedPermissions)) {
                String userId = bundle.getString("com.facebook.platform.extra.USER_ID");
                // A non-empty user ID means the bundle already has enough to finish the login, so
                // the handler completes from it directly.
                if (userId != null && userId.length() != 0) {
                    getTokenLoginMethodHandler.Wwwwwwwwwwwwwwwwwwwwwwww(request, bundle);
                    return;
                }
                LoginClient progressClient = getTokenLoginMethodHandler.Wwwwwwwwwwww;
                progressClient.getClass();
                ValueHolder progressHolder = progressClient.Wwwwwwwww;
                // Without a user ID, the fragment view is shown again (0 is View.VISIBLE) while
                // user data is fetched with the access token.
                if (progressHolder != null) {
                    View view = ((LoginFragment) progressHolder.value).Wwwwwwww;
                    view.setVisibility(0);
                }
                String accessToken = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN");
                // This path needs the access token; if it is absent, the exception ends the
                // handling before any fetch starts.
                if (accessToken == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // The new callback captures the bundle, the handler and the request, so the login
                // finishes inside that callback and not here.
                Kkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwww(new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bundle, getTokenLoginMethodHandler, request), accessToken);
                return;
            }
            // Collects the requested permissions that were not granted; example: requested {email,
            // user_friends}, granted [email] gives {user_friends}.
            HashSet hashSet = new HashSet();
            for (String str : (Set<String>) requestedPermissions) {
                if (!permissions.contains(str)) {
                    hashSet.add(str);
                }
            }
            if (!hashSet.isEmpty()) {
                // Records the missing permissions as one comma-joined string, for example
                // "user_friends".
                getTokenLoginMethodHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("new_permissions", TextUtils.join(",", hashSet));
            }
            // Narrows the request to the missing permissions only, so the continuation call below
            // sees the reduced set.
            request.Wwwwwwwwwwww = hashSet;
        }
        // Reached when the bundle is null or after the request has been narrowed to missing
        // permissions.
        getTokenLoginMethodHandler.Wwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwww();
    }

    @Override // androidx.window.extensions.core.util.function.Consumer
    public void accept(Object obj) {
        // The argument is the EmbeddingCompat instance and the target is the embedding callback;
        // the consumed value must be a List.
        EmbeddingCompat embeddingCompat = (EmbeddingCompat) this.argument;
        EmbeddingCompat.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((EmbeddingInterfaceCompat.EmbeddingCallbackInterface) this.target, embeddingCompat, (List) obj);
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        // Forwards the incoming i5 value with the target and the captured MotionEvent, and returns
        // whatever the helper returns.
        i5 value = (i5) obj;
        return b_2.Wwwwwwwwwwwwwwwwww((b_2) this.target, (MotionEvent) this.argument, value);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Links the captured Deferred to the completer through the helper; the returned object is
        // what CallbackToFutureAdapter uses as the future's debug label.
        return CoroutineAdapterKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Deferred) this.target, this.argument, completer);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, FlagSet flagSet) {
        // Runs after each listener iteration with the accumulated flag set, forwarding the
        // collector, the player, the listener and the flags.
        DefaultAnalyticsCollector.Kkkkkkkkkk((DefaultAnalyticsCollector) this.target, (Player) this.argument, (AnalyticsListener) obj, flagSet);
    }

    @Override // com.google.android.exoplayer2.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public List create(int i, TrackGroup trackGroup, int[] iArr) {
        // Case 22 expects an int array as the argument; every other selector expects a String, and
        // a mismatch throws ClassCastException.
        switch (this.switching_field) {
            case 22:
                return DefaultTrackSelector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DefaultTrackSelector.Parameters) this.target, (int[]) this.argument, i, trackGroup, iArr);
            default:
                return DefaultTrackSelector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DefaultTrackSelector.Parameters) this.target, (String) this.argument, i, trackGroup, iArr);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        Pair pair = (Pair) obj;
        Wwwwwwwwwwwwwwwwwwwwwwwwww callbackManager = (Wwwwwwwwwwwwwwwwwwwwwwwwww) ((CallbackManagerHolder) this.target).callbackManager;
        // The request code comes from the Login offset, not from the result, so every result
        // delivered here is handled as a login result.
        int requestCode = CallbackManagerImpl$RequestCodeOffset.Login.toRequestCode();
        // The pair holds the result code first and the returned Intent second.
        int intValue = ((Number) pair.first).intValue();
        Intent intent = (Intent) pair.second;
        ((com.facebook.internal.Wwwwwwwwwwwwwwwwwwwwwwwwww) callbackManager).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(requestCode, intValue, intent);
        // After forwarding, the launcher is unregistered and the holder cleared, so this callback
        // serves a single result.
        ValueHolder launcherHolder = (ValueHolder) this.argument;
        ActivityResultLauncher activityResultLauncher = (ActivityResultLauncher) launcherHolder.value;
        if (activityResultLauncher != null) {
            activityResultLauncher.unregister();
        }
        launcherHolder.value = null;
    }

    @Override // com.google.ads.mediation.applovin.AppLovinInitializer.OnInitializeSuccessListener
    public void onInitializeSuccess() {
        // Forwards the stored ad-unit string to the app-open ad once initialisation succeeds.
        AppLovinWaterfallAppOpenAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinWaterfallAppOpenAd) this.target, (String) this.argument);
    }

    @Override // com.applovin.sdk.AppLovinSdk.SdkInitializationListener
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // Forwards the SDK configuration together with the captured BufferSizeConsumer to the
        // AppLovinMAX helper.
        AppLovinMAX.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinMAX) this.target, (BufferSizeConsumer) this.argument, appLovinSdkConfiguration);
    }

    @Override // com.unity3d.ads.IUnityAdsTokenListener
    public void onUnityAdsTokenReady(String str) {
        // Passes the ready token and the captured signal listener to the adapter's handler.
        UnityAdsMediationAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((UnityAdsMediationAdapter) this.target, (MaxSignalCollectionListener) this.argument, str);
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem item) {
        // Passes the reward item with the captured string to the adapter's reward handler.
        GoogleMediationAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((GoogleMediationAdapter) this.target, (String) this.argument, item);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Case 24 expects a Date argument, case 25 a HashMap; any other selector treats the
        // argument as a Task and pairs it with the completed one.
        switch (this.switching_field) {
            case 24:
                return ConfigFetchHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ConfigFetchHandler) this.target, (Date) this.argument, task);
            case 25:
                return ConfigFetchHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ConfigFetchHandler) this.target, (HashMap) this.argument, task);
            default:
                return ConfigRealtimeHttpClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ConfigRealtimeHttpClient) this.target, (Task) this.argument, task);
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // Runs inside the guard's critical section; case 9 expects an Iterable argument, and any
        // other selector expects a HashMap.
        switch (this.switching_field) {
            case 9:
                return Uploader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Uploader) this.target, (Iterable) this.argument);
            default:
                return Uploader.Wwwwwwwwwwwwwwwwwwwwwwwwwww((Uploader) this.target, (HashMap) this.argument);
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Cases 11 to 21, except 13, pass the captured event time and payload to one collector
        // helper; 13 and any unknown value take the default branch.
        switch (this.switching_field) {
            case 11:
                DefaultAnalyticsCollector.Wwwwwwwww((AnalyticsListener.EventTime) this.target, (AudioAttributes) this.argument, (AnalyticsListener) obj);
                return;
            case 12:
                DefaultAnalyticsCollector.Kkkkkkk((AnalyticsListener.EventTime) this.target, (PlaybackParameters) this.argument, (AnalyticsListener) obj);
                return;
            case 14:
                DefaultAnalyticsCollector.Kkkk((AnalyticsListener.EventTime) this.target, (CueGroup) this.argument, (AnalyticsListener) obj);
                return;
            case 15:
                DefaultAnalyticsCollector.Wwwww((AnalyticsListener.EventTime) this.target, (Player.Commands) this.argument, (AnalyticsListener) obj);
                return;
            case 16:
                DefaultAnalyticsCollector.Wwwwwwwwwwwwwwwwwwwww((AnalyticsListener.EventTime) this.target, (TrackSelectionParameters) this.argument, (AnalyticsListener) obj);
                return;
            case 17:
                DefaultAnalyticsCollector.Illlllllllllllllllllllllllll((AnalyticsListener.EventTime) this.target, (List) this.argument, (AnalyticsListener) obj);
                return;
            case 18:
                DefaultAnalyticsCollector.Kkkkkkkkkkkkk((AnalyticsListener.EventTime) this.target, (Tracks) this.argument, (AnalyticsListener) obj);
                return;
            case 19:
                DefaultAnalyticsCollector.Www((AnalyticsListener.EventTime) this.target, (DeviceInfo) this.argument, (AnalyticsListener) obj);
                return;
            case 20:
                DefaultAnalyticsCollector.Kkkkkkkkk((AnalyticsListener.EventTime) this.target, (Metadata) this.argument, (AnalyticsListener) obj);
                return;
            case 21:
                DefaultAnalyticsCollector.Kkkkkkkkkkkkkkkkkkkk((AnalyticsListener.EventTime) this.target, (VideoSize) this.argument, (AnalyticsListener) obj);
                return;
            default:
                // The default branch requires the listener to be a FormatMetricsListener and the
                // target to be an EventSnapshot; any other type throws.
                FormatMetricsListener metricsListener = (FormatMetricsListener) (PlaybackEventListener) obj;
                metricsListener.getClass();
                EventSnapshot eventSnapshot = (EventSnapshot) this.target;
                PeriodKey periodKey = eventSnapshot.periodKey;
                // Without a period key no session can be resolved, so nothing is recorded.
                if (periodKey != null) {
                    LoadInfo loadInfo = (LoadInfo) this.argument;
                    Wwwwwwwwwwwwwwwwwwwww_2 format = loadInfo.format;
                    format.getClass();
                    periodKey.getClass();
                    Kkkkkkkkkkkkkkkkkkk_2 timeline = eventSnapshot.timeline;
                    // The session id is looked up from the snapshot's timeline and period key, so
                    // formats are tied to the session that loaded them.
                    String sessionId = metricsListener.sessionTracker.getSessionId(timeline, periodKey);
                    int i = loadInfo.selectionReason;
                    // Wraps the format, the load's selection reason, the constant 2 and the
                    // session id into one pending record.
                    PendingFormat pendingFormat = new PendingFormat(format, i, 2, sessionId);
                    // Track types 0 and 2 share the video slot, 1 is audio, 3 is text; others are ignored.
                    int i2 = loadInfo.trackType;
                    if (i2 == 0) {
                        // Replaces any earlier pending video format, so only the latest load for
                        // each slot is kept until it is consumed.
                        metricsListener.pendingVideoFormat = pendingFormat;
                        return;
                    } else if (i2 != 1) {
                        if (i2 == 2) {
                            metricsListener.pendingVideoFormat = pendingFormat;
                            return;
                        } else if (i2 == 3) {
                            metricsListener.pendingTextFormat = pendingFormat;
                            return;
                        } else {
                            return;
                        }
                    } else {
                        metricsListener.pendingAudioFormat = pendingFormat;
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
