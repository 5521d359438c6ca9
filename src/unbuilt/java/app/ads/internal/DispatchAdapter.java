/*
 * Turns many unrelated SDK callback interfaces into one small object holding a case id and two
 * captured values, set once by the constructor and never changed. Each callback method casts
 * target and payload to the types that callback needs and forwards them, plus the callback's own
 * argument, to a handler elsewhere. Only invoke(Object), accept and execute read caseId to pick a
 * handler; every other callback has exactly one path. The creator must pair caseId with values of
 * the matching types, since a mismatch only shows up as a ClassCastException when the callback
 * fires.
 */
package app.ads.internal;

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
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;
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
import com.facebook.internal.CallbackManagerImpl$RequestCodeOffset;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.ads.mediation.applovin.AppLovinInitializer;
import com.google.ads.mediation.applovin.AppLovinWaterfallAppOpenAd;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.unity3d.ads.IUnityAdsTokenListener;

import crash.CrashGuard;
import events.AutoLogStarter;
import loading.LoadInfo;
import login.LoginResultHandler;
import models.Model;
import models.ModelTask;
import plugin.ResultCallback;
import tasks.Task;
import work.StringTask;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import kotlinx.coroutines.Deferred;

/**
 * Holds a case id and two captured values and routes each callback interface
 * to the matching handler, using the case id where one interface serves several cases.
 */
public final class DispatchAdapter implements Task, com.facebook.appevents.internal.Wwwwwwwwwwwwwwwwwwwwwwwwww, ListenerSet.Event, CallbackToFutureAdapter.Resolver, Consumer, AppLovinSdk.SdkInitializationListener, Function, OnUserEarnedRewardListener, IUnityAdsTokenListener, com.facebook.internal.Www, ActivityResultCallback, AppLovinInitializer.OnInitializeSuccessListener, SynchronizationGuard.CriticalSection, com.google.android.exoplayer2.util.ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent {
    /**
     * Read only by invoke(Object), accept and execute; the remaining callbacks ignore it.
     */
    public final int caseId;
    /**
     * First captured value; each callback casts it to the receiver or first argument its handler
     * expects.
     */
    public final Object target;
    /**
     * Second captured value, cast per callback to the event data or extra argument.
     */
    public final Object payload;

    /**
     * No check here ties caseId to the types of target and payload; that pairing is the caller's
     * job.
     */
    public DispatchAdapter(int caseId, Object target, Object payload) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Cases 3 to 13 go to the media3 collector and 25, 26 and 28 to the exoplayer2 one, each with
     * target as the event time, payload as the event data and obj as the listener; e.g. caseId 8
     * casts payload to Tracks.
     */
    @Override
    public void invoke(Object obj) {
        switch (caseId) {
            case 3:
                DefaultAnalyticsCollector.Kkkkkkkkkkkkkkkkkkkkkkkkk((AnalyticsListener.EventTime) this.target, (PlaybackParameters) this.payload, (AnalyticsListener) obj);
                return;
            case 4:
                DefaultAnalyticsCollector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AnalyticsListener.EventTime) this.target, (TrackSelectionParameters) this.payload, (AnalyticsListener) obj);
                return;
            case 5:
                DefaultAnalyticsCollector.Kkkk((AnalyticsListener.EventTime) this.target, (Player.Commands) this.payload, (AnalyticsListener) obj);
                return;
            case 6:
                DefaultAnalyticsCollector.Wwwwwwwwwwwwwwwwwwwwwwwwwwww((AnalyticsListener.EventTime) this.target, (AudioAttributes) this.payload, (AnalyticsListener) obj);
                return;
            case 7:
                DefaultAnalyticsCollector.Wwwww((AnalyticsListener.EventTime) this.target, (Metadata) this.payload, (AnalyticsListener) obj);
                return;
            case 8:
                DefaultAnalyticsCollector.Wwwwwwwwwwww((AnalyticsListener.EventTime) this.target, (Tracks) this.payload, (AnalyticsListener) obj);
                return;
            case 9:
                DefaultAnalyticsCollector.Kk((AnalyticsListener.EventTime) this.target, (KeyRequestInfo) this.payload, (AnalyticsListener) obj);
                return;
            case 10:
                DefaultAnalyticsCollector.Kkkkkkkkkkkkkkkkkkkkk((AnalyticsListener.EventTime) this.target, (List) this.payload, (AnalyticsListener) obj);
                return;
            case 11:
                DefaultAnalyticsCollector.Wwwwwwwww((AnalyticsListener.EventTime) this.target, (DeviceInfo) this.payload, (AnalyticsListener) obj);
                return;
            case 12:
                DefaultAnalyticsCollector.Wwwwwwwwwwwwwwwwwww((AnalyticsListener.EventTime) this.target, (VideoSize) this.payload, (AnalyticsListener) obj);
                return;
            case 13:
                DefaultAnalyticsCollector.Illllllllllllllllllllllll((AnalyticsListener.EventTime) this.target, (CueGroup) this.payload, (AnalyticsListener) obj);
                return;
            case 25:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.Wwwwwwwww((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, (com.google.android.exoplayer2.audio.AudioAttributes) this.payload, (com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
                return;
            case 26:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.Kkkkkkk((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, (com.google.android.exoplayer2.PlaybackParameters) this.payload, (com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
                return;
            case 28:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.Kkkk((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, (com.google.android.exoplayer2.text.CueGroup) this.payload, (com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
                return;
            // Every id not listed above lands here, so an unexpected id is treated as an
            // exoplayer2 Player.Commands event and fails on the cast if payload is something else.
            default:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.Wwwww((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.target, (com.google.android.exoplayer2.Player.Commands) this.payload, (com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
                return;
        }
    }

    /**
     * Iteration-finished event: ignores caseId, passes target as the exoplayer2 collector, payload
     * as the Player, and forwards the listener and flag set unchanged.
     */
    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.Kkkkkkkkkk((com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector) this.target, (com.google.android.exoplayer2.Player) this.payload, (com.google.android.exoplayer2.analytics.AnalyticsListener) obj, flagSet);
    }

    /**
     * Case 0 reports a load start to the callback in obj; any other id treats obj as the list an
     * embedding callback delivers.
     */
    @Override
    public void accept(Object obj) {
        switch (this.caseId) {
            // Both halves of the LoadInfo pair go to onLoadStarted together with the load type
            // from payload.
            case 0:
                LoadInfo loadInfo = (LoadInfo) this.target;
                LoadType loadType = (LoadType) this.payload;
                ((LoadCallback) obj).onLoadStarted(loadInfo.first, loadInfo.second, loadType);
                return;
            default:
                EmbeddingCompat.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((EmbeddingInterfaceCompat.EmbeddingCallbackInterface) this.target, (EmbeddingCompat) this.payload, (List) obj);
                return;
        }
    }

    /**
     * Handles the bundle returned by the token step: it first detaches the service client and
     * hides the fragment view, then either finishes the login, fetches missing user data, or
     * narrows the request to the missing permissions and moves the client on.
     */
    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Bundle bundle) {
        GetTokenLoginMethodHandler handler = (GetTokenLoginMethodHandler) this.target;
        LoginClient.Request request = (LoginClient.Request) this.payload;
        com.facebook.internal.Kkkkkkkkkkkkkkkkkkkkkkkkkk_2 serviceClient = handler.Wwwwwwwwww;
        // The client's back-reference is cleared before the handler drops its own reference, so
        // neither side keeps the other.
        if (serviceClient != null) {
            serviceClient.Wwwwwwwwww = null;
        }
        handler.Wwwwwwwwww = null;
        LoginClient loginClient = handler.Wwwwwwwwwww;
        // getClass() dereferences the client, so a null client fails here with
        // NullPointerException before any view change.
        loginClient.getClass();
        com.facebook.internal.Wwwwwww_2 objectAdapter = loginClient.Wwwwwwww;
        if (objectAdapter != null) {
            LoginFragment loginFragment = (LoginFragment) objectAdapter.Wwwwwwwwwwww;
            View view = loginFragment.Wwwwwww;
            // 8 is View.GONE.
            view.setVisibility(8);
        }
        // A null bundle skips all checks and goes straight to the final call at the end of the
        // method.
        if (bundle != null) {
            List stringArrayList = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS");
            if (stringArrayList == null) {
                // A missing permission list counts as empty, so containsAll below then succeeds
                // only when nothing was requested.
                stringArrayList = EmptyList.INSTANCE;
            }
            Set set = request.Wwwwwwwwwww;
            if (set == null) {
                set = EmptySet.INSTANCE;
            }
            String string = bundle.getString("com.facebook.platform.extra.ID_TOKEN");
            // If "openid" was requested but the ID token is null or empty, the method stops here
            // and moves the client on, the same call used at the end.
            if (set.contains("openid") && (string == null || string.length() == 0)) {
                LoginClient loginClient2 = handler.Wwwwwwwwwww;
                loginClient2.getClass();
                loginClient2.Wwwwwwwwwwwwwwwwwwwwwwww();
                return;
            }
            // Every requested permission was granted; with a user id the bundle is used directly,
            // without one the view is shown again (0 is View.VISIBLE) and the access token is
            // handed off.
            if (stringArrayList.containsAll((Collection) set)) {
                String string2 = bundle.getString("com.facebook.platform.extra.USER_ID");
                if (string2 == null || string2.length() == 0) {
                    LoginClient loginClient3 = handler.Wwwwwwwwwww;
                    loginClient3.getClass();
                    com.facebook.internal.Wwwwwww_2 objectAdapter2 = loginClient3.Wwwwwwww;
                    if (objectAdapter2 != null) {
                        LoginFragment loginFragment2 = (LoginFragment) objectAdapter2.Wwwwwwwwwwww;
                        View view3 = loginFragment2.Wwwwwww;
                        view3.setVisibility(0);
                    }
                    String string3 = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN");
                    if (string3 == null) {
                        // On the missing-user-id path the access token is required, so its absence
                        // throws instead of continuing.
                        throw new IllegalStateException("Required value was null.");
                    }
                    // Bundle, handler and request are wrapped together with case number 21 and
                    // passed with the access token to the helper.
                    com.facebook.internal.Kkkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww(new io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bundle, 21, handler, request), string3);
                    return;
                }
                // User id present, so the request is completed from the bundle as is.
                handler.Wwwwwwwwwwwwwwwwwwwwwww(request, bundle);
                return;
            }
            // Collects the requested permissions not granted; e.g. requested {email,
            // public_profile} with granted [public_profile] gives {email}.
            HashSet set2 = new HashSet();
            for (Object obj : set) {
                if (!stringArrayList.contains((String) obj)) {
                    set2.add(obj);
                }
            }
            // The missing names are passed joined by commas under the key "new_permissions".
            if (!set2.isEmpty()) {
                handler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("new_permissions", TextUtils.join(",", set2));
            }
            // The request's permission set is replaced by only the missing ones before the client
            // moves on.
            request.Wwwwwwwwwww = set2;
        }
        // Reached when the bundle is null or some permissions were missing; the openid and
        // full-grant branches return earlier.
        LoginClient loginClient4 = handler.Wwwwwwwwwww;
        loginClient4.getClass();
        loginClient4.Wwwwwwwwwwwwwwwwwwwwwwww();
    }

    /**
     * Starts the StringTask for identifier at most once per process, and only when settings allow
     * it and the settings manager reports enabled.
     */
    public void perform() {
        com.facebook.internal.Wwwwwwwwwww_2 settings = (com.facebook.internal.Wwwwwwwwwww_2) this.target;
        String identifier = (String) this.payload;
        // A class listed in CrashGuard.crashingObjects skips its block, and any Throwable is
        // passed to CrashGuard under the scope that raised it, so none escapes perform().
        Set crashingObjects = CrashGuard.crashingObjects;
        if (!crashingObjects.contains(AutoLogStarter.class)) {
            try {
                boolean enabled = false;
                // Null settings count as disabled.
                boolean autoLogEnabled = settings != null && settings.Wwwwwwwwwwwwwwwwwwwwwwwwwwww;
                com.facebook.Wwwwwwwwwwwwwwwwww_2 sdkInstance = com.facebook.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                com.facebook.Wwwwww_2 settingsManager = com.facebook.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                // If the settings manager is flagged or throws, enabled stays false and nothing is
                // started.
                if (!crashingObjects.contains(com.facebook.Wwwwww_2.class)) {
                    try {
                        com.facebook.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                        enabled = com.facebook.Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(com.facebook.Wwwwww_2.class, e);
                    }
                }
                if (autoLogEnabled && enabled) {
                    AutoLogStarter starter = AutoLogStarter.INSTANCE;
                    if (!CrashGuard.crashingObjects.contains(starter)) {
                        try {
                            // Runs the task only once per process.
                            if (!AutoLogStarter.started) {
                                // The flag is set before execute, so if scheduling throws the task
                                // is not tried again on a later call.
                                AutoLogStarter.started = true;
                                // Runs on the executor the SDK instance returns, with identifier
                                // and the task case 1.
                                com.facebook.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww().execute(new StringTask(identifier, 1));
                            }
                        } catch (Throwable e) {
                            CrashGuard.handleThrowable(starter, e);
                        }
                    }
                }
            } catch (Throwable e) {
                CrashGuard.handleThrowable(AutoLogStarter.class, e);
            }
        }
    }

    /**
     * Stores the model and its file on the ModelTask before running onComplete, so the callback
     * sees both fields already set.
     */
    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(File file) {
        ModelTask modelTask = (ModelTask) this.target;
        modelTask.model = (Model) this.payload;
        modelTask.modelFile = file;
        Runnable runnable = modelTask.onComplete;
        // With no callback registered the results are only stored.
        if (runnable == null) {
            return;
        }
        runnable.run();
    }

    /**
     * Forwards target, the motion event and the function argument, returning the helper's result
     * as is.
     */
    @Override
    public Object apply(Object obj) {
        return b_2.Wwwwwwwwwwwwwwwwww((b_2) this.target, (MotionEvent) this.payload, (i5) obj);
    }

    /**
     * The deferred, the untyped payload and the completer go to the coroutine helper, whose return
     * value becomes the resolver's debug tag.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CoroutineAdapterKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Deferred) this.target, this.payload, completer);
    }

    /**
     * Case 23 passes payload as an Iterable; any other id passes it as a HashMap; both return the
     * uploader helper's result.
     */
    @Override
    public Object execute() {
        switch (this.caseId) {
            case 23:
                return Uploader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Uploader) this.target, (Iterable) this.payload);
            default:
                return Uploader.Wwwwwwwwwwwwwwwwwwwwwwwwwww((Uploader) this.target, (HashMap) this.payload);
        }
    }

    /**
     * Expects obj to be a pair of result code and Intent, forwards it to the callback manager,
     * then unregisters the launcher so this result callback fires only once.
     */
    @Override
    public void onActivityResult(Object obj) {
        LoginResultHandler resultHandler = (LoginResultHandler) this.target;
        com.facebook.internal.Wwwwwww_2 launcherHolder = (com.facebook.internal.Wwwwwww_2) this.payload;
        Pair pair = (Pair) obj;
        com.facebook.Wwwwwwwwwwwwwwwwwwwwwwwwww callbackManager = (com.facebook.Wwwwwwwwwwwwwwwwwwwwwwwwww) resultHandler.callbackManager;
        // The request code passed on is always the Login offset, whatever started the activity.
        int toRequestCode = CallbackManagerImpl$RequestCodeOffset.Login.toRequestCode();
        int intValue = ((Number) pair.first).intValue();
        Intent second = (Intent) pair.second;
        ((com.facebook.internal.Wwwwwwwwwwwwwwwwwwwwwwwwww) callbackManager).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(toRequestCode, intValue, second);
        // Unregistering comes after dispatch; a null launcher is skipped, and the holder is
        // cleared either way.
        ActivityResultLauncher launcher = (ActivityResultLauncher) launcherHolder.Wwwwwwwwwwww;
        if (launcher != null) {
            launcher.unregister();
        }
        launcherHolder.Wwwwwwwwwwww = null;
    }

    /**
     * Forwards the app-open ad and the string payload once the initializer reports success.
     */
    @Override
    public void onInitializeSuccess() {
        AppLovinWaterfallAppOpenAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinWaterfallAppOpenAd) this.target, (String) this.payload);
    }

    /**
     * Passes the plugin, its result callback and the configuration the SDK delivered.
     */
    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        AppLovinMAX.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinMAX) this.target, (ResultCallback) this.payload, configuration);
    }

    /**
     * Passes the adapter, the signal listener and the token as the SDK returns it.
     */
    @Override
    public void onUnityAdsTokenReady(String token) {
        UnityAdsMediationAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((UnityAdsMediationAdapter) this.target, (MaxSignalCollectionListener) this.payload, token);
    }

    /**
     * Passes the adapter, the string payload and the earned reward item.
     */
    @Override
    public void onUserEarnedReward(RewardItem item) {
        GoogleMediationAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((GoogleMediationAdapter) this.target, (String) this.payload, item);
    }
}
