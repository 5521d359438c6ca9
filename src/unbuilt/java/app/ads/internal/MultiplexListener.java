/*
 * Adapts many single-method callback interfaces onto one class that keeps three untyped objects
 * and, when called, casts them to the types a target expects and hands them on, usually to a
 * static helper, followed by the callback's own arguments. createTrackInfos and get build their
 * results here instead of delegating. Only accept, then and a(j2_2, r2_2) consult kind. Every
 * other method assumes the instance was built for that one callback; stored objects of other types
 * fail with ClassCastException when the callback fires.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.ActivityManager;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.applovin.impl.j2_2;
import com.applovin.impl.m8;
import com.applovin.impl.n;
import com.applovin.impl.p;
import com.applovin.impl.privacy.cmp.a_2;
import com.applovin.impl.q;
import com.applovin.impl.r2_2;
import com.applovin.impl.s2_2;
import com.applovin.impl.sdk.k_2;
import com.applovin.impl.t4;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.screenshot.impl.a0_2;
import io.appmetrica.analytics.screenshot.impl.d0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import json.JsonListener;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import playback.LoadEventDispatcher;
import provider.ResultProvider;
import trackselection.LabeledTrackInfo;
import trackselection.SelectorParameters;
import trackselection.TrackInfoFactory;
import version.AppVersion;

import yads.hr1;
import yads.n92;
import yads.ve1;
import yads.wp2;

// One class serving several callbacks; kind picks the target where a method is shared.
public final class MultiplexListener implements  JsonListener,
    TrackInfoFactory,
    FunctionWithThrowable,
    SynchronizationGuard.CriticalSection,
    Consumer,
    DefaultTrackSelector.TrackInfo.Factory,
    t4.b_2,
    s2_2.a_2,
    ConsentInformation.OnConsentInfoUpdateSuccessListener,
    UserMessagingPlatform.OnConsentFormLoadFailureListener,
    Continuation,
    OnSuccessListener,
    ResultProvider,
    hr1,
    wp2
{
  /**
   * Read by accept (0), a(j2_2, r2_2) (8) and then (12, 13); any other value takes that method's
   * default branch.
   */
  public final int kind;

  /**
   * first, second and third have no fixed meaning: each method casts them to what its target
   * needs.
   */
  public final Object first;

  public final Object second;

  public final Object third;

  /**
   * Parameter order is (first, kind, second, third), not field order; swapping two Object
   * arguments compiles but fails later with ClassCastException.
   */
  public MultiplexListener(final Object first,
                           final int kind,
                           final Object second,
                           final Object third) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Adds one LabeledTrackInfo per track, pairing track i with formatSupport[i]; a group of length
   * 3 yields entries for 0, 1, 2. formatSupport needs at least trackGroups.length entries, and an
   * empty group gives an empty list.
   */
  @Override
  public ImmutableList createTrackInfos(
      int rendererIndex,
      final io.bidmachine.media3.common.TrackGroup trackGroups,
      final int[] formatSupport
  ) {
    final SelectorParameters parameters = (SelectorParameters) this.first;
    final String preferredLanguage = (String) this.second;
    final String exceededLocalBitrateBps = (String) this.third;
    final ImmutableList.Builder trackInfos = ImmutableList.builder();
    for (int trackIndex = 0; trackIndex < trackGroups.length; trackIndex++) {
      trackInfos.add(new LabeledTrackInfo(
          rendererIndex,
          trackGroups,
          trackIndex,
          parameters,
          formatSupport[trackIndex],
          preferredLanguage,
          exceededLocalBitrateBps
      ));
    }
    return trackInfos.build();
  }

  /**
   * The received JSON is passed last, after the stored n92, CountDownLatch and ArrayList.
   */
  public void onJsonReceived(
      JSONObject json
  ) {
    n92.a(
        (n92) this.first,
        (CountDownLatch) this.second,
        (ArrayList) this.third,
        json
    );
  }

  /**
   * kind 8 goes to p, expecting k_2 in second and n in third; any other kind goes to q, expecting
   * a List in second and k_2 in third.
   */
  @Override
  public void a(final j2_2 item, final r2_2 outcome) {
    switch (this.kind) {
      default:
        q.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            (q) this.first,
            (List) this.second,
            (k_2) this.third,
            item,
            outcome
        );
        return;
      case 8:
        p.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            (p) this.first,
            (k_2) this.second,
            (n) this.third,
            item,
            outcome
        );
        return;
    }
  }

  /**
   * kind 0 treats the listener as a LoadCallback and passes the dispatcher's windowIndex, not the
   * dispatcher; other kinds pass all three objects and a MediaSourceEventListener to the media3
   * EventDispatcher helper.
   */
  @Override
  public void accept(
      Object listener
  ) {
    switch (this.kind) {
      default:
        MediaSourceEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            (MediaSourceEventListener.EventDispatcher) this.first,
            (MediaSource.MediaPeriodId) this.second,
            (MediaLoadData) this.third,
            (MediaSourceEventListener) listener
        );
        return;
      case 0:
        final LoadEventDispatcher dispatcher = (LoadEventDispatcher) this.first;
        final PeriodId periodId = (PeriodId) this.second;
        final LoadData loadData = (LoadData) this.third;
        ((LoadCallback) listener).onLoadStarted(
                dispatcher.windowIndex,
            periodId,
            loadData
        );
        return;
    }
  }

  /**
   * The ActivityManager argument goes last; the helper's result is returned unchanged.
   */
  @Override
  public Object apply(Object activityManager) {
    return a0_2.a(
        (d0_2) this.first,
        (a0_2) this.second,
        (io.appmetrica.analytics.screenshot.impl.n) this.third,
        (ActivityManager) activityManager
    );
  }

  /**
   * Unlike createTrackInfos, the list is built by the DefaultTrackSelector helper; parameters and
   * both strings precede the renderer index, group and support array.
   */
  @Override
  public List create(
      int rendererIndex,
      final TrackGroup group,
      final int[] formatSupport
  ) {
    return DefaultTrackSelector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        (DefaultTrackSelector.Parameters) this.first,
        (String) this.second,
        (String) this.third,
        rendererIndex,
        group,
        formatSupport
    );
  }

  /**
   * Used as a SynchronizationGuard critical section; returns whatever the DefaultScheduler helper
   * returns for the stored context and event.
   */
  @Override
  public Object execute() {
    return DefaultScheduler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        (DefaultScheduler) this.first,
        (TransportContext) this.second,
        (EventInternal) this.third
    );
  }

  /**
   * String concatenation calls toString on each version and prints null for a null one; versions
   * whose toString values are 1, 2 and 2 give "Upgrade detected: 1 -> 2, last max version: 2".
   */
  @Override
  public Object get() {
    final AppVersion previousVersion = (AppVersion) this.first;
    final AppVersion currentVersion = (AppVersion) this.second;
    final AppVersion lastMaxVersion = (AppVersion) this.third;
    return "Upgrade detected: " + previousVersion + " -> " + currentVersion + ", last max version: " + lastMaxVersion;
  }

  /**
   * The helper gets two FormErrors side by side: the one stored in third and the one just
   * reported.
   */
  @Override
  public void onConsentFormLoadFailure(final FormError formError) {
    a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        (a_2) this.first,
        (a_2.a_3) this.second,
        (FormError) this.third,
        formError
    );
  }

  /**
   * The callback has no arguments, so everything the helper needs, the Activity and the a_2.a_3
   * value, must be stored at construction.
   */
  @Override
  public void onConsentInfoUpdateSuccess() {
    a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        (a_2) this.first,
        (Activity) this.second,
        (a_2.a_3) this.third
    );
  }

  /**
   * The success value must be a ConfigContainer; it follows the stored Task and subscriber.
   */
  @Override
  public void onSuccess(final Object configContainer) {
    RolloutsStateSubscriptionsHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        (RolloutsStateSubscriptionsHandler) this.first,
        (Task) this.second,
        (RolloutsStateSubscriber) this.third,
        (ConfigContainer) configContainer
    );
  }

  /**
   * kind 12 passes the task with a TaskCompletionSource, AtomicBoolean and CancellationTokenSource
   * to CrashlyticsTasks; kind 13 and other kinds both expect two stored Tasks and differ only in
   * the first object, FirebaseRemoteConfig or ConfigRealtimeHttpClient.
   */
  @Override
  public Object then(Task task) {
    switch (this.kind) {
      default:
        return ConfigRealtimeHttpClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            (ConfigRealtimeHttpClient) this.first,
            (Task) this.second,
            (Task) this.third,
            task
        );
      case 12:
        return CrashlyticsTasks.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((TaskCompletionSource) this.first, (AtomicBoolean) this.second, (CancellationTokenSource) this.third, task);
      case 13:
        return FirebaseRemoteConfig.Wwwwwwwwwwwwwwwwwwwwwwwwww(
            (FirebaseRemoteConfig) this.first,
            (Task) this.second,
            (Task) this.third,
            task
        );
    }
  }

  /**
   * The value must be a String and is passed after the stored String and Function1.
   */
  @Override
  public void a(final Object value) {
    ve1.a(
        (ve1) this.first,
        (String) this.second,
        (Function1) this.third,
        (String) value
    );
  }

  /**
   * payload and detail are cast to String, so other types throw; succeeded passes through
   * unchanged.
   */
  @Override
  public void a(final boolean succeeded, final Object payload, final Object detail) {
    m8.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        (m8) this.first,
        (AppLovinPostbackListener) this.second,
        (String) this.third,
        succeeded,
        (String) payload,
        (String) detail
    );
  }
}
