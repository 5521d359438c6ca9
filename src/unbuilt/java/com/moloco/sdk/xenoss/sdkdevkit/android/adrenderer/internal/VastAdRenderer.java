package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;

import com.moloco.sdk.acm.recorder.MetricRecorder;
import com.moloco.sdk.internal.ortb.model.Imp;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.ManagedRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.WatermarkImpl;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastAdLoader;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * VastAdRenderer is an ad renderer for VAST ads.
 * It implements ManagedRenderer and delegates loading to a VastAdController.
 */
public final class VastAdRenderer implements ManagedRenderer {
  public final Context context;
  public final Imp ortbAd;
  public final VastAdController controller;
  public final WatermarkImpl watermark;
  public final MetricRecorder recorder;
  public final MutableStateFlow loadedFlow;
  public final StateFlow loaded;
  public final CreativeType creativeType;
  public final MutableStateFlow expandedFlow;
  public final StateFlow expanded;
  public final ContextScope scope;

  /**
   * Constructor for VastAdRenderer.
   *
   * @param context The context to be used for rendering the ad.
   * @param ortbAd The ORTB ad to be rendered.
   * @param adLoader The VastAdLoader passed to the controller.
   * @param adEventListener The listener passed to the controller.
   * @param skipLoad The flag passed to the controller.
   * @param watermark The watermark to be used for the ad.
   * @param recorder The recorder to be used for the ad.
   */
  public VastAdRenderer(
          Context context,
          Imp ortbAd,
          VastAdLoader adLoader,
          AdEventListener adEventListener,
          boolean skipLoad,
          WatermarkImpl watermark,
          MetricRecorder recorder
  ) {
    this.context = context;
    this.ortbAd = ortbAd;
    this.watermark = watermark;
    this.recorder = recorder;
    // Fixed for every instance; getCreativeType always returns VAST.
    this.creativeType = CreativeType.VAST;
    DefaultScheduler scheduler = Dispatchers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    // This same scope is handed to the controller below, so the call on it in destroy also reaches
    // the controller's coroutines.
    this.scope = CoroutineScopeKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(MainDispatcherLoader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
    // Must come after the scope is assigned; moved earlier, this.scope would still be null when
    // passed to the controller.
    this.controller = new VastAdController(ortbAd, this.scope, adLoader, adEventListener, skipLoad, recorder);
    this.loadedFlow = StateFlowKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false);
    // Exposed only as StateFlow so callers get a read-only type; writes go through loadedFlow.
    this.loaded = (StateFlow)this.loadedFlow;
    this.expandedFlow = StateFlowKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(false);
    // Starts false; stateFlow hands out this read-only view.
    this.expanded = (StateFlow)this.expandedFlow;
  }

  /**
   * Get the creative type of this ad.
   *
   * @return The creative type of this ad.
   */
  @Override
  public final CreativeType getCreativeType() {
    return this.creativeType;
  }

  /**
   * Get the loaded state of this ad.
   *
   * @return The controller's loaded state.
   */
  @Override
  public final StateFlow isLoaded() {
    // Returns the controller's flow, not the loaded field that getLoaded exposes; the two are
    // separate objects.
    return this.controller.loaded;
  }

  /**
   * Forwards the given delay and listener to the controller.
   *
   * @param delay The delay passed to the controller.
   * @param adLoadListener The AdLoadListener passed to the controller.
   */
  @Override
  public final void show(long delay, AdLoadListener adLoadListener) {
    // The delay is passed through unchanged; no range check is made here.
    this.controller.showAfter(delay, adLoadListener);
  }

  /**
   * Get the state flow of this ad.
   *
   * @return A StateFlow of Boolean representing the expanded state.
   */
  @Override
  public final StateFlow stateFlow() {
    return this.expanded;
  }

  /**
   * Destroy this ad.
   */
  @Override
  public final void destroy() {
    CoroutineScopeKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.scope, null);
  }

  /**
   * Get the loaded state flow of this ad.
   *
   * @return A StateFlow of Boolean representing the loaded state.
   */
  @Override
  public final StateFlow getLoaded() {
    return this.loaded;
  }
}
