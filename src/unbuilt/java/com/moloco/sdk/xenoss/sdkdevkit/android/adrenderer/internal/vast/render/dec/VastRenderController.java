/*
 * Wires a VAST linear creative into a renderer and a companion ad controller that share one
 * coroutine scope on the main dispatcher. The constructor builds an AdResponse from the config's
 * three URL lists, a new ServiceRegistry and the VastAd2 instance. It also builds an AdCreative
 * from config display fields, then unpacks the optional creative into renderer arguments. State
 * observation and reset go to the companion controller only. Destroy cancels the shared scope and
 * then tears down the renderer.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec;

import tracking.AdResponse;

import android.content.Context;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.InlineInstallHost;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdCreative;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdLabel;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdButtonStyle;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdIcon;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ServiceRegistry;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.InlineInstallListener2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastAd2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastAdInfo;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Ad;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.LinearCreative;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionAdController;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Service2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class VastRenderController implements DecRenderer, Destroyable {
   public final AdConfig config;
   public final InlineInstallListener2 inlineInstallListener;
   /**
    * Passed to both the companion controller and the renderer, so cancelling it in destroy reaches
    * coroutines either one launched in it.
    */
   public final ContextScope scope;
   public final CompanionAdController companionRenderer;
   /**
    * Built once in the constructor and never read again by this class.
    */
   public final AdResponse state;
   public final SharedFlowImpl eventFlow;
   public final SharedFlowImpl sharedFlow;
   public final String sourceId;
   public final AdCreative provider;
   public final VastRenderer renderer;

   public VastRenderController(
      AdConfig config,
      LinearCreative creative,
      int dec,
      Context app,
      Service2 backgroundScope,
      InlineInstallHost adLoader,
      InlineInstallListener2 inlineInstallListener
   ) {
      this.config = config;
      this.inlineInstallListener = inlineInstallListener;
      DefaultScheduler defaultScheduler = Dispatchers.Default;
      // The main dispatcher makes every coroutine launched in this scope run on the main thread.
      this.scope = (ContextScope)CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher);
      // The companion controller shares the scope, so its state flow lives only until destroy.
      this.companionRenderer = new CompanionAdController(this.scope, dec);
      List urlsA = CollectionsKt.Kkkkkkkkkkkkkkkk(config.urlsA);
      List urlsB = CollectionsKt.Kkkkkkkkkkkkkkkk(config.urlsB);
      List urlsC = CollectionsKt.Kkkkkkkkkkkkkkkk(config.urlsC);
      ServiceRegistry registry = new ServiceRegistry();
      VastAdInfo adInfo = VastAd2.getInstance();
      // Each field is assigned directly, and the service is the same one later given to the
      // renderer.
      AdResponse response = new AdResponse();
      response.service = backgroundScope;
      response.urls1 = urlsA;
      response.urls2 = urlsB;
      response.urls3 = urlsC;
      response.registry = registry;
      response.contract = adInfo;
      this.state = response;
      this.eventFlow = SharedFlowKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(0, 0, null, 7);
      // Both fields refer to the same flow instance, so anything emitted through one is seen
      // through the other.
      this.sharedFlow = this.eventFlow;
      this.sourceId = config.sourceId;
      Integer width = config.width;
      AdButtonStyle buttonStyle = config.buttonStyle;
      AdIcon icon = config.icon;
      AdLabel label = config.label;
      // Uses only config values, never the creative, so it is set even when the creative is null.
      this.provider = new AdCreative(width, buttonStyle, icon, label);
      Ad ad;
      Integer creativeWidth;
      String tempId;
      // A null creative makes the ad, width, height and template id all null. Otherwise the
      // creative's int width and height are boxed into Integers.
      if (creative != null) {
         ad = creative.ad;
      } else {
         ad = null;
      }

      if (creative != null) {
         creativeWidth = Integer.valueOf(creative.width);
      } else {
         creativeWidth = null;
      }

      Integer creativeHeight;
      if (creative != null) {
         creativeHeight = Integer.valueOf(creative.height);
      } else {
         creativeHeight = null;
      }

      if (creative != null) {
         tempId = creative.tempId;
      } else {
         tempId = null;
      }

      // Receives the same scope and background service as the rest of this controller, and the
      // last two arguments are always null.
      this.renderer = new VastRenderer(ad, creativeWidth, creativeHeight, tempId, this.scope, app, backgroundScope, adLoader, null, null);
   }

   @Override
   public final StateFlow getStateFlow() {
      // Observers see the companion controller's state, not the renderer's.
      return this.companionRenderer.stateFlow;
   }

   @Override
   public final void reset() {
      // Only companion state is reset, and the renderer keeps its own.
      this.companionRenderer.reset();
   }

   @Override
   public final void destroy() {
      // Cancelling first stops coroutines in the shared scope before the renderer they may use is
      // destroyed.
      CoroutineScopeKt.cancel(this.scope, null);
      this.renderer.destroy();
   }
}
