/*
 * Zero-argument Kotlin function that, when invoked, hands one pending URL list from the owner's
 * pluginApi to its DetectorCallback, along with the owner's priority and adSystem. phase selects
 * the list: 0 uses Wwwwwwwwwww_3 and any other value uses Wwwwwwwwww.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.DetectorCallback;

import io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Sends the pending tracking URLs once and clears them.
public final class TrackingFlushAction implements Function0 {
   public final int phase;
   public final LinearAdState owner;

   public TrackingFlushAction(LinearAdState owner, int phase) {
      this.phase = phase;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      List pending;
      LinearAdState state;
      Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww pluginApi;
      Integer priority;
      String adSystem;
      switch (phase) {
         case 0:
            state = owner;
            pluginApi = state.pluginApi;
            // priority and adSystem are read at invoke time, not at construction, so later changes
            // on the owner are picked up.
            priority = state.priority;
            adSystem = state.adSystem;
            pending = (List) pluginApi.Wwwwwwwwwww_3;
            // A null list means nothing is pending or it was already flushed, so the call does
            // nothing.
            if (pending != null) {
               ((DetectorCallback) pluginApi.Wwwwwwwww).flush(pending, null, priority, adSystem);
               // The list is cleared only after flush returns; if flush throws, the list stays
               // pending.
               pluginApi.Wwwwwwwwwww_3 = null;
            }

            return Unit.INSTANCE;
         default:
            state = owner;
            pluginApi = state.pluginApi;
            priority = state.priority;
            adSystem = state.adSystem;
            pending = (List) pluginApi.Wwwwwwwwww;
            if (pending != null) {
               ((DetectorCallback) pluginApi.Wwwwwwwww).flush(pending, null, priority, adSystem);
               pluginApi.Wwwwwwwwww = null;
            }

            return Unit.INSTANCE;
      }
   }
}
