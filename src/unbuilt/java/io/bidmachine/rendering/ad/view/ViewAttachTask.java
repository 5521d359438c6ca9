/*
 * Adds a PlaceholderView on top of an AdView, or removes it, as a ViewTask. The action is fixed by
 * which constructor is used, told apart only by argument order. Attaching also starts the
 * placeholder's visibility tracker.
 */
package io.bidmachine.rendering.ad.view;

import android.view.ViewGroup;

import io.bidmachine.rendering.internal.ViewTask;
import io.bidmachine.rendering.internal.view.PlaceholderView;
import io.bidmachine.util.AndroidUtilsKt;

import ui.ViewUtils;

public final class ViewAttachTask implements ViewTask {
   public final int action;
   public final AdView adView;
   public final PlaceholderView placeholderView;

   /**
    * AdView-first argument order selects action 0, which removes the placeholder.
    */
   public ViewAttachTask(AdView adView, PlaceholderView placeholderView) {
      action = 0;
      this.adView = adView;
      this.placeholderView = placeholderView;
   }

   /**
    * Placeholder-first argument order selects action 1, which attaches the placeholder.
    */
   public ViewAttachTask(PlaceholderView placeholderView, AdView adView) {
      action = 1;
      this.placeholderView = placeholderView;
      this.adView = adView;
   }

   @Override
   public final void onRun() {
      int i = action;
      ViewGroup group = adView;
      PlaceholderView placeholder = placeholderView;
      // 0 removes the placeholder from the ad view, otherwise it is attached on top
      switch (i) {
         case 0:
            group.removeView(placeholder);
            return;
         default:
            // The parent check makes attaching repeatable. If the placeholder is already in this
            // ad view, it is not re-added and its tracker is not started again.
            if (placeholder.getParent() != group) {
               ViewUtils.removeFromParent(placeholder);
               // Match-parent params make the placeholder fill the ad view. It is brought to the
               // front so it covers the ad content, and tracking starts only after it is in place.
               group.addView(placeholder, AndroidUtilsKt.createMatchParentParams());
               placeholder.bringToFront();
               placeholder.visibilityTracker.start();
            }
            return;
      }
   }
}
