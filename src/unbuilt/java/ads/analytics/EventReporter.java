/*
 * Builds and sends analytics events for a single ad, filling in the ad's request, placement,
 * creative and type from the AdData given at construction. sendPingsFor builds a key for each
 * event and adds it to a set, so the same key is sent at most once per set. It then passes the key
 * to pingTrackers, which pings a URL list at most once per key. The three ad-event methods share
 * the instance's adKeys set. Custom events built by sendEventWithParams are sent on every call
 * without this check, and postAnalyticsEvent hands work to the main thread.
 */
package ads.analytics;

import com.opera.ads.download.OptionalFieldClearer;
import com.opera.ads.download.RequestBuilderReset;

import app.bridge.EventDispatchTask;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.builders.MapBuilder;
import kotlin.text.StringsKt;

public final class EventReporter {
   public final AdModels.AdData adInfo;
   /**
    * Keys already sent for this reporter; it is shared by sendAdEventWithCode, reportAdEvent and
    * sendTimingEvent, so each key goes out once per instance.
    */
   public final LinkedHashSet adKeys;

   public EventReporter(AdModels.AdData adInfo) {
      this.adInfo = adInfo;
      this.adKeys = new LinkedHashSet<>();
   }

   /**
    * A null or empty URL list returns before the key is added, so a later call with URLs can still
    * ping. The ":ping_trackers" suffix keeps this mark apart from the event's own key in the same
    * set.
    */
   public static void pingTrackers(String key, List urls, Set sentKeys) {
      // trackers for a given key are pinged only once per set
      if (urls != null && !urls.isEmpty() && sentKeys.add(key + ":ping_trackers")) {
         Tracking.Source source = Tracking.Source.DEFAULT;
         for (String url : (List<String>) urls) {
            Tracking.Pinger pinger = Tracking.Pinger.INSTANCE;
            pinger.ping(url, OptionalFieldClearer.DEFAULT, new RequestBuilderReset(false), source);
         }
      }
   }

   /**
    * Render and state events add their code to the key, so the same name with a different code is
    * sent again. For example, name "x" with code 3 gives "x:3". Other events use the name alone.
    */
   public static void sendPingsFor(AnalyticsEvent event, List urls, Set sentKeys) {
      StringBuilder builder;
      int code;
      String key;
      // events carrying a code are deduplicated per name and code
      if (event instanceof AdStateEvent) {
         builder = new StringBuilder();
         builder.append(event.name);
         builder.append(':');
         code = ((AdStateEvent) event).code;
         key = builder.append(code).toString();
      } else if (!(event instanceof AdRenderEvent)) {
         key = event.name;
      } else {
         builder = new StringBuilder();
         builder.append(event.name);
         builder.append(':');
         code = ((AdRenderEvent) event).code;
         key = builder.append(code).toString();
      }
      // Set.add returns false for a key already present, which skips the send; pingTrackers is
      // still called and applies its own once-only check.
      if (sentKeys.add(key)) {
         AnalyticsEvent.send(event);
      }
      pingTrackers(key, urls, sentKeys);
   }

   public final void sendEventWithParams(String evtName, Map customParams) {
      MapBuilder params = new MapBuilder<>();
      params.putAll(customParams);
      // These fixed keys are put after customParams, so they replace any caller entries with the
      // same names.
      params.put("reqId", this.adInfo.reqId);
      params.put("placementId", this.adInfo.placement.placementId);
      params.put("crId", this.adInfo.crId);
      // Locale.ROOT makes the lowercase enum name the same on every device locale.
      params.put("adType", this.adInfo.adType.name().toLowerCase(Locale.ROOT));
      params.put("connectionType", ConnectionUtils.NetworkInfoHolder.getNetworkInfo().getConnectionType());
      params.put("b.vpn", String.valueOf(ConnectionUtils.NetworkInfoHolder.getNetworkInfo().vpn));
      Map payload = params.build();
      AnalyticsEventCompanion companion = AnalyticsEvent.Companion;
      // If evtName gives an empty string here, no event is created or sent.
      String trimmedName = StringsKt.Illllllllllllllllllllllllll(evtName).toString();
      int length = trimmedName.length();
      CustomEvent event = null;
      if (length <= 0) {
         trimmedName = null;
      }
      if (trimmedName != null) {
         event = new CustomEvent(trimmedName, payload);
      }
      // No key set is checked, so each call sends a new custom event.
      if (event != null) {
         AnalyticsEvent.send(event);
      }

   }

   public final void sendAdEventWithCode(int code) {
      Object companion = AdRenderEvent.Companion;
      AdRenderEvent ev = new AdRenderEvent(code, this.adInfo.adType, this.adInfo.ecpm, this.adInfo.reqId, this.adInfo.placement.placementId, this.adInfo.crId);
      // Passing null URLs means this event never pings trackers.
      sendPingsFor(ev, null, adKeys);
   }

   public final void reportAdEvent() {
      AdReportEvent ev = new AdReportEvent(this.adInfo.reqId, this.adInfo.placement.placementId, this.adInfo.crId, this.adInfo.adType);

      sendPingsFor(ev, null, adKeys);
   }

   public final void sendTimingEvent(Integer networkType, Long loadTime, Long renderTime) {
      AdEvent ev = new AdEvent(this.adInfo.reqId, this.adInfo.placement.placementId, this.adInfo.crId, this.adInfo.adType, ConnectionUtils.NetworkInfoHolder.getNetworkInfo().getConnectionType(), Boolean.valueOf(ConnectionUtils.NetworkInfoHolder.getNetworkInfo().vpn), Double.valueOf(this.adInfo.ecpm), networkType, loadTime, renderTime);

      // The only path that passes the ad's ping URLs, so trackers are pinged together with the
      // timing event, once per reporter.
      sendPingsFor(ev, this.adInfo.getPingUrls(), adKeys);
   }

   public final void postAnalyticsEvent(int type, String evtBody) {
      // The event is not sent here; type and evtBody go to an EventDispatchTask that runs later on
      // the main thread.
      ConnectionUtils.MainThreadHelper.postToMainThread(new EventDispatchTask(this, type, evtBody, 3));
   }

   static {
      LinkedHashSet keys = new LinkedHashSet<>();
      sentEventKeys = keys;
      keys = new LinkedHashSet<>();
      sentPingKeys = keys;
   }

   public static final LinkedHashSet sentEventKeys;
   public static final LinkedHashSet sentPingKeys;
}
