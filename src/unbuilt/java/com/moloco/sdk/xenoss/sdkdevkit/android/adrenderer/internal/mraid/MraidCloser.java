/*
 * Ends the currently held MRAID ad session. If a different ad is held, `close` returns false and
 * changes nothing. Otherwise, including when no ad is held, it clears the held-ad reference and
 * detaches the ad's `WebView` from its parent. It then nulls the owner, scope and watermark,
 * finishes the activity if it is still reachable, clears the activity reference, and returns true.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.ref.WeakReference;

public final class MraidCloser {

   public static boolean close(MraidAd mraidAd) {
      MraidAd currentAd = (MraidAd) ActivityLifecycleObserver.holderRef.get();
      // Only the ad that is currently held may close the activity.
      if (currentAd != null && !currentAd.equals(mraidAd)) {
         return false;
      }

      // The holder is cleared before the view is detached, so later calls see no held ad and pass
      // the check above.
      ActivityLifecycleObserver.holderRef = new WeakReference(null);

      ViewGroup viewGroup = null;
      if (currentAd != null) {
         View adView = ((MraidAdImpl) currentAd).webView;
         if (adView != null) {
            ViewParent viewParent = adView.getParent();
            if (viewParent instanceof ViewGroup) {
               viewGroup = (ViewGroup) viewParent;
            }
            if (viewGroup != null) {
               viewGroup.removeView(((MraidAdImpl) currentAd).webView);
            }
         }
      }

      ActivityLifecycleObserver.ownerRef = null;
      ActivityLifecycleObserver.scopeRef = null;
      ActivityLifecycleObserver.watermark = null;

      // Through the weak reference, the activity may already be gone; in that case only the
      // references are cleared.
      Activity activity = (Activity) ActivityLifecycleObserver.activityRef.get();
      if (activity != null) {
         activity.finish();
      }

      ActivityLifecycleObserver.activityRef = new WeakReference(null);

      return true;
   }
}
