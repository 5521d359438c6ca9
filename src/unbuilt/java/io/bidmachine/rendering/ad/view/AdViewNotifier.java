/*
 * Reports the load outcome of an AdView that it holds only weakly. notifyLoaded posts an
 * AdViewCallbackTask with type 4, and notifyFailed posts an AdEventTask with type 1. Both are
 * posted to the UI thread after a log call. Whether either report happens depends on the view
 * still existing and on its loadState accepting the outcome.
 */
package io.bidmachine.rendering.ad.view;

import com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2;

import io.bidmachine.rendering.model.AdError;
import io.bidmachine.util.UiThreadUtils;

import java.lang.ref.WeakReference;

/**
 * Reports the load result of an {@link AdView} to its listener.
 */
public final class AdViewNotifier {

   /**
    * The weak reference does not keep the view alive; once the view is collected, both notify
    * methods do nothing.
    */
   public final WeakReference viewRef;

   public AdViewNotifier(AdView view, int type) {
      // Both branches store the same weak reference, so the type argument does not change the
      // result.
      switch (type) {
         case 1:
            viewRef = new WeakReference<>(view);
            return;
         default:
            viewRef = new WeakReference<>(view);
            return;
      }
   }

   public void notifyLoaded() {
      AdView view = (AdView) viewRef.get();
      // Nothing is logged or posted unless loadState.tryAcquire accepts this outcome, so its
      // return value decides whether this call reports. It is passed true here and false for a
      // failure.
      if (view != null && view.loadState.tryAcquire(true)) {
         Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(view.tag, "notifyAdLoaded", false);
         UiThreadUtils.post(new AdViewCallbackTask(view, 4));
      }
   }

   public void notifyFailed(AdError error) {
      AdView view = (AdView) viewRef.get();
      if (view != null && view.loadState.tryAcquire(false)) {
         Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(view.tag, "notifyAdFailToLoad - %s", true, error);
         UiThreadUtils.post(new AdEventTask(view, error, 1));
      }
   }
}
