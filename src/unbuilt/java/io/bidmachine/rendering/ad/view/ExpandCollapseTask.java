/*
 * Moves an AdView between its host layout and ExpandActivity as a ViewTask chosen by an action
 * code. Expanding stores the current parent and layout params in the view's ViewParentState, keeps
 * the view in a static weak reference and starts ExpandActivity. Collapsing re-adds the view to
 * the saved parent, clears that saved state, logs and notifies the controller's listener. If the
 * launch throws, the task cancels the expand and posts a collapse to put the view back. Any other
 * code removes all children from the container and from the view itself.
 */
package io.bidmachine.rendering.ad.view;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2;

import io.bidmachine.CallbackAction;
import io.bidmachine.rendering.internal.ViewTask;
import io.bidmachine.rendering.internal.controller.AdController;
import io.bidmachine.util.AndroidUtilsKt;
import io.bidmachine.util.ListenerUtils;
import io.bidmachine.util.UiThreadUtils;
import io.bidmachine.util.ViewParentState;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.Unit;

public final class ExpandCollapseTask implements ViewTask {
   public final int action;
   public final AdView adView;

   public ExpandCollapseTask(AdView adView, int action) {
      this.action = action;
      this.adView = adView;
   }

   @Override
   public final void onRun() {
      int i = action;
      ViewGroup group = null;
      // 0 collapses back into the original parent, 1 expands into ExpandActivity, otherwise clears the views
      switch (i) {
         case 0: {
            AdView view = adView;
            ViewParentState parentState = view.parentState;
            Reference reference = (WeakReference) parentState.parentRef;
            if (reference != null) {
               // The parent is held weakly. If the host layout has been collected, the view is not
               // re-added, but the saved state is still cleared below.
               ViewGroup parent = (ViewGroup) reference.get();
               if (parent != null) {
                  ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) parentState.layoutParams;
                  try {
                     // addView throws if the child already has a parent, so the view is first
                     // detached from wherever it sits now.
                     AndroidUtilsKt.removeFromParent(view);
                     if (params != null) {
                        // Index -1 appends the view as the last child rather than at its former
                        // position. The saved params restore its original layout rules; without
                        // them the parent's defaults apply.
                        parent.addView(view, -1, params);
                     } else {
                        parent.addView(view, -1);
                     }
                     Unit unit = Unit.INSTANCE;
                  } catch (Throwable e) {
                     // failures while restoring the view are ignored
                  }
               }
            }
            // Clearing runs whether or not the re-add worked, so the next expand always starts
            // from an empty ViewParentState.
            Reference oldReference = (WeakReference) parentState.parentRef;
            if (oldReference != null) {
               oldReference.clear();
            }
            parentState.parentRef = null;
            parentState.layoutParams = null;
            AdController controller = view.controller;
            Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(controller.tag, "onCollapsed", false);
            // The listener is notified through ListenerUtils with CallbackAction code 26, after
            // the collapse has been logged under the controller's tag.
            ListenerUtils.notifyListener(controller.listener, new CallbackAction(26));
            return;
         }
         case 1: {
            AdView view = adView;
            ViewParentState parentState = view.parentState;
            ViewParent parent = view.getParent();
            // A parent is recorded only when it is a ViewGroup. With no parent, or a parent of
            // another type, parentRef keeps its earlier value, so a later collapse may have no
            // parent to restore to.
            if (parent instanceof ViewGroup) {
               group = (ViewGroup) parent;
            }
            if (group != null) {
               parentState.parentRef = new WeakReference<>(group);
               parentState.layoutParams = view.getLayoutParams();
               group.indexOfChild(view);
            }
            try {
               // remember the view that is being expanded
               com.facebook.appevents.cloudbridge.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new WeakReference<>(view);
               Context context = view.getContext();
               Context activityContext = view.getContext();
               Intent intent = new Intent(activityContext, ExpandActivity.class);
               intent.addFlags(268435456);
               intent.addFlags(8388608);
               context.startActivity(intent);
            } catch (Throwable e) {
               // cancelExpand runs first. The posted collapse task then re-adds the view to the
               // parent saved above and clears the state.
               view.cancelExpand();
               UiThreadUtils.post(new ExpandCollapseTask(view, 0));
            }
            return;
         }
         default: {
            AdView view = adView;
            // The inner container is emptied as well as the AdView's own children, so no ad
            // content is left in either.
            view.container.removeAllViews();
            view.removeAllViews();
            return;
         }
      }
   }
}
