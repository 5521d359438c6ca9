/*
 * A Runnable that forwards one AdView event to its listener, choosing the callback from an integer
 * type. Types 0 to 5 map to shown, impression, expanded, collapsed, loaded and clicked, and any
 * other value maps to closed. The listener is read only when the task runs, usually after it has
 * been posted to the UI thread. A null listener makes the task a no-op.
 */
package io.bidmachine.rendering.ad.view;

import events.AdViewEvents;

public final class AdViewCallbackTask implements Runnable {

   /**
    * Set once by the constructor. AdViewNotifier uses 4 for loaded. A value outside 0 to 5,
    * negatives included, delivers onAdClosed.
    */
   public final int type;
   public final AdView adView;

   public AdViewCallbackTask(AdView adView, int type) {
      this.type = type;
      this.adView = adView;
   }

   @Override
   public final void run() {
      // type selects which listener callback is delivered
      switch (type) {
         case 0: {
            AdView view = adView;
            // The listener is read from the view at run time rather than captured at construction,
            // so a later setter call changes who receives the event.
            AdViewEvents listener = view.listener;
            if (listener != null) {
               listener.onAdShown(view);
            }
            return;
         }
         case 1: {
            AdView view = adView;
            AdViewEvents listener = view.listener;
            if (listener != null) {
               listener.onAdImpression(view);
            }
            return;
         }
         case 2: {
            AdView view = adView;
            AdViewEvents listener = view.listener;
            if (listener != null) {
               listener.onAdExpanded(view);
            }
            return;
         }
         case 3: {
            AdView view = adView;
            AdViewEvents listener = view.listener;
            if (listener != null) {
               listener.onAdCollapsed(view);
            }
            return;
         }
         case 4: {
            AdView view = adView;
            AdViewEvents listener = view.listener;
            if (listener != null) {
               listener.onAdLoaded(view);
            }
            return;
         }
         case 5: {
            AdView view = adView;
            AdViewEvents listener = view.listener;
            if (listener != null) {
               listener.onAdClicked(view);
            }
            return;
         }
         // The default branch is a catch-all, so a wrong type code produces a close event instead
         // of an error.
         default: {
            AdView view = adView;
            AdViewEvents listener = view.listener;
            if (listener != null) {
               listener.onAdClosed(view);
            }
            return;
         }
      }
   }
}
