/*
 * Runs one of several unrelated jobs, chosen by an integer code, when posted to a thread or
 * handler. The three constructors fill the same four final fields, and run() casts target, param
 * and extra to whatever types that code's branch expects. Some branches cover service connection,
 * binding and target updates, ad-measurer errors and shutdown, and a deferred app-link call. The
 * largest branch, code 6, sorts views tracked by a PreDrawImpressionTracker into visible and
 * hidden lists and passes the result on to an ImpressionListener.
 */
package app.tasks;

import actions.TaskRunnable;

import linking.AppExt;

import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;

import com.iab.omid.library.appodeal.adsession.ErrorType;

import io.bidmachine.iab.CacheControl;
import io.bidmachine.iab.measurer.AdMeasurer;
import io.bidmachine.iab.vast.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import io.bidmachine.measurer.MraidOMSDKAdMeasurer;
import io.bidmachine.measurer.OMSDKAdMeasurer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import binding.BindingHost;
import errors.ErrorMapper;
import events.EventSource;
import guard.ActiveTasks;
import impression.ImpressionListener;
import ads.impression.PreDrawImpressionTracker;
import ads.impression.TimestampedEntry;
import impression.ViewSnapshot;
import impression.ViewState;
import app.http.Logger;
import placement.AdPlacement;
import results.ResultCallback;
import service.Connection;
import ads.dispatch.DispatchRunnable;
import session.AdLoadListener;
import session.AdSession2;
import targets.Target;

public final class DispatchTask implements Runnable {
   /**
    * Selects the branch in run(). A code whose branch casts a field to the wrong type fails with
    * ClassCastException only when run() executes.
    */
   public final int code;
   /**
    * The meaning of target, param and extra depends on code. For example, code 6 uses them as
    * tracker, visible list and hidden list.
    */
   public final Object target;
   public final Object param;
   public final Object extra;
   
   /**
    * General constructor: the caller must pass objects whose types match what the chosen code's
    * branch casts them to.
    */
   public DispatchTask(Object target, int code, Object param, Object extra) {
      this.code = code;
      this.target = target;
      this.param = param;
      this.extra = extra;
   }
   
   /**
    * Code 6: the two lists are made once and reused as scratch on every run. Each exit of that
    * branch clears them so no views carry over between runs.
    */
   public DispatchTask(PreDrawImpressionTracker owner) {
      this.code = 6;
      this.target = owner;
      this.param = new ArrayList();
      this.extra = new ArrayList();
   }
   
   /**
    * Code 7: context goes in param, the string in extra and the callback in target, matching the
    * casts in that branch.
    */
   public DispatchTask(Context context, String value, AppExt callback) {
      this.code = 7;
      this.param = context;
      this.extra = value;
      this.target = callback;
   }
   
   @Override
   public final void run() {
      switch(this.code) {
         case 0:
            Object owner = this.target;
            // Registration happens under Registry.lock. The success callback runs after the lock
            // is released, so it never runs while holding it.
            synchronized(Registry.lock) {
               Registry.register((Registry)owner, (IncludeCallback)this.param);
            }
            ((ResultCallback)this.extra).success(null);
            return;
         default:
            // Codes 0 to 9 have their own branch; any other code falls through to the CYLALIX error
            // report at the end.
            switch(this.code) {
               case 1:
                  ((Connection)this.target).handleConnected((ComponentName)this.param, (IBinder)this.extra);
                  return;
               case 2:
                  ((BindingHost)this.param).bind(new TaskRunnable(this, 25));
                  return;
               case 3:
                  ((BindingHost)this.param).bind(new TaskRunnable(this, 26));
                  return;
               case 4:
                  ((Target)this.param).update(new TaskRunnable(this, 28));
                  return;
               case 5:
                  ((Target)this.param).update(new TaskRunnable(this, 29));
                  return;
               case 6:
                  ArrayList hidden = (ArrayList)this.extra;
                  ArrayList visible = (ArrayList)this.param;
                  PreDrawImpressionTracker tracker = (PreDrawImpressionTracker)this.target;
                  // The scheduled flag is cleared before the scan begins.
                  tracker.scheduled = false;
                  Iterator entries = tracker.pendingChecks.entrySet().iterator();
                  
                  while(entries.hasNext()) {
                     Map.Entry entry = (Map.Entry)entries.next();
                     View key = (View)entry.getKey();
                     int left = ((ViewSnapshot)entry.getValue()).left;
                     int top = ((ViewSnapshot)entry.getValue()).top;
                     Integer alpha = ((ViewSnapshot)entry.getValue()).alpha;
                     View view = ((ViewSnapshot)entry.getValue()).view;
                     // The visibility check is first run with the snapshot's alpha. A view that
                     // fails it but passes with a null alpha goes into neither list and is left as
                     // it is.
                     if (tracker.visibilityChecker.isVisible(view, key, left, top, alpha)) {
                        visible.add(key);
                     } else if (!tracker.visibilityChecker.isVisible(view, key, left, top, null)) {
                        hidden.add(key);
                     }
                  }
                  
                  // With no pre-draw listener, or nothing classified, the scratch lists are
                  // emptied and nothing else is touched.
                  if (tracker.preDrawListener == null || visible.isEmpty() && hidden.isEmpty()) {
                     visible.clear();
                     hidden.clear();
                     return;
                  }
                  ImpressionListener listener = (ImpressionListener)tracker.preDrawListener.host;
                  WeakHashMap viewStates = (WeakHashMap)listener.viewState;
                  WeakHashMap cache = (WeakHashMap)listener.cache;
                  WeakHashMap lastCheckTime = (WeakHashMap)listener.lastCheckTime;
                  Iterator visibleIterator = visible.iterator();
                  
                  while(visibleIterator.hasNext()) {
                     View view = (View)visibleIterator.next();
                     ViewState state = (ViewState)viewStates.get(view);
                     if (state == null) {
                        listener.onViewGone(view);
                     } else {
                        TimestampedEntry previous = (TimestampedEntry)lastCheckTime.get(view);
                        // A new timestamped entry is stored only when there is none or its state
                        // changed, so an unchanged view keeps its earlier timestamp.
                        if (previous == null || !state.equals(previous.viewState)) {
                           lastCheckTime.put(view, new TimestampedEntry(state));
                        }
                     }
                  }
                  
                  Iterator hiddenIterator = hidden.iterator();
                  
                  while(hiddenIterator.hasNext()) {
                     View view = (View)hiddenIterator.next();
                     ViewState state = (ViewState)viewStates.get(view);
                     if (state == null) {
                        listener.onViewGone(view);
                     } else {
                        TimestampedEntry previous = (TimestampedEntry)cache.get(view);
                        if (previous == null || !state.equals(previous.viewState)) {
                           cache.put(view, new TimestampedEntry(state));
                        }
                     }
                  }
                  
                  // Hidden views lose their lastCheckTime entry and visible views lose their cache
                  // entry. After this pass, each classified view sits in only the map matching its
                  // list.
                  Iterator removeIterator = hidden.iterator();
                  
                  while(removeIterator.hasNext()) {
                     lastCheckTime.remove((View)removeIterator.next());
                  }
                  
                  removeIterator = visible.iterator();
                  
                  while(removeIterator.hasNext()) {
                     cache.remove((View)removeIterator.next());
                  }
                  
                  Handler handler = (Handler)listener.handler;
                  // The update task is posted after 250 ms only when the handler has no pending
                  // message with what 0, which limits repeated posts.
                  if (!handler.hasMessages(0)) {
                     handler.postDelayed((DispatchRunnable)listener.updateTask, 250L);
                  }
                  
                  visible.clear();
                  hidden.clear();
                  return;
               case 7:
                  // Skipped if ActiveTasks.ACTIVE already holds this task. Any Throwable from the
                  // call is passed to ActiveTasks.logError, so run() does not throw here.
                  if (!ActiveTasks.ACTIVE.contains(this)) {
                     try {
                        com.facebook.applinks.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Context)this.param, (String)this.extra, (AppExt)this.target);
                     } catch (Throwable e) {
                        ActiveTasks.logError(this, e);
                     }
                  }
                  break;
               case 8:
                  EventSource source = (EventSource)this.extra;
                  AdPlacement error = (AdPlacement)this.param;
                  Object request = this.target;
                  AdMeasurer measurer = ((Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2)request).Wwwwwwwwwwwwwwwwwwwwwwwwwwww;
                  // The measurer, when present, is always told about the error, even when source
                  // is null and no listener is notified.
                  if (measurer != null) {
                     measurer.onError(error);
                  }
                  
                  if (source != null) {
                     AdLoadListener adListener = (AdSession2)source.adSession;
                     // Expiry is reported instead of a load failure in two cases: a PartialLoad
                     // request whose first flag is set and second is clear, or an error whose code
                     // is 6. Every other error is mapped through ErrorMapper and reported as a
                     // load failure.
                     if (((Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2)request).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww == CacheControl.PartialLoad && ((Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2)request).Wwwwwwwwwwwwwwww.get() && !((Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2)request).Wwwwwwwwwwwwwww.get()) {
                        CacheControl control = ((Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2)request).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        StringBuilder message = new StringBuilder();
                        message.append(control);
                        message.append(" load failed after display - ");
                        message.append(error);
                        adListener.onAdExpired();
                     } else if (error.code == 6) {
                        adListener.onAdExpired();
                     } else {
                        adListener.onAdLoadFailed(ErrorMapper.map(error));
                     }
                  }
                  break;
               case 9:
                  ((MraidOMSDKAdMeasurer)this.target).destroy();
                  Runnable runnable = (Runnable)this.param;
                  if (runnable != null) {
                     ((Handler)this.extra).postDelayed(runnable, 1000L);
                  }
                  break;
               default:
                  // Catches every code other than 0 to 9, including negative ones, and treats
                  // target as an OMSDKAdMeasurer.
                  OMSDKAdMeasurer sdkMeasurer = (OMSDKAdMeasurer)this.target;
                  
                  try {
                     // The error is reported and "error" logged only when a session exists. Any
                     // Throwable is passed to Logger, so run() does not throw here.
                     if (sdkMeasurer.adSession != null) {
                        sdkMeasurer.adSession.error((ErrorType)this.param, (String)this.extra);
                        sdkMeasurer.log("error");
                     }
                  } catch (Throwable e) {
                     Logger.logError(e);
                  }
               }
         }
   }
}
