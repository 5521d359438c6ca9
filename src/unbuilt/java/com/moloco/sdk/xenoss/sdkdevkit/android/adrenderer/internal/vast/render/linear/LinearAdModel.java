/*
 * Turns VAST tracking input for a linear ad into two sorted lists: URLs tied to a millisecond
 * offset and URLs tied to a playback percentage. Impression and start URLs become TimedEvents at
 * offset 0. Quartile and complete URLs become PercentTrackers at 25, 50, 75 and 100. Each extra
 * VastResource is routed by the type of its offset. The other URL lists and the service are stored
 * as passed. Each instance creates its own ServiceRegistry and takes a DetectorCallback from
 * DetectorCallbackFactory.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ServiceRegistry;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.DetectorCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.DetectorCallbackFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastOffset;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastOffsetMillis;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastOffsetPercent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastResource;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Service;

import comparators.TrackerComparator;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.Nullable;

/** @noinspection unchecked*/
public final class LinearAdModel {
   public final Service service;
   /**
    * Not final, unlike the other URL lists, so it can be replaced after construction; it is null
    * when the caller passed null.
    */
   public List creativeViewUrls;
   public final List pauseUrls;
   public final List resumeUrls;
   public final List skipUrls;
   public final List expandUrls;
   public final List collapseUrls;
   public final List errorUrls;
   public final List muteUrls;
   public final ServiceRegistry serviceRegistry;
   public final DetectorCallback detectorCallback;
   /**
    * Holds the TimedEvent entries built in the constructor, sorted with TrackerComparator(9) when
    * there is more than one.
    */
   public final ArrayList javaScriptResources;
   /**
    * Holds the PercentTracker entries built in the constructor, sorted with TrackerComparator(10)
    * when there is more than one.
    */
   public final ArrayList iconResources;
   /**
    * Neither count is set by the constructor, so both start at 0.
    */
   public int introCount;
   public int outroCount;

   public LinearAdModel(@Nullable Service service, @Nullable List creativeViewUrls, @Nullable List impressionUrls, @Nullable List startUrls, @Nullable List firstQuartileUrls, @Nullable List midpointUrls, @Nullable List thirdQuartileUrls, @Nullable List completeUrls, @Nullable List pauseUrls, @Nullable List resumeUrls, @Nullable List skipUrls, @Nullable List expandUrls, @Nullable List collapseUrls, @Nullable List errorUrls, @Nullable List muteUrls, @Nullable List resources) {
      // Registry and callback are created fresh for each model; no constructor argument is passed
      // to them.
      ServiceRegistry registry = new ServiceRegistry();
      DetectorCallback callback = DetectorCallbackFactory.defaultCallback();
      this.service = service;
      this.creativeViewUrls = creativeViewUrls;
      this.pauseUrls = pauseUrls;
      this.resumeUrls = resumeUrls;
      this.skipUrls = skipUrls;
      this.expandUrls = expandUrls;
      this.collapseUrls = collapseUrls;
      this.errorUrls = errorUrls;
      this.muteUrls = muteUrls;
      this.serviceRegistry = registry;
      this.detectorCallback = callback;
      // Accumulators are filled from the typed URL lists first and then from resources, so before
      // sorting their order follows argument order.
      ArrayList timedEvents = new ArrayList();
      ArrayList percentTrackers = new ArrayList();
      // A null or empty list adds nothing. collectionSizeOrDefault returns the list's own size
      // here, so the buffer is presized exactly and 10 is never used.
      if (impressionUrls != null) {
         ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(impressionUrls, 10));
         for (String url : (List<String>) impressionUrls) {
            mapped.add(new TimedEvent(url, 0L));
         }

         timedEvents.addAll(mapped);
      }

      // Start URLs get offset 0, the same as impressions.
      if (startUrls != null) {
         ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(startUrls, 10));
         for (String url : (List<String>) startUrls) {
            mapped.add(new TimedEvent(url, 0L));
         }

         timedEvents.addAll(mapped);
      }

      // Quartile URLs map to fixed percentages; for example, firstQuartileUrls [u1, u2] yields
      // PercentTracker(u1, 25) and PercentTracker(u2, 25).
      if (firstQuartileUrls != null) {
         ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(firstQuartileUrls, 10));
         for (String url : (List<String>) firstQuartileUrls) {
            mapped.add(new PercentTracker(url, 25));
         }

         percentTrackers.addAll(mapped);
      }

      if (midpointUrls != null) {
         ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(midpointUrls, 10));
         for (String url : (List<String>) midpointUrls) {
            mapped.add(new PercentTracker(url, 50));
         }

         percentTrackers.addAll(mapped);
      }

      if (thirdQuartileUrls != null) {
         ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(thirdQuartileUrls, 10));
         for (String url : (List<String>) thirdQuartileUrls) {
            mapped.add(new PercentTracker(url, 75));
         }

         percentTrackers.addAll(mapped);
      }

      // Completion is kept as the 100 percent mark rather than as a timed event.
      if (completeUrls != null) {
         ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(completeUrls, 10));
         for (String url : (List<String>) completeUrls) {
            mapped.add(new PercentTracker(url, 100));
         }

         percentTrackers.addAll(mapped);
      }

      // Time-based offsets go to the timed events, percentage offsets to the percent trackers.
      if (resources != null) {
         for (VastResource resource : (List<VastResource>) resources) {
            VastOffset offset = resource.offset;
            String url = resource.url;
            // A millisecond offset keeps its raw value; for example, VastOffsetMillis with value
            // 5000 becomes TimedEvent(url, 5000).
            if (offset instanceof VastOffsetMillis) {
               timedEvents.add(new TimedEvent(url, ((VastOffsetMillis) offset).value));
            } else {
               // Any other offset type, including a null offset, fails both checks and throws
               // NoWhenBranchMatchedException, which aborts construction.
               if (!(offset instanceof VastOffsetPercent)) {
                  throw new NoWhenBranchMatchedException();
               }

               // The percent value is copied as is, with no clamping to 0 to 100.
               percentTrackers.add(new PercentTracker(url, ((VastOffsetPercent) offset).value));
            }
         }
      }

      // Sorting is skipped for zero or one entries. Otherwise the list is sorted in place and then
      // assigned without copying.
      if (timedEvents.size() > 1) {
         CollectionsKt.sortWith(timedEvents, new TrackerComparator(9));
      }

      this.javaScriptResources = timedEvents;
      if (percentTrackers.size() > 1) {
         CollectionsKt.sortWith(percentTrackers, new TrackerComparator(10));
      }

      this.iconResources = percentTrackers;
   }
}
