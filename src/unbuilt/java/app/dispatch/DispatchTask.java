/*
 * Packs a selector and three untyped arguments into one Runnable, so many different deferred calls
 * can be posted through a single class. run switches on the selector, casts the three stored
 * fields to the types that branch expects, and either forwards them to a static method or runs
 * logic inline. Most branches are one-line forwards. The inline ones synchronize a SurfaceView's
 * root surface, gate a callback on app initialization, clear a measurer before posting work, and
 * launch a fullscreen ad activity. Cases 14 and 13 work as a pair: case 14 may start a new
 * instance with selector 13 on a fresh thread, handing it the pending-callback list kept in
 * AppInitializer.
 */
package app.dispatch;

import ads.data.AdRequestBuilder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Handler;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.window.SurfaceSyncGroup;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.KeyRequestInfo;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.futures.SettableFuture;

import com.applovin.impl.d2_2;
import com.applovin.impl.e2_2;
import com.applovin.impl.f1_2;
import com.applovin.impl.f4;
import com.applovin.impl.l7;
import com.applovin.impl.m8;
import com.applovin.impl.sdk.k_2;
import com.applovin.impl.sdk.network.e_2;
import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.A3;
import com.inmobi.media.Ao;
import com.inmobi.media.Bj;
import com.inmobi.media.Ik;
import com.inmobi.media.Tk;
import com.inmobi.media.core.config.models.AdConfig;
import com.inmobi.media.g1_2;
import com.inmobi.media.gi;
import com.inmobi.media.ho;
import com.inmobi.media.l1_2;
import com.inmobi.media.la;
import com.inmobi.media.xa;
import com.inmobi.media.yj;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2;
import com.mbridge.msdk.config.dynamic.binddata.wrapper.b_2;
import com.opera.ads.b.m$f;
import com.opera.ads.internal.fullscreenad.AdActivity;
import com.opera.ads.internal.fullscreenad.b$b;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import io.appmetrica.analytics.idsync.impl.D_2;
import io.appmetrica.analytics.idsync.impl.n;
import io.appmetrica.analytics.idsync.internal.model.RequestConfig;
import io.bidmachine.rendering.measurer.BaseCompositeMeasurer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import org.json.JSONObject;

import ads.analytics.AdEventSurrogate;
import ads.analytics.EventReporter;
import ads.data.AdEntry;
import ads.data.RewardedExt;
import app.adresult.ErrorDetails;
import app.adresult.ResultCallback;
import app.ads4.GuardedAdListener;
import app.ads4.GuardedExtendedAdListener;
import app.ads.fullscreen.FullscreenAdComponents;
import app.ads.fullscreen.FullscreenAdListener;
import app.ads.fullscreen.FullscreenAdRequest;
import app.ads.lifecycle.AppForegroundTracker;
import app.ads.show.ShowOptions;
import app.base.DelegateHolder;
import app.delivery.CallbackTask;
import app.error.AdError2;
import app.error.ExtendedAdListener;
import app.results.ResultFactory;
import ads.config.AppInitializer;
import app.runtime.Scopes;
import app.sync.LazyStarter;
import app.sync.TaskPoster;
import app.tasks.IndexedRunnable;
import app.util.Checks;
import app.video.SurfaceSyncHolder;

/**
 * Runnable that forwards its three stored arguments to the call selected by {@code type}.
 */
public final class DispatchTask implements Runnable {
   /**
    * Selects the branch in run. Values 0 through 28 have their own cases, and every other value,
    * including 29, falls to the default forward.
    */
   public final int type;
   /**
    * First argument for the selected call. run casts it to the type that case needs, so a
    * mismatched object fails with ClassCastException only when run executes, not at construction.
    */
   public final Object first;
   /**
    * Second and third arguments, cast per case like first. For case 16 they hold the context and
    * the listener.
    */
   public final Object second;
   public final Object third;

   /**
    * General constructor. The argument order differs from the field order: the first object comes
    * before the selector.
    */
   public DispatchTask(Object first, int type, Object second, Object third) {
      this.type = type;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes the selector to 16 and stores the request, context and listener as first, second and
    * third. The ShowOptions argument is not stored, so case 16 reads nothing from it.
    */
   public DispatchTask(FullscreenAdRequest request, Context context, ShowOptions options, FullscreenAdListener listener) {
      this.type = 16;
      this.first = request;
      this.second = context;
      this.third = listener;
   }

   @Override
   public final void run() {
      switch(this.type) {
         case 0: {
            SurfaceSyncHolder holder = (SurfaceSyncHolder)this.first;
            SurfaceView view = (SurfaceView)this.second;
            ActivityLifecycleObserver observer = (ActivityLifecycleObserver)this.third;
            // Null when the view has no root surface control; in that case the whole branch does
            // nothing.
            AttachedSurfaceControl rootSurfaceControl = view.getRootSurfaceControl();
            if (rootSurfaceControl != null) {
               SurfaceSyncGroup group = SurfaceSyncGroups.newGroup();
               // The group is stored on the holder before the root surface is added to it.
               holder.surfaceSyncGroup = group;
               // add must report success. A false return makes checkState throw, so the observer
               // and the transaction below are skipped.
               Checks.checkState(group.add(rootSurfaceControl, new IndexedRunnable(22)));
               // The observer runs only after the root surface has joined the group.
               observer.run();
               // The created transaction is handed over to be applied when the root surface next
               // draws.
               SurfaceControlHelper.applyTransactionOnDraw(rootSurfaceControl, SurfaceTransactions.create());
            }
            return;
         }
         // Cases 1 through 12 each forward the three fields, cast to the parameter types shown, to
         // one static method and return. They add no logic of their own.
         case 1:
            UnityAds.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((IUnityAdsShowListener)this.first, (String)this.second, (Throwable)this.third);
            return;
         case 2:
            a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((b_2)this.first, (String)this.second, this.third);
            return;
         case 3:
            n.a((D_2)this.first, (n)this.second, (RequestConfig)this.third);
            return;
         case 4:
            A3.a((A3)this.first, (ViewGroup)this.second, (Ao)this.third);
            return;
         case 5:
            Ik.a((l1_2)this.first, (Ik)this.second, (InMobiAdRequestStatus)this.third);
            return;
         case 6:
            Tk.b((InMobiUnifiedIdInterface)this.first, (JSONObject)this.second, (Error)this.third);
            return;
         case 7:
            ho.a((AdConfig.WebAssetCacheConfig)this.first, (ho)this.second, (Context)this.third);
            return;
         case 8:
            l1_2.a((l1_2)this.first, (Function0)this.second, (Function1)this.third);
            return;
         case 9:
            la.a((la)this.first, (gi)this.second, (Context)this.third);
            return;
         case 10:
            la.a((la)this.first, (g1_2)this.second, (Context)this.third);
            return;
         case 11:
            xa.a((gi)this.first, (xa)this.second, (String)this.third);
            return;
         case 12:
            yj.a((Bj)this.first, (ImageView)this.second, (Pair)this.third);
            return;
         case 13: {
            ErrorDetails details = (ErrorDetails)this.first;
            List list = (List)this.second;
            AdEventSurrogate surrogate = (AdEventSurrogate)this.third;
            Object jobResult;
            // Both scopes must carry a Job. A missing one in launchScope or jobScope throws inside
            // the try, and the catch turns it into a failed Result instead of letting it escape
            // the thread.
            try {
               Result.Companion companion = Result.Companion;
               CoroutineContext context = Scopes.launchScope.context;
               Job.Key key = Job.Key;
               if (context.get(key) == null) {
                  throw new IllegalStateException("Required value was null.");
               }
               CoroutineContext.Element element = Scopes.jobScope.context.get(key);
               if (element == null) {
                  throw new IllegalStateException("Required value was null.");
               }
               jobResult = Result.constructor_impl((Job)element);
            } catch (Throwable e) {
               Result.Companion companion = Result.Companion;
               jobResult = ResultFactory.createFailure(e);
            }
            // Any failure is only read here and not rethrown, so the launch below happens whether
            // or not the Job check passed.
            Result.exceptionOrNull_impl(jobResult);
            // Launches a coroutine in launchScope whose block receives details, the
            // pending-callback list shared with case 14, and surrogate. This thread returns
            // without waiting for it.
            BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Scopes.launchScope, null, null, new m$f(details, list, surrogate, null), 3);
            return;
         }
         case 14: {
            Context context = (Context)this.first;
            ErrorDetails details = (ErrorDetails)this.second;
            ResultCallback callback = (ResultCallback)this.third;
            Application application = AppInitializer.application;
            // A fresh surrogate is built on every call. Its delegate is cast to LazyStarter and
            // started before initialize is called.
            DelegateHolder holder = new AdEventSurrogate(1);
            ((LazyStarter)holder.delegate).ensureStarted();
            AppInitializer.initialize(context);
            // The branch below depends only on whether initResult is set once initialize returns.
            Result result = AppInitializer.initResult;
            // With a result present, no callbacks may still be queued: a non-null pending list
            // throws IllegalStateException. The value is unboxed from the Result and delivered
            // through a posted CallbackTask rather than by calling the callback directly.
            if (result != null) {
               Object value = result.unbox_impl();
               if (AppInitializer.pendingCallbacks != null) {
                  throw new IllegalStateException("Check failed.");
               }
               TaskPoster.post(new CallbackTask(2, value, false, callback));
            } else {
               // Without a result, the callback joins the shared pending list, which is created on
               // first use.
               ArrayList list = AppInitializer.pendingCallbacks;
               if (list == null) {
                  list = new ArrayList<>();
                  AppInitializer.pendingCallbacks = list;
               }
               list.add(callback);
               // Only the first waiting callback starts the worker thread.
               if (list.size() <= 1) {
                  // The thread runs case 13 with the same list object that later callbacks are
                  // appended to. For example, three calls before a result exists give list sizes
                  // 1, 2 and 3 and start exactly one thread.
                  new Thread(new DispatchTask(details, 13, list, holder)).start();
               }
            }
            return;
         }
         case 15: {
            BaseCompositeMeasurer measurer = (BaseCompositeMeasurer)this.first;
            Handler handler = (Handler)this.second;
            Runnable runnable = (Runnable)this.third;
            // The list is emptied on the calling thread before the runnable is queued, so the
            // runnable always runs after the clear.
            measurer.measurerList.clear();
            // post only queues the runnable. It runs later on the handler's looper thread.
            handler.post(runnable);
            return;
         }
         case 16: {
            FullscreenAdRequest request = (FullscreenAdRequest)this.first;
            Context context = (Context)this.second;
            FullscreenAdListener listener = (FullscreenAdListener)this.third;
            GuardedAdListener guardedListener;
            // Extended listeners are wrapped in a class that also takes them as
            // ExtendedAdListener, which keeps their extra callbacks. All other listeners get the
            // plain guarded wrapper. Every error below is delivered through this wrapper.
            if (listener instanceof ExtendedAdListener) {
               guardedListener = new GuardedExtendedAdListener(listener, (ExtendedAdListener)listener);
            } else {
               guardedListener = new GuardedAdListener(listener);
            }

            request.config.placement.adUnit.getIncentivized$sdk_okhttp4Release();
            AdEntry adEntry = request.adEntry;
            EventReporter reporter = request.sdk;
            Pair pair;
            // A pair is built only when both the entry and the reporter exist. If either is null,
            // the launch is skipped and control reaches the unknown-error path at the end.
            if (adEntry != null && reporter != null) {
               pair = new Pair<>(adEntry, reporter);
            } else {
               pair = null;
            }

            AdError2 error;
            Unit unit;
            if (pair != null) {
               AdRequestBuilder builder = (AdRequestBuilder)pair.component1();
               EventReporter eventReporter = (EventReporter)pair.component2();
               // The foreground check comes before any setup. Event 1008 is reported and error 102
               // delivered, and no activity is started.
               if (!AppForegroundTracker.isForeground) {
                  LinkedHashSet reportedEvents = EventReporter.reportedEvents;
                  eventReporter.sendAdEventWithMessage(1008, null);
                  error = new AdError2(102, "App Not foreground.");
                  guardedListener.onAdError(error);
                  return;
               }

               // The components for this builder are filled before startActivity, so the
               // callbacks, reporter, guarded listener and attacher are in place when the launch
               // begins.
               FullscreenAdComponents components = com.tiktok.appevents.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(builder);
               b$b attacher = new b$b(request);
               components.callbacks = builder;
               components.bridge = eventReporter;
               components.loader = guardedListener;
               components.tracker = attacher;
               Intent intent = new Intent();
               intent.setAction("android.intent.action.VIEW");
               // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000), which Android requires
               // when starting an activity from a context that is not an Activity.
               if (!(context instanceof Activity)) {
                  intent.addFlags(268435456);
               }

               intent.putExtra("extra_ad_format", builder.adUnit.format);
               RewardedExt rewardedExt = builder.rewardedExt;
               // A requested orientation of 1 maps to 0, any other value to 1.
               Integer orientation;
               if (rewardedExt != null) {
                  int requested = rewardedExt.orientation;
                  orientation = requested == 0 || requested != 1 ? 1 : 0;
               } else {
                  orientation = null;
               }

               // The extra is null when the builder has no rewarded extension.
               intent.putExtra("extra_orientation", orientation);
               intent.setClass(context, AdActivity.class);

               try {
                  context.startActivity(intent);
               } catch (Exception e) {
                  // On any exception from startActivity, the same builder's components are cleared
                  // so they keep nothing from this attempt. Event 1009 then carries the exception
                  // message, and error 104 uses that message, or a fixed fallback when it is null.
                  FullscreenAdComponents failedComponents = com.tiktok.appevents.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(builder);
                  failedComponents.callbacks = null;
                  failedComponents.bridge = null;
                  failedComponents.loader = null;
                  failedComponents.tracker = null;
                  eventReporter.sendAdEventWithMessage(1009, e.getMessage());
                  String message = e.getMessage();
                  guardedListener.onAdError(new AdError2(104, message == null ? "Failed to start activity." : message));
                  return;
               }

               // On success the event is reported and unit is set, so the fallback below is
               // skipped.
               eventReporter.reportAdEvent();
               unit = Unit.INSTANCE;
            } else {
               unit = null;
            }

            if (unit != null) {
               return;
            }

            // Reached only when the entry or the reporter was missing. Event 9108 is sent only if
            // a reporter exists, while the listener always receives error -1.
            EventReporter fallbackReporter = request.sdk;
            if (fallbackReporter != null) {
               LinkedHashSet reportedEvents = EventReporter.reportedEvents;
               fallbackReporter.sendAdEventWithMessage(9108, null);
            }

            error = new AdError2(-1, "Unknown error!");
            guardedListener.onAdError(error);
            return;
         }
         // Cases 17 through 28 and the default forward the three fields to static methods of the
         // media playback, DRM, work scheduling and other classes named, with no added logic.
         case 17:
            AudioRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwww((AudioRendererEventListener.EventDispatcher)this.first, (Format)this.second, (DecoderReuseEvaluation)this.third);
            return;
         case 18:
            AudioTrackAudioOutput.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AudioTrack)this.first, (Handler)this.second, (ListenerSet)this.third);
            return;
         case 19:
            DrmSessionEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DrmSessionEventListener.EventDispatcher)this.first, (DrmSessionEventListener)this.second, (Exception)this.third);
            return;
         case 20:
            DrmSessionEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((DrmSessionEventListener.EventDispatcher)this.first, (DrmSessionEventListener)this.second, (KeyRequestInfo)this.third);
            return;
         case 21:
            WorkerUpdater.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SettableFuture)this.first, (WorkManagerImpl)this.second, (WorkRequest)this.third);
            return;
         case 22:
            com.applovin.impl.adview.a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww((com.applovin.impl.adview.a_2)this.first, (String)this.second, (String)this.third);
            return;
         case 23:
            e2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((e2_2)this.first, (d2_2)this.second, (List)this.third);
            return;
         case 24:
            f1_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((f1_2)this.first, (List)this.second, (CustomTabsSession)this.third);
            return;
         case 25:
            f1_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((f1_2)this.first, (com.applovin.impl.g1_2)this.second, (CustomTabsSession)this.third);
            return;
         case 26:
            f4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((f4)this.first, (String)this.second, (Runnable)this.third);
            return;
         case 27:
            f4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((f4)this.first, (View)this.second, (List)this.third);
            return;
         case 28:
            l7.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((k_2)this.first, (String)this.second, (com.applovin.impl.sdk.ad.b_2)this.third);
            return;
         default:
            // The default catches every selector outside 0 to 28, so an unintended value ends here
            // and fails at these casts if the fields do not match.
            m8.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((m8)this.first, (e_2)this.second, (AppLovinPostbackListener)this.third);
            return;
      }
   }
}
