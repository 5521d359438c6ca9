/*
 * A Runnable that reports a failure of an AdView to its listener. The type passed in picks the
 * callback. The listener is looked up only when the task runs, and if it is null the failure is
 * dropped.
 */
package io.bidmachine.rendering.ad.view;

import events.AdViewEvents;

import io.bidmachine.rendering.model.AdError;

public final class AdEventTask implements Runnable {

   public final int type;
   public final AdView adView;
   public final AdError error;

   public AdEventTask(AdView adView, AdError error, int type) {
      this.type = type;
      this.adView = adView;
      this.error = error;
   }

   @Override
   public final void run() {
      // 0 reports a show failure, otherwise a load failure
      switch (type) {
         case 0: {
            AdView view = adView;
            // The listener is read at run time, so a listener set or cleared after the task was
            // posted is the one that counts.
            AdViewEvents listener = view.listener;
            if (listener != null) {
               listener.onAdFailedToShow(view, error);
            }
            return;
         }
         // Any type other than 0 lands here, including negative values. AdViewNotifier passes 1 to
         // report a load failure.
         default: {
            AdView view = adView;
            AdViewEvents listener = view.listener;
            if (listener != null) {
               listener.onAdFailedToLoad(view, error);
            }
            return;
         }
      }
   }
}
