/*
 * Builds and sends the SDK's backend requests. The constructor reads the stored device id, session
 * id and SDK hash and fixes a set of default headers. buildRequestHeaders copies those headers and
 * adds per-request values read from preferences. get and post resolve relative URLs, then
 * sendRequest either queues the request or runs it with retries and passes the result to
 * handleResponse. The init methods send device, profile and consent data, and applyBundles0 and
 * applyBundles store the response's flags, configs, texts and bundle choice in the same
 * preferences. Request methods such as fetchCampaigns begin with validateState, which reads the
 * consent, fraud and PIR flags applyBundles0 writes.
 */
package io.privonor.core.net;

import render.frame.BillingConfigCallback;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import io.privonor.executor.JoExecutorScope;
import io.privonor.internal.InitType;
import io.privonor.localization.Localization;
import io.privonor.protection.PrivonorProtectionLibrary;
import io.privonor.sdk.PlaytimeException;
import io.privonor.sdk.PlaytimeNotInitializedException;
import io.privonor.sdk.PlaytimeOptions;
import io.privonor.sdk.PlaytimeParams;
import io.privonor.sdk.PlaytimeUserProfile;
import io.privonor.sdk.custom.CampaignEngagementType;
import io.privonor.sdk.custom.PlaytimeCampaignListener;
import io.privonor.sdk.custom.PlaytimeCampaignResponseError;
import io.privonor.sdk.custom.PlaytimePayoutError;
import io.privonor.sdk.custom.PlaytimePayoutListener;
import io.privonor.sdk.custom.PlaytimeRewardListener;
import io.privonor.sdk.custom.PlaytimeRewardResponseError;
import io.privonor.sdk.internal.CampaignApp;
import io.privonor.sdk.internal.PartnerEngagementCallback;
import io.privonor.sdk.internal.PlaytimeHelper;
import io.privonor.sdk.studio.PlaytimeStudioException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PrivonorBackend {

    public static PrivonorBackend instance;
    /**
     * Key-value store behind the short keys used below. The constructor and the init handlers
     * write it, and the request methods read it back on each call rather than caching the values.
     */
    public final BundleStore prefs;
    public final Localization localization;
    public final UserAgentHolder userAgentHolder;
    /**
     * Fixed once in the constructor. buildRequestHeaders copies this map into a new one for each
     * request, so headers added there do not land in this map; downloadIcon passes it to its
     * request directly.
     */
    public final HashMap defaultHeaders;
    public final PasskeyStore dataStore;
    public final StateProvider stateProvider;
    /**
     * sessionId, deviceId and hashedDeviceId are final, so a stored value that changes later is
     * only seen by a new instance. sdkHash is not final because applyBundles0 replaces it when an
     * init response carries a new hash.
     */
    public final String sessionId;
    public final String deviceId;
    public final String hashedDeviceId;
    public String sdkHash;
    public PlaytimeOptions options;

    public PrivonorBackend(BundleStore prefs, DeviceInfo deviceInfo, PasskeyStore dataStore, Localization localization, StateProvider stateProvider, UserAgentHolder userAgentHolder) {
        this.prefs = prefs;
        this.localization = localization;
        this.stateProvider = stateProvider;
        this.userAgentHolder = userAgentHolder;
        this.dataStore = dataStore;

        // The hash may be null here and is only checked later, by validateState; the device and
        // session ids are required by the checks below.
        sdkHash = (String) prefs.get("h", String.class, null);
        deviceId = (String) prefs.get("c", String.class, null);
        sessionId = (String) prefs.get("aj", String.class, null);
        // Defaults to false when never stored; the same value is sent to the backend in the
        // IsLimitAdTrackingEnabled header.
        boolean optOut = ((Boolean) prefs.get("ilate", Boolean.class, Boolean.FALSE));

        // A device that has not opted out is expected to carry a real id. A zero id is only logged
        // as an error, not rejected, so construction continues to the checks below.
        if (!optOut && deviceId != null && StringUtils2.isNullOrZeroId(deviceId)) {
            Logger.logError("m", "Non opt-out device has zero/null Google advertising id with gaid " + deviceId, new IllegalStateException("Non opt-out device has zero/null Google advertising gaid"));
        }

        // Missing ids or the read-failure marker abort construction, so no instance exists with an
        // unusable device or session id. sendInitRequest and requestInit check the same marker
        // again before sending.
        if (StringUtils2.isAnyEmpty(deviceId, sessionId) || "error_reading".equals(deviceId)) {
            throw new IllegalStateException("Preference Values not Ready.");
        }

        // The hashed id replaces the raw id in URLs and headers while consent has not been given
        // (see sendEvent, sendInitRequest and buildRequestHeaders).
        hashedDeviceId = PlaytimeHelper.hash(deviceId);
        Point displayResolution = deviceInfo.displaySize;
        // Uses an uppercase X, for example 1080X2400, while the init request body writes the same
        // size with a lowercase x.
        final String displayResolutionString = displayResolution.x + "X" + displayResolution.y;
        defaultHeaders = new HashMap();

        // Combines the version name, the build number and the API level, so an API 34 device gets
        // a value ending in Android 34.
        defaultHeaders.put("Privonor-SDK-UserAgent", "Privonor SDK v" + "4.2.1" + " (" + 40201200 + ") Android " + Build.VERSION.SDK_INT);
        defaultHeaders.put("Privonor-SDKVersion", String.valueOf(40201200));
        defaultHeaders.put("Privonor-SDKPreReleaseVersion", String.valueOf(0));
        defaultHeaders.put("Privonor-DeviceID-Hashed", hashedDeviceId);
        defaultHeaders.put("Privonor-AppVersion", String.valueOf(deviceInfo.appVersion));
        defaultHeaders.put("Privonor-AppID", deviceInfo.appId);
        defaultHeaders.put("Privonor-DeviceType", deviceInfo.deviceType);
        defaultHeaders.put("Privonor-DeviceName", Build.DEVICE);
        defaultHeaders.put("Privonor-ApiLevel", String.valueOf(Build.VERSION.SDK_INT));
        defaultHeaders.put("Privonor-TestGroup", String.valueOf(PlaytimeHelper.testGroup(deviceId)));
        defaultHeaders.put("Privonor-TargetSDKVersion", String.valueOf(deviceInfo.targetSdkVersion));
        defaultHeaders.put("Privonor-SystemUserAgent", String.valueOf(System.getProperty("http.agent")));
        defaultHeaders.put("Privonor-DeviceModel", Build.MODEL);
        defaultHeaders.put("Privonor-DisplayResolution", displayResolutionString);
        defaultHeaders.put("Privonor-SDKFeatures", "PostInstallRewards");
        defaultHeaders.put("Privonor-SessionID", sessionId);
        defaultHeaders.put("Privonor-IsLimitAdTrackingEnabled", String.valueOf(optOut));
        defaultHeaders.put("Accept-Encoding", "gzip");
    }


    /**
     * Chooses how the JS bundle is obtained after init. A hosted bundle wins when the response has
     * one and config_UseHostedBundle is on; otherwise each listed bundle with a URL is downloaded;
     * otherwise only a warning is logged. The flag is one of the config_ entries saveConfig
     * writes, so it reflects whichever configs were saved before this call.
     */
    public static void applyBundles(PrivonorBackend backend, Context context, InitResponse response) {
        boolean useHostedBundle = (Boolean) backend.prefs.get("config_UseHostedBundle", Boolean.class, Boolean.FALSE);
        if (!response.hostedBundle.isEmpty() && useHostedBundle) {
            // Only the hosted bundle value is stored on this branch, and nothing is downloaded.
            backend.prefs.put("al", response.hostedBundle);
            ((EventManager) ServiceLocator.eventManager.getValue()).track(context, new AnalyticsEvent("used_hosted_bundle", EventOrigin.PUBLISHER));
            return;
        }

        if (response.bundleDownloadEnabled && !response.bundles.isEmpty()) {
            ArrayList bundles = response.bundles;
            int size = bundles.size();
            // Entries with an empty URL are skipped. A failed download ends the loop, so later
            // bundles are not tried, and the caller gets an ApiException with code 822.
            for (int i = 0; i < size; ++i) {
                BundleInfo bundle = (BundleInfo) bundles.get(i);
                if (!bundle.url.isEmpty()) {
                    try {
                        // The bundle's version and hash become downloadBundle's someInt and
                        // sdkWrapper arguments, which it forwards to BundleUnzipper.
                        backend.downloadBundle(context, bundle.url, bundle.version, bundle.hash);
                        ((EventManager) ServiceLocator.eventManager.getValue()).track(context, new AnalyticsEvent("used_downloaded_bundle", EventOrigin.PUBLISHER));
                    } catch (Exception e) {
                        Logger.log("w", "PrivonorBackend", "Exception while downloading JS Bundle", e);
                        throw new ApiException(822, "Exception while downloading JS Bundle", e);
                    }
                }
            }
            return;
        }

        Logger.log("w", "PrivonorBackend", "No bundles in SDK init response", null);
    }

    /**
     * Copies the init response into preferences in a fixed order. When someBoolean is true,
     * consent processing is skipped. someInt is stored as key m through OrdinalUtils, and
     * validateState fails with FRAUDED_USER when m holds 1. sdkWrapper only reaches the remote log
     * sink.
     */
    public static void applyBundles0(PrivonorBackend wrapper, Context context, InitResponse response, int someInt, boolean someBoolean, String sdkWrapper) {

      Logger.log("d", "PrivonorBackend", "init response " + response, null);
      wrapper.prefs.put("w", Boolean.FALSE);
      Logger.log("i", "PrivonorBackend", "Comparing the External User Id between saved id (" + ((String) wrapper.prefs.get("g", String.class, null)) + ") and init response (" + response.externalUserId + ")", null);

      // Ids from the response overwrite the saved ones only when non-empty, so a response without
      // them keeps the previous external user id and user UUID.
      if (!StringUtils2.isAnyEmpty(response.externalUserId)) {
         wrapper.prefs.put("g", response.externalUserId);
      }

      Logger.log("i", "PrivonorBackend", "Comparing the userUUID between saved id (" + ((String) wrapper.prefs.get("f", String.class, null)) + ") and init response (" + response.userUuid + ")", null);

      if (!StringUtils2.isAnyEmpty(response.userUuid)) {
         wrapper.prefs.put("f", response.userUuid);
      }

      // newUser and PIR support are written on each call further down, so a response without them
      // sets both stored flags back to false.
      boolean newUser = false;
      if (response.newUser) {
         Logger.log("i", "PrivonorBackend", "This user is a new user", null);
         newUser = true;
      }

      boolean shouldIntegrateWithPir = false;
      if (response.pirRewardsSupported) {
         Logger.log("i", "PrivonorBackend", "This user supports pir rewards", null);
         shouldIntegrateWithPir = true;
      }

      // The remote log sink is replaced only when the response names a log key; otherwise the
      // previous sink stays in place.
      if (!StringUtils2.isAnyEmpty(response.remoteLogKey)) {
         Logger.remoteSink.set(new LogSink(StorageInfo.of(context), response.remoteLogKey, sdkWrapper));
      }

      // bl controls the PIR paths. fetchEngagementSuppressionList requires it, fetchCampaigns
      // weighs it together with bm, and validateState accepts it in place of a missing usage
      // permission.
      wrapper.prefs.put("bl", shouldIntegrateWithPir);
      wrapper.prefs.put("ad", newUser);
      wrapper.prefs.put("ao", response.campaignsAvailable);
      wrapper.prefs.put("bm", response.pirCampaignsAvailable);
      wrapper.prefs.put("am", response.amEnabled);
      wrapper.prefs.put("bb", response.gender);
      wrapper.prefs.put("bc", response.dayOfBirth);
      wrapper.prefs.put("PlaytimeStudioIntegration", response.studioIntegration);
      // -1 means the response has no test group, which leaves any saved tg value in place.
      if (response.testGroup != -1) {
         wrapper.prefs.put("tg", response.testGroup);
      }
      // The new hash goes into both preferences and the field, so requests from this instance use
      // it at once.
      if (!StringUtils2.isAnyEmpty(response.sdkHash)) {
         wrapper.prefs.put("h", response.sdkHash);
         wrapper.sdkHash = response.sdkHash;
      }

      if (response.localizations != null) {
         wrapper.localization.updateContent(response.localizations);
      }

      wrapper.prefs.put("PermanentFraudStatus", response.permanentFraud);
      wrapper.prefs.put("RewardsConnectExperimentIsNewUser", response.rewardsConnectNewUser);
      wrapper.prefs.put("aucce", response.aucceEnabled);

      // config_bundle_ keys also begin with config_, so this call clears them too. They are
      // written again further down only when the response carries bundle configs.
      wrapper.saveConfig("config_", response.configs);

      // Reads back the value saveConfig just stored: a JSON array such as
      // [{"privonorEvent":"a","publisherEvent":"b"}]. Each pair with both sides non-empty is added
      // to the EventManager mappings. A parse error stops the remaining pairs but does not fail
      // init.
      String events = (String) wrapper.prefs.get("config_EventsTrackingMap", String.class, "");
      try {
         if (!events.isEmpty()) {
            JSONArray eventsArray = new JSONArray(events);
            for (int i = 0; i < eventsArray.length(); ++i) {
               JSONObject eventObj = eventsArray.getJSONObject(i);
               String privonorEvent = eventObj.optString("privonorEvent", "");
               String publisherEvent = eventObj.optString("publisherEvent", "");
               if (!(privonorEvent.isEmpty() || publisherEvent.isEmpty())) {
                  ((EventManager) ServiceLocator.eventManager.getValue()).eventMappings.put(privonorEvent, publisherEvent);
               }
            }
         }
      } catch(Exception exception) {
         exception.printStackTrace();
      }

      // Consent is handled only when someBoolean is false. A missing consent object then fails
      // with code 802, and missing fields inside it fail with 804.
      if (!someBoolean) {
         try {
            JSONObject consentObj = response.tosConsent;
            if (consentObj == null) {
               throw new ApiException("Permission is not provided", 802);
            }
            boolean consentGiven = consentObj.getBoolean("Accepted");
            String acceptanceDate = null;
            int acceptanceVersion = 0;
            if (consentGiven) {
               // Date and version are read only when Accepted is true, so a declined consent
               // leaves the stored j and k values as they were.
               acceptanceDate = consentObj.getString("AcceptanceDate");
               acceptanceVersion = consentObj.getInt("AcceptanceVersion");
            }

            // "i" is written here with the consent value from the response, whether true or
            // false.
            wrapper.prefs.put("i", consentGiven);

            PrivonorProtectionLibrary.setTosAccepted(context, consentGiven);
            if (consentGiven) {
               wrapper.prefs.put("j", acceptanceDate);
               wrapper.prefs.put("k", acceptanceVersion);
            }

            // Stamping bd and be with the current build values lets sendInitRequest skip the
            // forced consent refresh on later starts. They are stamped only when usage access is
            // granted as well.
            if (consentGiven && PlaytimeHelper.hasUsagePermission(context)) {
               wrapper.prefs.put("bd", 40201200);
               wrapper.prefs.put("be", 0);
            }
         } catch(JSONException jsonException) {
            throw new ApiException(804, jsonException);
         }
      }

      // Written whether or not consent was processed. A resulting value of 1 makes validateState
      // fail with FRAUDED_USER.
      wrapper.prefs.put("m", OrdinalUtils.ordinalOf(someInt));

      JSONArray bundleConfigs = response.bundleConfigs;
      if (bundleConfigs != null) {
         wrapper.saveConfig("config_bundle_", bundleConfigs);

         // overwriteTexts maps a network id to an object with optional texts, and each text found
         // is stored under the id, an underscore and the text key. For example, network n1 with
         // playtime_reward_notification gives the key n1_playtime_reward_notification. A parse
         // error stops at that point without failing init.
         String overwriteTextsJson = (String) wrapper.prefs.get("config_bundle_overwriteTexts", String.class, "");
         try {
            if (!overwriteTextsJson.isEmpty()) {
               JSONObject overwriteTextsObj = new JSONObject(overwriteTextsJson);
               String visibleNetworkId;
               Iterator iterator = overwriteTextsObj.keys();
               while (iterator.hasNext()) {
                  visibleNetworkId = (String) iterator.next();
                  JSONObject networkObj = overwriteTextsObj.getJSONObject(visibleNetworkId);
                  if (networkObj.has("playtime_reward_notification")) {
                     String playtimeRewardText = networkObj.getString("playtime_reward_notification");
                     String playtimeRewardKey = visibleNetworkId + "_" + "playtime_reward_notification";
                     wrapper.prefs.put(playtimeRewardKey, playtimeRewardText);
                  }
                  if (networkObj.has("advance_reward_notification")) {
                     String advanceRewardText = networkObj.getString("advance_reward_notification");
                     String advanceRewardKey = visibleNetworkId + "_" + "advance_reward_notification";
                     wrapper.prefs.put(advanceRewardKey, advanceRewardText);
                  }
               }
            }
         } catch(Exception exception) {
            exception.printStackTrace();
         }
         return;
      }

      Logger.log("w", "PrivonorBackend", "No bundle configs in SDK init response", null);

    }


    /**
     * Replaces all preferences under keyPrefix with the Name/Value pairs in config; for example,
     * an entry named Foo with value 3 becomes the key keyPrefix plus Foo, holding 3. Old keys are
     * removed first, so a null or empty array clears the prefix entirely.
     */
    public final void saveConfig(String keyPrefix, JSONArray config) {
        try {
            for (String key : prefs.storage.getAllKeys()) {
                if (key.startsWith(keyPrefix)) {
                    prefs.storage.remove(key);
                }
            }

            if (config != null && config.length() != 0) {
                for (int i = 0; i < config.length(); ++i) {
                    // A later entry with the same Name overwrites an earlier one.
                    JSONObject c = config.getJSONObject(i);
                    String key = c.getString("Name");
                    Object value = c.get("Value");
                    key = keyPrefix + key;

                    // Only Integer, Long, Double, String and Boolean values are stored. Nested
                    // objects, arrays and JSON null are dropped without a log entry.
                    if (value instanceof Integer) {
                        prefs.put(key, value);
                        continue;
                    }

                    if (value instanceof Long) {
                        prefs.put(key, value);
                        continue;
                    }

                    if (value instanceof Double) {
                        prefs.put(key, value);
                        continue;
                    }

                    if (value instanceof String) {
                        prefs.put(key, value);
                        continue;
                    }

                    if (value instanceof Boolean) {
                        prefs.put(key, value);
                        continue;
                    }
                }
            }

            return;
        } catch (JSONException jsonException) {
            Logger.log("w", "PrivonorBackend", (String) null, jsonException);
        }
    }


    /**
     * One leading slash is dropped first, so /v1/x and v1/x give the same request. The relative
     * path and the base address are then passed to the imported helper, whose result becomes the
     * URL. The boolean goes on to sendRequest, where true queues the request and false runs it on
     * the calling thread.
     */
    public final void get(HttpRequest2 request, boolean trackDevMetricsOnError, ApiErrorHandler errHander) {
      String string = request.url;
      if (!string.startsWith("http")) {
         if (string.startsWith("/")) {
            string = string.replaceFirst("/", "");
         }
         request.url = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww("https://api.backend.example/", string);
      }
      Logger.log("d", "PrivonorBackend", "HTTP GET " + request.url + " with query params " + request.queryParams, null);
      sendRequest(request, trackDevMetricsOnError, errHander);
    }

    /**
     * Resolves the URL the same way as get, and always sets a JSON Content-Type, replacing any
     * value already in the headers.
     */
    public final void post(HttpRequest2 request, boolean trackDevMetricsOnError, ApiErrorHandler errHander) {
      String string = request.url;
      if (!string.startsWith("http")) {
         if (string.startsWith("/")) {
            string = string.replaceFirst("/", "");
         }
         request.url = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww("https://api.backend.example/", string);
      }
      Logger.log("d", "PrivonorBackend", "HTTP POST " + request.url + " with JSON body " + request.body, null);
      request.headers.put("Content-Type", "application/json");
      sendRequest(request, trackDevMetricsOnError, errHander);
    }

    /**
     * With async true, the request goes to RequestQueue with a continuation and this method
     * returns at once. Otherwise it runs here with retries and passes the last response to
     * handleResponse on the calling thread.
     */
    public final void sendRequest(HttpRequest2 request, boolean async, ApiErrorHandler handler) {
      NetworkRequestSender rs = new NetworkRequestSender(request, async, handler);
      BillingConfigCallback billingCallback = new BillingConfigCallback(this, 3);
      if (async) {
         RequestQueue.enqueue(request, new ProcessPurchaseListDetailsContinuation(rs, 0, billingCallback));
      } else {
         HttpResponse response;
         int i = 0;
         // 425 responses get a single attempt, everything else up to three
         do {
            Logger.log("d", "PrivonorBackend", "Retry " + i + " for network request " + rs.request.url, null);
            response = RequestQueue.execute(rs.request);
            // Only failed responses advance the counter, and the limit is read again from each new
            // response. When shouldRetry allows, three 500 responses stop after three attempts,
            // but a 500 followed by a 425 stops after two, because the counter 2 is not below the
            // limit 1.
            if (!response.isSuccessful()) ++i;
         } while(NetworkRequestSender.shouldRetry(rs.request, response) && i < (response.statusCode == 425 ? 1 : 3));
         ApiErrorHandler rqHandler = rs.handler;
         ((PrivonorBackend) billingCallback.owner).handleResponse(response, rqHandler);
      }
    }

    /**
     * A successful body starting with { or [ is parsed into a JSONObject or a JSONArray; any other
     * body is passed on as a String. A body that fails to parse, or a successful response without
     * a body, goes to onError and is then also thrown as an ApiException (805, or the error's
     * code, or 0). A failed response only reaches onError.
     */
    public final void handleResponse(HttpResponse response, final ApiErrorHandler handler) {
      if (response.isSuccessful()) {
        String body = response.body;
        if (body != null) {
           try {
              if (body.startsWith("{")) { {
                  JSONObject jsonObject = new JSONObject(body);
                  handler.onResult(jsonObject);
                  return;
              }} else if (body.startsWith("[")) {
                  JSONArray jsonArray = new JSONArray(body);
                  handler.onResult(jsonArray);
                  return;
              } else
              handler.onResult(body);
              return;
           } catch(JSONException jsonException) {
              ApiResponseException errException = new ApiResponseException("Error parsing JSON response " + body, jsonException, 805);
              handler.onError(errException);
              throw new ApiException(805, errException);
           }
        }

        ApiResponseException errException = response.error;
        int i = 0;
        if (errException != null) {
           i = errException.code;
        }
        handler.onError(errException);
        throw new ApiException(i, "result == null", errException);
      }
      handler.onError(response.error);
    }

    /**
     * Sends the full init request. With clearPrefs, the saved ids and consent are wiped before
     * they are read, so the request then goes out as a device without consent, keyed by the hashed
     * id. The raw device id, the consent data and the gzip marker are added only when consent key
     * i is true. The response goes to InitResponseHandler together with the same ConsentState.
     */
    public final void sendInitRequest(Context context, final PlaytimeOptions playtimeOptions, boolean isResume, boolean clearPrefs, final InitType initType) {
        boolean forceUpdate;
        String consentData;
        Point displayResolution = PlaytimeHelper.displaySize(context);

        if (clearPrefs) {
            String[] keys = {"g", "f", "PlaytimeStudioIntegration", "i", "j", "k"};
            for (String key : keys) {
                prefs.storage.remove(key);
            }
        }

        final boolean tosAccepted = (Boolean) prefs.get("i", Boolean.class, Boolean.FALSE);
        final String acceptanceDate = (String) prefs.get("j", String.class, null);
        final int acceptanceVersion = (Integer) prefs.get("k", Integer.class, 0);
        final String externalUserId = (String) prefs.get("g", String.class, null);
        final String userUUID = (String) prefs.get("f", String.class, null);
        // a new SDK version forces a refresh of the consent data
        if ((((Integer) prefs.get("bd", Integer.class, -1)).intValue() != 40201200 ||
            ((Integer) prefs.get("be", Integer.class, -1)).intValue() != 0) || isResume) {
            // A resume also forces the refresh. The bd and be values compared here are the ones
            // applyBundles0 stamps; before the first stamp they read as -1, which never matches.
            forceUpdate = true;
        } else {
            forceUpdate = false;
        }

        ConsentState consentState = new ConsentState();
        if (StringUtils2.isAnyEmpty(new String[]{deviceId}) || "error_reading".equals(deviceId)) {
            throw new ApiException("Device Error.", 801);
        }

        JSONObject initData;
        try {
            // compile request
            String displayResolutionString = displayResolution.x + "x" + displayResolution.y;
            // The id passed in the options takes precedence over the saved one. A new id is saved
            // to g before the request is sent, so the saved id changes even if the request later
            // fails.
            String apiExternalUserId = playtimeOptions.userId;
            String usedExternalUserId = null;
            if (!StringUtils2.isAnyEmpty(new String[]{apiExternalUserId})) {
                usedExternalUserId = apiExternalUserId;
            } else if (!StringUtils2.isAnyEmpty(new String[]{externalUserId})) {
                usedExternalUserId = externalUserId;
            }
            if (!StringUtils2.isAnyEmpty(new String[]{apiExternalUserId}) && !apiExternalUserId.equals(externalUserId)) {
                prefs.put("g", apiExternalUserId);
            }

            InitRequest initRequest = new InitRequest(context,
                sdkHash, displayResolutionString, this.hashedDeviceId, this.deviceId, usedExternalUserId, tosAccepted);

            initRequest.extensions = playtimeOptions.getExtensions();

            PlaytimeUserProfile profile = playtimeOptions.userProfile;
            if (profile != null) {
                // This placeholder is sent when no birthday is set, or when its time is zero or
                // before 1970.
                String dob = "0001-01-01T00:00:00Z";
                Date dob_Date = profile.getBirthday();
                if (dob_Date != null) {
                    long time = dob_Date.getTime();
                    if (time > 0) {
                        dob = PlaytimeHelper.formatDate(time);
                    }
                }

                String gender = profile.getBackendGender();
                initRequest.includeProfile = true;
                initRequest.gender = gender;
                initRequest.birthday = dob;
            }

            // prepare must run before getConsentData reads the result; forceUpdate is passed
            // through to it.
            if (tosAccepted) {
                consentState.prepare(context, forceUpdate);
            }

            if (tosAccepted) {
                String tosDeviceId = this.deviceId;
                consentData = consentState.getConsentData(context);
                initRequest.includeTos = true;
                initRequest.tosDeviceId = tosDeviceId;
                initRequest.acceptanceDate = acceptanceDate;
                initRequest.acceptanceVersion = acceptanceVersion;
                initRequest.tosAccepted = true;
                initRequest.consentData = consentData;
                initRequest.forceUpdate = forceUpdate;
            }

            initData = initRequest.toJson();
        } catch (JSONException je) {
            throw new ApiException(804, "Failed to build the request body", je);
        }

        String initUrl;
        // There are four URL shapes. With a user UUID and consent: v2 with the user and the raw
        // device id. With a UUID but no consent: v1 with the hashed id. Without a UUID: v1 keyed
        // by the raw id or the hashed id, depending on consent.
        if (userUUID != null) {
            if (tosAccepted) {
                initUrl = "https://api.backend.example/" + "v2/sdk/" + this.sdkHash + "/user/" + userUUID + "/device/" + this.deviceId;
            } else {
                initUrl = "https://api.backend.example/" + "v1/sdk/" + this.sdkHash + "/user/" + userUUID + "/devicehash/" + this.hashedDeviceId;
            }
        } else {
            if (tosAccepted) {
                initUrl = "https://api.backend.example/" + "v1/sdk/" + this.sdkHash + "/device/" + this.deviceId;
            } else {
                initUrl = "https://api.backend.example/" + "v1/sdk/" + this.sdkHash + "/devicehash/" + this.hashedDeviceId;
            }
        }

        final HashMap params = PlaytimeParamsHelper.toQueryParams(playtimeOptions.getParams());

        // bundle-version comes from the shared store's n value (default 0), not from this
        // instance's prefs.
        int bundleVersion = (Integer) ((BundleStore) ServiceLocator.sharedStore.getValue()).get("n", Integer.class, 0);
        params.put("bundle-version", String.valueOf(bundleVersion));
        params.put("sdk-version", String.valueOf(40201200));

        DetailType detailType = DetailType.INITIALIZATION;
        if (PlaytimeHelper.isAdvancedIntegration(context)) {
            detailType = DetailType.ADVANCED;
        }
        HashMap extraHeaders = buildRequestHeaders(context, new ExtraPayload(detailType));
        extraHeaders.put("Privonor-InitType", initType.getType());
        HttpRequest2 request = new HttpRequest2("POST", initUrl, extraHeaders, params);
        request.body = initData.toString();

        // Only consented init bodies carry the gzip content-encoding header.
        if (tosAccepted) {
            request.headers.put("content-encoding", "gzip");
        }

        // false makes init run on the calling thread through sendRequest's retry loop.
        this.post(request, false,
            new InitResponseHandler(this, context, playtimeOptions, consentState));

    }

    /**
     * Downloads an image into the cache directory under a timestamped name and re-encodes it as
     * PNG. It then deletes the file and puts the bytes into callback.iconMap under
     * callback.packageName. Non-http URLs do nothing, and failures leave the map without an entry
     * instead of reaching the caller.
     */
    public final void downloadIcon(final Context context, final String url, final IconCallback callback) {
        try {
          String iconFileName = "privonor_icon_" + System.currentTimeMillis() + ".png";
          String absolutePath = context.getCacheDir().getAbsolutePath();
          HttpRequest2 request = new HttpRequest2("GET", url, this.defaultHeaders, null);
          request.trackMetrics = false;

          if (request.url.startsWith("http")) {
            HttpResponse response = RequestQueue.download(
                request, absolutePath, iconFileName, null
            );
            if (!response.isSuccessful()) {
              Logger.log("w", "PrivonorBackend", "Icon onError: ", response.error);
              return;
            }
            File file = new File(context.getCacheDir(), iconFileName);
            if (!file.exists()) {
              new ApiResponseException("No downloaded file found.", 704);
              return;
            }

            try {
              Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
              byte[] iconData = null;

              if (bitmap != null) {
                  ByteArrayOutputStream stream = new ByteArrayOutputStream();
                  try {
                      // PNG is lossless, so the encoder ignores the quality argument 0. An empty
                      // byte array is treated like a failed decode.
                      bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
                      byte[] data = stream.toByteArray();
                      stream.close();
                      if (data.length != 0) {
                          iconData = data;
                      }
                  } catch (Exception e) {
                  }
              }

              // The temporary file is deleted even when decoding returned null.
              if (!file.delete()) {
                  Logger.log("w", "PrivonorBackend", "Icon onDownloadComplete: Could not delete downloaded image", null);
              }

              if (iconData != null) {
                  callback.iconMap.put(callback.packageName, iconData);
              }
            } catch (Exception e2) {
              Logger.log("w", "PrivonorBackend", "Icon onDownloadComplete: ", e2);
              new ApiResponseException("Icon is not accessible.", e2, 705);
            }
          }
        } catch (Exception e3) {
          Logger.log("w", "PrivonorBackend", "unhandled error in doDownloadIconData", e3);
          new ApiResponseException("An error occurred while downloading the icon.", e3, 704);
        }
    }

    /**
     * Downloads ow.zip into files/privonor/ow and unzips it. The "ba" pref is true only while a
     * download is in progress and is reset on both success and failure. Any failure is rethrown as
     * 822.
     */
    public final void downloadBundle(Context context, String url, int someInt, String sdkWrapper) {
        try {
            HttpRequest2 request = new HttpRequest2("GET", url, buildRequestHeaders(context, null), null);
            request.trackMetrics = false;
            // Bundles are stored under files/privonor/ow. The headers are built without an
            // ExtraPayload, so no integration type is sent.
            String bundlesPath = context.getFilesDir().getAbsolutePath() + "/privonor/ow";
            DownloadProgressCallback downloadProgressCallback = new DownloadProgressCallback(this, context);
            prefs.put("ba", Boolean.TRUE);

            HttpResponse response = RequestQueue.download(request, bundlesPath, "ow.zip", downloadProgressCallback);
            if (!response.isSuccessful()) {
                Throwable error = response.error;
                // This exception is caught by the catch below, which resets ba and wraps it once
                // more as 822.
                Logger.log("w", "PrivonorBackend", "Received error: " + response.statusCode + "  " + error.getMessage(), error);
                throw new ApiException(822, "Exception while downloading JS Bundle", error);
            }
            Logger.log("d", "PrivonorBackend", "Bundle download complete. Unzipping now.", null);
            // someInt and sdkWrapper are only forwarded here. ba is cleared only after unzipping
            // finishes.
            BundleUnzipper.unzip(context, someInt, sdkWrapper);
            prefs.put("ba", Boolean.FALSE);

        }  catch (Exception e) {
            Logger.logError("PrivonorBackend", "Received error: " + e.getMessage(), e);
            prefs.put("ba", Boolean.FALSE);
            throw new ApiException(822, "Exception while downloading JS Bundle", e);
        }
    }

    /**
     * Builds the headers for one request: a copy of defaultHeaders plus values read from
     * preferences on each call, so changes made by the init handlers show up without a new
     * instance. Each call also gets a fresh random Privonor-Request-ID.
     */
    public final HashMap buildRequestHeaders(Context context, ExtraPayload extra) {
        context = context.getApplicationContext();
        HashMap result = new HashMap(defaultHeaders);
        final String backendUserId = (String) prefs.get("f", String.class, null);
        final String externalUserId = (String) this.prefs.get("g", String.class, null);
        final boolean tosAccepted = (Boolean) this.prefs.get("i", Boolean.class, Boolean.FALSE);
        final String sdkPartnerGender = (String) prefs.get("bb", String.class, null);
        final String sdkPartnerDateOfBirth = (String) prefs.get("bc", String.class, null);
        AtomicReference sdkWrapperNameEnvironmentVar = WrapperNameHolder.value;

        // The wrapper name is read from the shared store only while the holder is empty; once set,
        // it is kept for later calls.
        if (TextUtils.isEmpty((String) sdkWrapperNameEnvironmentVar.get())) {
            final String sdkWrapperNameInitData = (String) ((BundleStore) ServiceLocator.sharedStore.getValue())
                .get("PRIVONOR_SDK_WRAPPER_NAME", String.class, null);
            sdkWrapperNameEnvironmentVar.set(sdkWrapperNameInitData);
        }

        String sdkWrapperName = (String) sdkWrapperNameEnvironmentVar.get();

        result.put("Privonor-Request-ID", UUID.randomUUID().toString());

        // The raw device id is sent only after consent; before that, requests carry only the
        // hashed id from defaultHeaders.
        if (tosAccepted && this.deviceId != null) {
            result.put("Privonor-DeviceID", this.deviceId);
        }

        if (backendUserId != null) {
            result.put("Privonor-UserUUID", backendUserId);
        }

        if (externalUserId != null) {
            result.put("Privonor-ExternalUserID", externalUserId);
        }

        if (sdkPartnerGender != null) {
            result.put("Privonor-Gender", sdkPartnerGender);
        }

        if (sdkPartnerDateOfBirth != null) {
            result.put("Privonor-DayOfBirth", sdkPartnerDateOfBirth);
        }

        // extra decides Privonor-IntegrationType; passing null leaves this header out.
        if (extra != null) {
            result.put("Privonor-IntegrationType", extra.type.value);
        }

        result.put("Privonor-ConnectionType", PlaytimeHelper.connectionType(context));
        result.put("Privonor-Locale", PlaytimeHelper.locale(context));
        result.put("Privonor-DeviceMarketingName", Build.BRAND + " " + Build.MODEL);

        if (!TextUtils.isEmpty(sdkWrapperName)) {
            result.put("Privonor-SDKWrapper", sdkWrapperName);
        }

        // The user agent is looked up in order: the saved preference, then the holder's cached
        // value, then a load on the UI thread. A non-null result is saved, so later calls skip the
        // wait.
        String userAgent = (String) prefs.get("AJDOE_BROWSER_USER_AGENT", String.class, null);
        if (userAgent==null || userAgent.isEmpty()) {
            UserAgentHolder holder = this.userAgentHolder;
            String cachedUserAgent = holder.userAgent;
            if (cachedUserAgent != null && cachedUserAgent.length() != 0) {
                userAgent = holder.userAgent;
            } else {
                // the browser user agent can only be read on the UI thread
                CountDownLatch latch = new CountDownLatch(1);
                UserAgentLoader loader = new UserAgentLoader(holder, latch);
                ((JoExecutorScope) ExecutorHolder.scope.getValue()).ui(loader);
                try {
                    latch.await();
                } catch (InterruptedException e) {
                    throw sneakyThrow(e);
                }
                userAgent = holder.userAgent;
            }
            if (userAgent != null) {
                prefs.put("AJDOE_BROWSER_USER_AGENT", userAgent);
            }
        }

        if (userAgent != null && !userAgent.isEmpty()) {
            result.put("Privonor-BrowserUserAgent", userAgent);
        }

        String appSetIdValue = (String) prefs.get("PRIVONOR_APP_SET_IO", String.class, null);
        if (appSetIdValue != null && !appSetIdValue.isEmpty()) {
            result.put("Privonor-AppSetID", appSetIdValue);
        }

        String appSetIdScopeValue = (String) prefs.get("PRIVONOR_APP_SET_SCOPE", String.class, null);
        if (appSetIdScopeValue != null && !appSetIdScopeValue.isEmpty()) {
            result.put("Privonor-AppSetScope", appSetIdScopeValue);
        }

        result.put("Privonor-Platform", "android");
        result.put("Privonor-SDKVersionName", "4.2.1");
        result.put("Privonor-OSVersion", Build.VERSION.RELEASE);

        AppMetadata appMetadata = stateProvider.appMetadata;
        Bundle metaData = (Bundle) appMetadata.metaData.getValue();
        boolean initValue = metaData != null ? metaData.getBoolean("io.privonor.Playtime.AUTO_INIT_ENABLED", true) : true;
        String autoInitString = String.valueOf(initValue);
        result.put("Privonor-AutoInit", autoInitString);

        // Removes entries whose value is null or empty at this point, including copied defaults.
        // The telephony headers and Privonor-SDKHash below are added after this pass.
        Iterator it = result.entrySet().iterator();
        while (it.hasNext()) {
          Map.Entry<String, String> entry = (Map.Entry<String, String>) it.next();
          String value = entry.getValue();
          if (value == null) {
            it.remove();
            Logger.log("w", "PrivonorBackend", "getRequestHeaders: Found Null/Empty Request Header: " + entry.getKey(), null);
          } else if (value.isEmpty()) {
            it.remove();
            Logger.log("w", "PrivonorBackend", "getRequestHeaders: Found Null/Empty Request Header: " + entry.getKey(), null);
          }
        }

        String networkOperator = PlaytimeHelper.networkOperator(context);
        String networkCountry = PlaytimeHelper.networkCountry(context);
        String simCountryIso = PlaytimeHelper.simCountry(context);
        String phoneType = PlaytimeHelper.phoneType(context);
        String simOperator = PlaytimeHelper.simOperator(context);
        int airplaneMode = PlaytimeHelper.flightMode(context);

        result.put("Privonor-NetworkOperator", networkOperator);
        result.put("Privonor-NetworkCountry", networkCountry);
        result.put("Privonor-SIMCountry", simCountryIso);
        result.put("Privonor-PhoneType", phoneType);
        result.put("Privonor-SimOperator", simOperator);
        result.put("Privonor-FlightMode", String.valueOf(airplaneMode));
        // Read from the field, so a hash replaced by applyBundles0 is sent right away.
        result.put("Privonor-SDKHash", sdkHash);

        return result;
    }

    /**
     * Requests PIR reward progress for the saved user UUID; a failed precondition is only logged.
     * The response goes to PirRewardsCallback through the queued path.
     */
    public final void fetchPirRewards(Context context) {
        try {
            if (false) {
                throw (PreconditionException) null;
            }
            validateState(context);
        } catch (PreconditionException e) {
            Logger.log("w", "PrivonorBackend", "Exception when getting PIR Rewards", e);
            return;
        }
        String userUuid = (String) prefs.get("f", String.class, null);
        String url = "https://api.backend.example/" + "v2/reward/advance/sdk/" + this.sdkHash + "/user/" + userUuid + "/device/" + this.deviceId + "/progress";
        get(new HttpRequest2("GET", url, buildRequestHeaders(context, null), null), true, new PirRewardsCallback(this, context));
    }

    /**
     * Uploads each app's foreground time for the last year. Precondition failures are logged and
     * rethrown to the caller. Missing usage access, or a non-zero l value, makes it return without
     * sending.
     */
    public final void sendUsageHistory(Context context) throws PlaytimeException {
        try {
            if (false) {
                throw (PreconditionException) null;
            }
            validateState(context);
        } catch (PreconditionException e) {
            Logger.log("w", "PrivonorBackend", "Cannot make backend request.", e);
            throw e;
        }
        String userUuid = (String) prefs.get("f", String.class, null);
        if (!PlaytimeHelper.hasUsagePermission(context)
                || ((Integer) prefs.get("l", Integer.class, Integer.valueOf(0))).intValue() != 0) {
            return;
        }
        JSONObject body;
        try {
            UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService("usagestats");
            PackageManager packageManager = context.getPackageManager();
            if (usageStatsManager == null) {
                throw PlaytimeException.Errors.USAGE_PERMISSION_NOT_GIVEN.getThrowable();
            }
            long now = System.currentTimeMillis();
            // usage of the last 365 days
            Map<String, UsageStats> usageStats = usageStatsManager.queryAndAggregateUsageStats(now - 31536000000L, now);
            if (usageStats == null) {
                throw PlaytimeException.Errors.USAGE_PERMISSION_NOT_GIVEN.getThrowable();
            }
            ArrayList list = new ArrayList();
            for (Map.Entry<String, UsageStats> entry : usageStats.entrySet()) {
                // An app counts as non-system when its flags lack FLAG_SYSTEM, or when the package
                // lookup throws, as it does for a package that is no longer installed.
                boolean systemApp = true;
                try {
                    // 1 is ApplicationInfo.FLAG_SYSTEM
                    if ((packageManager.getApplicationInfo(entry.getKey(), 0).flags & 1) == 0) {
                        systemApp = false;
                    }
                } catch (Exception e) {
                    systemApp = false;
                }
                // Milliseconds are truncated to whole seconds, so 90500 ms becomes 90.
                long seconds = entry.getValue().getTotalTimeInForeground() / 1000L;
                list.add(new AppUsage(entry.getKey(), seconds, systemApp));
            }
            body = new JSONObject();
            body.put("Platform", "android");
            JSONArray array = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                AppUsage usage = (AppUsage) list.get(i);
                JSONObject item = new JSONObject();
                item.put("AppID", usage.appId);
                item.put("SecondsCum", usage.seconds);
                item.put("IsSystemApp", usage.systemApp);
                array.put(item);
            }
            body.put("userAppsUsageHistory", array);
        } catch (JSONException e) {
            throw new ApiException(811, "Failed to build request body", e);
        }
        String url = "https://api.backend.example/" + "v1/user/" + userUuid + "/device/" + this.deviceId + "/sdk/" + this.sdkHash + "/usage_history";
        HashMap headers = buildRequestHeaders(context, null);
        HttpRequest2 request = new HttpRequest2("POST", url, headers, null);
        request.body = body.toString();
        // Sent through the queued path, with CountingResponseCallback receiving the result.
        post(request, true, new CountingResponseCallback(this));
    }

    /**
     * Auto-init variant of sendInitRequest. It sends neither the raw device id nor consent data
     * (InitRequest gets null and false), posts to v1/sdk/init with InitType AUTO, and hands the
     * response to AutoInitResponseHandler. Unlike sendInitRequest, it checks the device id before
     * clearPrefs runs.
     */
    public final void requestInit(PlaytimeOptions playtimeOptions, boolean clearPrefs) {
        Context context = ServiceLocator.appContext;
        Point displayResolution = PlaytimeHelper.displaySize(context);
        if (StringUtils2.isAnyEmpty(new String[]{this.deviceId}) || "error_reading".equals(this.deviceId)) {
            throw new ApiException("Device Error.", 801);
        }
        if (clearPrefs) {
            String[] keys = {"g", "f", "PlaytimeStudioIntegration", "i", "j", "k"};
            for (String key : keys) {
                prefs.storage.remove(key);
            }
        }
        String externalUserId = (String) prefs.get("g", String.class, null);
        JSONObject initData;
        try {
            String displayResolutionString = displayResolution.x + "x" + displayResolution.y;
            String apiExternalUserId = playtimeOptions.userId;
            String usedExternalUserId = !StringUtils2.isAnyEmpty(apiExternalUserId) ? apiExternalUserId
                    : !StringUtils2.isAnyEmpty(externalUserId) ? externalUserId : null;
            if (!StringUtils2.isAnyEmpty(apiExternalUserId) && !apiExternalUserId.equals(externalUserId)) {
                prefs.put("g", apiExternalUserId);
            }
            InitRequest initRequest = new InitRequest(context, this.sdkHash, displayResolutionString, this.hashedDeviceId, null, usedExternalUserId, false);
            initRequest.extensions = playtimeOptions.getExtensions();
            PlaytimeUserProfile profile = playtimeOptions.userProfile;
            if (profile != null) {
                Date birthday = profile.getBirthday();
                String dob = "0001-01-01T00:00:00Z";
                if (birthday != null) {
                    long time = birthday.getTime();
                    if (time > 0L) {
                        dob = PlaytimeHelper.formatDate(time);
                    }
                }
                String gender = profile.getBackendGender();
                initRequest.includeProfile = true;
                initRequest.gender = gender;
                initRequest.birthday = dob;
            }
            initData = initRequest.toJson();
        } catch (JSONException e) {
            throw new ApiException(804, "Failed to build the request body", e);
        }
        String initUrl = "https://api.backend.example/".concat("v1/sdk/init");
        HashMap params = PlaytimeParamsHelper.toQueryParams(playtimeOptions.getParams());
        params.put("bundle-version",
                String.valueOf(((Integer) ((BundleStore) ServiceLocator.sharedStore.getValue()).get("n", Integer.class, Integer.valueOf(0))).intValue()));
        params.put("sdk-version", String.valueOf(40201200));
        DetailType detailType = PlaytimeHelper.isAdvancedIntegration(context) ? DetailType.ADVANCED : DetailType.INITIALIZATION;
        HashMap headers = buildRequestHeaders(context, new ExtraPayload(detailType));
        headers.put("Privonor-InitType", InitType.AUTO.getType());
        HttpRequest2 request = new HttpRequest2("POST", initUrl, headers, params);
        request.body = initData.toString();
        post(request, false, new AutoInitResponseHandler(this, context, playtimeOptions));
    }

    /**
     * Needs both validateState and the bl flag, which applyBundles0 sets from pirRewardsSupported;
     * either failure only logs and returns.
     */
    public final void fetchEngagementSuppressionList(Context context) {
        try {
            if (false) {
                throw (PreconditionException) null;
            }
            validateState(context);
        } catch (PreconditionException e) {
            Logger.log("w", "PrivonorBackend", "Exception when getting PIR Engagement Suppression list", e);
            return;
        }
        if (!(Boolean) prefs.get("bl", Boolean.class, Boolean.FALSE)) {
            Logger.log("i", "PrivonorBackend", "Skipping PIR Engagement Suppression Check, PIR Disabled for SDK", null);
            return;
        }
        String userUuid = (String) prefs.get("f", String.class, null);
        String url = "https://api.backend.example/" + "v2/reward/advance/sdk/" + this.sdkHash + "/user/" + userUuid + "/device/" + this.deviceId + "/engagement";
        get(new HttpRequest2("GET", url, buildRequestHeaders(context, null), null), true, new EngagementSuppressionCallback(context));
    }

    /**
     * Looks up studio campaigns for a list of tokens. The tokens are joined with commas into one
     * path segment, so [t1, t2] gives tokens/t1,t2. An empty list fails with MISSING_TOKEN before
     * any request, and errors reach the listener instead of being thrown.
     */
    public final void fetchStudioCampaigns(List tokens, PlaytimeParams playtimeParams, StudioCampaignsListener listener) {
        Context context = ServiceLocator.appContext;
        try {
            if (false) {
                throw (PreconditionException) null;
            }
            validateState(context);
        } catch (PreconditionException e) {
            listener.onCampaignsReceivedError(new PlaytimeCampaignResponseError(e));
            return;
        }
        boolean usageAllowed = PlaytimeHelper.hasUsagePermission(context);
        if (tokens.isEmpty()) {
            listener.onCampaignsReceivedError(new PlaytimeCampaignResponseError(PlaytimeStudioException.Errors.MISSING_TOKEN.getThrowable()));
            return;
        }
        StringBuilder builder = new StringBuilder();
        Iterator iterator = tokens.iterator();
        while (iterator.hasNext()) {
            builder.append((CharSequence) iterator.next());
            if (iterator.hasNext()) {
                builder.append(",");
            }
        }
        String joinedTokens = builder.toString();
        HashMap params = PlaytimeParamsHelper.toQueryParams(playtimeParams);
        params.put("usage_access_allowed", String.valueOf(usageAllowed));
        params.put("internal", String.valueOf(Boolean.FALSE));
        String language = Locale.getDefault().getLanguage();
        String url = "https://api.backend.example/" + "v1/studio-sdk/sdk/" + this.sdkHash + "/tokens/" + joinedTokens + "/language/" + language + "/campaign-details";
        get(new HttpRequest2("GET", url, buildRequestHeaders(context, null), params), true, new StudioCampaignsCallback(listener, context));
    }

    /**
     * Posts an analytics event without calling validateState, so it works before consent as long
     * as a user UUID is saved and sdkHash is non-empty; otherwise it throws SDK_NOT_INITIALIZED.
     * The country is the SIM country, unless that reads unknown, in which case the network country
     * is used.
     */
    public final void sendEvent(Context context, AnalyticsEvent event) throws PlaytimeNotInitializedException {
        Context applicationContext = context.getApplicationContext();
        String userUuid = (String) prefs.get("f", String.class, null);
        if (userUuid != null) {
            String hash = this.sdkHash;
            if (hash != null && !hash.isEmpty()) {
                HashMap params = PlaytimeParamsHelper.toQueryParams(event.params);
                Map properties = event.properties;
                Map extras = event.extras;
                JSONObject body;
                try {
                    String simCountry = PlaytimeHelper.simCountry(applicationContext);
                    String country = "unknown".equals(simCountry) ? PlaytimeHelper.networkCountry(applicationContext) : simCountry;
                    EventRequest eventRequest = new EventRequest(event.name, event.origin.toString().toLowerCase(Locale.ROOT),
                            this.sessionId, country, applicationContext.getPackageName(), event.tag);
                    eventRequest.properties = properties;
                    eventRequest.extras = extras;
                    body = eventRequest.toJson();
                } catch (JSONException e) {
                    throw new ApiException(810, "Failed to build the request body", e);
                }
                // Consent decides whether the URL carries the raw or the hashed device id.
                String device = ((Boolean) prefs.get("i", Boolean.class, Boolean.FALSE)).booleanValue() ? this.deviceId : this.hashedDeviceId;
                String url = "https://api.backend.example/" + "v1/user/" + userUuid + "/device/" + device + "/sdk/" + this.sdkHash + "/event";
                HashMap headers = buildRequestHeaders(applicationContext, null);
                HttpRequest2 request = new HttpRequest2("POST", url, headers, params);
                request.body = body.toString();
                // An exception from post is logged here and not rethrown to the caller.
                try {
                    post(request, true, new ApiErrorHandler(0));
                    return;
                } catch (Exception e) {
                    Logger.logError("PrivonorBackend", "Event Error", e);
                    return;
                }
            }
        }
        throw PlaytimeNotInitializedException.Errors.SDK_NOT_INITIALIZED.getThrowable();
    }

    /**
     * Fetches campaigns unless none could be shown. usageAllowed is read before validateState and
     * sent as usage_access_allowed.
     */
    public final void fetchCampaigns(Context context, PlaytimeParams playtimeParams, ExtraPayload extra, CampaignsCallback callback) {
        boolean usageAllowed;
        try {
            if (false) {
                throw (PreconditionException) null;
            }
            usageAllowed = PlaytimeHelper.hasUsagePermission(context);
            validateState(context);
        } catch (PreconditionException e) {
            callback.onError(new ApiResponseException(e));
            return;
        }
        String userUuid = (String) prefs.get("f", String.class, null);
        Boolean no = Boolean.FALSE;
        // Blocked with 820 only when all three hold: ao is false, bl and bm are not both true, and
        // no campaigns are cached. For example, ao false with bl and bm both true lets the request
        // through.
        if (!((Boolean) prefs.get("ao", Boolean.class, no)).booleanValue()
                && (!((Boolean) prefs.get("bl", Boolean.class, no)).booleanValue() || !((Boolean) prefs.get("bm", Boolean.class, no)).booleanValue())
                && PartnerAppRepository.Companion.getInstance(context).getCampaigns().isEmpty()) {
            callback.onError(new ApiResponseException("request blocked due to no available Campaigns", 820));
            return;
        }
        String language = Locale.getDefault().getLanguage();
        String url = "https://api.backend.example/" + "v2/campaign-distribution/user/" + userUuid + "/device/" + this.deviceId + "/sdk/" + this.sdkHash + "/" + language;
        HashMap params = PlaytimeParamsHelper.toQueryParams(playtimeParams);
        params.put("usage_access_allowed", String.valueOf(usageAllowed));
        params.put("internal", String.valueOf(no));
        get(new HttpRequest2("GET", url, buildRequestHeaders(context, extra), params), true, callback);
    }

    /**
     * Runs only in the main process, and only with a layout and with campaigns either flagged by
     * ao or cached in PartnerAppRepository. The other cases return with a log line or silently.
     */
    public final void fetchAutoClickCampaigns(Context context, FrameLayout layout) {
        try {
            if (false) {
                throw (PreconditionException) null;
            }
            validateState(context);
        } catch (PreconditionException e) {
            Logger.log("w", "PrivonorBackend", "Cannot make backend request.", e);
            return;
        }
        if (!ProcessHelper.isMainProcess()) {
            Logger.log("w", "PrivonorBackend", "doGetAutoClickCampaigns called on non-main process.", null);
            return;
        }
        String userUuid = (String) prefs.get("f", String.class, null);
        boolean campaignsAvailable = ((Boolean) prefs.get("ao", Boolean.class, Boolean.FALSE)).booleanValue()
                || !PartnerAppRepository.Companion.getInstance(context).getCampaigns().isEmpty();
        if (layout != null && campaignsAvailable) {
            String language = Locale.getDefault().getLanguage();
            String url = "https://api.backend.example/" + "v1/campaign-distribution/auto/user/" + userUuid + "/device/" + this.deviceId + "/sdk/" + this.sdkHash + "/" + language;
            ExtraPayload extra = new ExtraPayload(DetailType.ADVANCED);
            get(new HttpRequest2("GET", url, buildRequestHeaders(context, extra), null), true, new AutoClickCallback(this, context, extra, layout));
        }
    }

    /**
     * Uses the same offerwall reward URL as fetchRewards and fetchOfferwallRewards. Here the
     * result goes to RewardCampaignsCallback, and a null listener is checked on the precondition
     * path.
     */
    public final void fetchRewardCampaigns(Context context, ExtraPayload extra, PlaytimeCampaignListener listener) {
        try {
            if (false) {
                throw (PreconditionException) null;
            }
            validateState(context);
        } catch (PreconditionException e) {
            if (listener != null) {
                listener.onCampaignsReceivedError(new PlaytimeCampaignResponseError(e));
            }
            return;
        }
        String userUuid = (String) prefs.get("f", String.class, null);
        String url = "https://api.backend.example/" + "v1/reward/offerwall/sdk/" + this.sdkHash + "/user/" + userUuid + "/device/" + this.deviceId;
        get(new HttpRequest2("GET", url, buildRequestHeaders(context, extra), null), true, new RewardCampaignsCallback(context, listener));
    }

    /**
     * Posts the list of installed apps, marked gzip, on the calling thread. Entries with an empty
     * package name or install date, or an invalid package name, are dropped. Apps found in
     * PartnerAppRepository also get their campaign and creative UUIDs and the offerwall ad format.
     */
    public final void sendAppList(Context context, AppListListener listener, Collection apps) {
        try {
            if (false) {
                throw (PreconditionException) null;
            }
            validateState(context);
        } catch (PreconditionException e) {
            Logger.log("w", "PrivonorBackend", "Cannot make backend request.", e);
            listener.onError(new ApiResponseException(e));
            throw null;
        }
        if (apps.isEmpty()) {
            Logger.log("v", "PrivonorBackend", "Not sending app list: list of installed apps is empty", null);
            listener.onError(new ApiResponseException("list of installed apps is empty", 823));
            throw null;
        }
        String userUuid = (String) prefs.get("f", String.class, null);
        JSONObject body;
        try {
            if (false) {
                throw (JSONException) null;
            }
            PackageManager packageManager = context.getPackageManager();
            Map partnerApps = PartnerAppRepository.Companion.getInstance(context).getPartnerApps();
            Logger.log("i", "PrivonorBackend", "Found partner apps: " + partnerApps.size(), null);
            ArrayList list = new ArrayList();
            Iterator iterator = apps.iterator();
            while (iterator.hasNext()) {
                String[] requiredValues = new String[2];
                InstalledApp app = (InstalledApp) iterator.next();
                String packageName = app.packageName;
                requiredValues[0] = packageName;
                long installTime = app.installTime;
                // The formatted install date goes into requiredValues, so isAnyEmpty checks it
                // together with the package name.
                String installDate = requiredValues[1] = PlaytimeHelper.formatDate(installTime);
                String timestamp = PlaytimeHelper.currentTimestamp();
                if (!StringUtils2.isAnyEmpty(requiredValues) && StringUtils2.isValidPackageName(packageName)) {
                    AppListEntry entry = new AppListEntry(packageName, installTime, installDate, timestamp);
                    if (partnerApps.containsKey(packageName)) {
                        PartnerAppInfo partnerApp = (PartnerAppInfo) partnerApps.get(packageName);
                        if (partnerApp != null) {
                            entry.campaignUuid = partnerApp.campaignUuid;
                            entry.creativeUuid = partnerApp.creativeUuid;
                            entry.adFormat = "offerwall";
                        }
                    }
                    try {
                        // Apps without a launch intent are sent with label and version set to
                        // unknown. If the lookup throws IllegalArgumentException, those fields
                        // stay at their defaults.
                        boolean launchable = packageManager.getLaunchIntentForPackage(packageName) != null;
                        entry.launchable = launchable;
                        entry.appLabel = launchable ? PlaytimeHelper.appLabel(packageManager, packageName) : "unknown";
                        entry.versionName = launchable ? PlaytimeHelper.versionName(packageManager, packageName) : "unknown";
                    } catch (IllegalArgumentException e) {
                        Logger.log("v", "PrivonorBackend", "Package not found: " + packageName, null);
                    }
                    // Bit value 4 of app.flags is sent as the flagged field.
                    entry.flagged = (app.flags & 4) != 0;
                    list.add(entry);
                }
            }
            if (list.isEmpty()) {
                Logger.log("v", "PrivonorBackend", "Not sending app list: no apps remaining after filtering", null);
                listener.onError(new ApiResponseException("list of installed apps is empty", 823));
                throw null;
            }
            body = new AppListRequest(list).toJson();
        } catch (JSONException e) {
            throw new ApiException(812, "Failed to build the request body", e);
        }
        String url = "https://api.backend.example/" + "v1/user/" + userUuid + "/device/" + this.deviceId + "/sdk/" + this.sdkHash + "/applist";
        // The send_device_apps event is tracked before the request is sent, so it is recorded even
        // if the upload later fails.
        AnalyticsEvent event = new AnalyticsEvent("send_device_apps", EventOrigin.SYSTEM);
        ((EventManager) ServiceLocator.eventManager.getValue()).track(context, event);
        HashMap headers = buildRequestHeaders(context, null);
        HttpRequest2 request = new HttpRequest2("POST", url, headers, null);
        request.body = body.toString();
        request.headers.put("content-encoding", "gzip");
        post(request, false, new AppListCallback(context, listener, apps));
    }

    /**
     * Fetches usage on the calling thread, so the callback has run by the time this method
     * returns.
     */
    public final void fetchUsage(Context context, UsageCallback callback) {
        try {
            if (false) {
                throw (PreconditionException) null;
            }
            validateState(context);
        } catch (PreconditionException e) {
            callback.onError(new ApiResponseException(e));
            return;
        }
        String userUuid = (String) prefs.get("f", String.class, null);
        String url = "https://api.backend.example/" + "v1/user/" + userUuid + "/device/" + this.deviceId + "/sdk/" + this.sdkHash + "/usage";
        get(new HttpRequest2("GET", url, buildRequestHeaders(context, null), null), false, callback);
    }

    /**
     * The ADVANCED integration type is always sent. A null listener is only checked on the
     * precondition failure path.
     */
    public final void fetchRewards(Context context, PlaytimeRewardListener listener) {
        try {
            if (false) {
                throw (PreconditionException) null;
            }
            validateState(context);
        } catch (PreconditionException e) {
            if (listener != null) {
                listener.onUserReceivesRewardError(new PlaytimeRewardResponseError(e));
            }
            return;
        }
        String userUuid = (String) prefs.get("f", String.class, null);
        String url = "https://api.backend.example/" + "v1/reward/offerwall/sdk/" + this.sdkHash + "/user/" + userUuid + "/device/" + this.deviceId;
        ExtraPayload extra = new ExtraPayload(DetailType.ADVANCED);
        get(new HttpRequest2("GET", url, buildRequestHeaders(context, extra), null), true, new RewardCallback(listener));
    }

    /**
     * tosAccepted is read before validateState so the error can report it: tosAccepted ^ 1 gives 1
     * when consent is missing and 0 when it was given.
     */
    public final void requestPayout(Context context, PlaytimePayoutListener listener) {
        String userUuid = (String) prefs.get("f", String.class, null);
        int tosAccepted = ((Boolean) prefs.get("i", Boolean.class, Boolean.FALSE)).booleanValue() ? 1 : 0;
        try {
            if (false) {
                throw (PreconditionException) null;
            }
            validateState(context);
        } catch (PreconditionException e) {
            if (listener != null) {
                listener.onPayoutError(new PlaytimePayoutError(tosAccepted ^ 1, e));
            }
            return;
        }
        // The body holds only the raw device id, which this method sends after validateState's
        // consent check has passed.
        JSONObject body = new JSONObject();
        try {
            body.put("DeviceID", this.deviceId);
        } catch (JSONException e) {
            throw new ApiException(815, "Failed to build request body", e);
        }
        String url = "https://api.backend.example/" + "v1/reward/sdk/" + this.sdkHash + "/user/" + userUuid + "/device/" + this.deviceId + "/payout";
        HashMap headers = buildRequestHeaders(context, new ExtraPayload(DetailType.ADVANCED));
        HttpRequest2 request = new HttpRequest2("POST", url, headers, null);
        request.body = body.toString();
        post(request, true, new PayoutCallback(listener));
    }

    /**
     * Records an offerwall click. clickUrl is a path appended to the base address, with type=1
     * added, so clicks/x becomes the base address plus clicks/x?type=1. Both clickUrl and
     * creativeSetUuid must be non-null; otherwise the handler gets code 824.
     */
    public final void sendOfferwallClick(Context context, String clickUrl, String creativeSetUuid, ExtraPayload extra, ApiErrorHandler handler) {
        try {
            if (false) {
                throw (PreconditionException) null;
            }
            validateState(context);
        } catch (PreconditionException e) {
            handler.onError(new ApiResponseException(e));
            return;
        }
        if (clickUrl != null && creativeSetUuid != null) {
            JSONObject body;
            try {
                String timestamp = PlaytimeHelper.formatDate(System.currentTimeMillis());
                body = new JSONObject();
                body.put("CreativeSetUUID", creativeSetUuid);
                body.put("Timestamp", timestamp);
                body.put("AdFormat", "offerwall");
            } catch (JSONException e) {
                throw new ApiException(818, "Failed to build request body", e);
            }
            String url = Uri.parse("https://api.backend.example/".concat(clickUrl)).buildUpon().appendQueryParameter("type", "1")
                    .toString();
            HashMap headers = buildRequestHeaders(context, extra);
            HttpRequest2 request = new HttpRequest2("POST", url, headers, null);
            request.body = body.toString();
            post(request, true, handler);
            return;
        }
        handler.onError(new ApiResponseException("click url or creative set uuid is null", 824));
    }

    /**
     * Works like sendOfferwallClick, but the click URL and creative set come from the CampaignApp,
     * type is 0, and campaign_engagement_type carries type.value. An app without a clickUrl fails
     * with 825.
     */
    public final void sendCampaignEngagement(Context context, CampaignApp app, CampaignEngagementType type, ExtraPayload extra, ApiErrorHandler handler) {
        try {
            if (false) {
                throw (PreconditionException) null;
            }
            validateState(context);
        } catch (PreconditionException e) {
            handler.onError(new ApiResponseException(e));
            return;
        }
        if (app.clickUrl == null) {
            String message = "package name " + app.getPackageName() + " does not belong to a partner app";
            handler.onError(new ApiResponseException(message, 825));
            return;
        }
        JSONObject body;
        try {
            String creativeSetUuid = app.creativeSetUuid;
            String timestamp = PlaytimeHelper.formatDate(System.currentTimeMillis());
            body = new JSONObject();
            body.put("CreativeSetUUID", creativeSetUuid);
            body.put("Timestamp", timestamp);
            body.put("AdFormat", "offerwall");
        } catch (JSONException e) {
            throw new ApiException(818, "Failed to build request body", e);
        }
        String url = Uri.parse("https://api.backend.example/" + app.clickUrl).buildUpon().appendQueryParameter("type", "0")
                .appendQueryParameter("campaign_engagement_type", type.value).toString();
        HashMap headers = buildRequestHeaders(context, extra);
        HttpRequest2 request = new HttpRequest2("POST", url, headers, null);
        request.body = body.toString();
        post(request, true, handler);
    }

    /**
     * Sends engagement for a partner app found by package name in PartnerAppRepository; unknown
     * packages fail with 825. The URL is the partner's clickUrl with no type parameters added.
     */
    public final void sendPartnerEngagement(Context context, String packageName, ExtraPayload extra, PartnerEngagementCallback callback) {
        try {
            if (false) {
                throw (PreconditionException) null;
            }
            validateState(context);
        } catch (PreconditionException e) {
            callback.onError(new ApiResponseException(e));
            return;
        }
        PartnerAppInfo partnerApp = PartnerAppRepository.Companion.getInstance(context).getPartnerApp(packageName);
        if (partnerApp == null) {
            String message = "package name " + packageName + " does not belong to a partner app";
            callback.onError(new ApiResponseException(message, 825));
            return;
        }
        JSONObject body;
        try {
            String creativeSetUuid = partnerApp.creativeSetUuid;
            String timestamp = PlaytimeHelper.formatDate(System.currentTimeMillis());
            body = new JSONObject();
            body.put("CreativeSetUUID", creativeSetUuid);
            body.put("Timestamp", timestamp);
            body.put("AdFormat", "offerwall");
        } catch (JSONException e) {
            throw new ApiException(818, "Failed to build request body", e);
        }
        String url = "https://api.backend.example/" + partnerApp.clickUrl;
        HashMap headers = buildRequestHeaders(context, extra);
        HttpRequest2 request = new HttpRequest2("POST", url, headers, null);
        request.body = body.toString();
        post(request, true, callback);
    }

    /**
     * Reports a failed campaign click with its reason and URLs. The integration type is ADVANCED
     * or BASIC, depending on isAdvancedIntegration, and the result goes to a plain
     * ApiErrorHandler.
     */
    public final void reportFailedCampaignClick(Context context, String targetingGroup, String clickUuid, String appId, String campaignUuid, String reason, String resolvedUrl, String trackingLink) {
        try {
            if (false) {
                throw (PreconditionException) null;
            }
            validateState(context);
        } catch (PreconditionException e) {
            Logger.log("w", "PrivonorBackend", "Cannot make backend request.", e);
            return;
        }
        JSONObject body;
        try {
            body = new JSONObject();
            body.put("ClickUUID", clickUuid);
            body.put("AppID", appId);
            body.put("CampaignUUID", campaignUuid);
            body.put("Reason", reason);
            body.put("ResolvedURL", resolvedUrl);
            body.put("TrackingLink", trackingLink);
        } catch (JSONException e) {
            throw new ApiException(819, "Failed to build request body", e);
        }
        String userUuid = (String) prefs.get("f", String.class, null);
        String url = "https://api.backend.example/" + "v1/failed-campaign-click/targeting-group/" + targetingGroup + "/user/" + userUuid + "/device/" + this.deviceId + "/sdk/" + this.sdkHash;
        DetailType detailType = PlaytimeHelper.isAdvancedIntegration(context) ? DetailType.ADVANCED : DetailType.BASIC;
        HashMap headers = buildRequestHeaders(context, new ExtraPayload(detailType));
        HttpRequest2 request = new HttpRequest2("POST", url, headers, null);
        request.body = body.toString();
        post(request, true, new ApiErrorHandler(0));
    }

    /**
     * Fetches the offerwall rewards on the calling thread, without an integration type header.
     */
    public final void fetchOfferwallRewards(Context context, OfferwallRewardsCallback callback) {
        try {
            if (false) {
                throw (PreconditionException) null;
            }
            validateState(context);
        } catch (PreconditionException e) {
            callback.onError(new ApiResponseException(e));
            return;
        }
        String userUuid = (String) prefs.get("f", String.class, null);
        String url = "https://api.backend.example/" + "v1/reward/offerwall/sdk/" + this.sdkHash + "/user/" + userUuid + "/device/" + this.deviceId;
        get(new HttpRequest2("GET", url, buildRequestHeaders(context, null), null), false, callback);
    }

    /**
     * Checks that backend requests may be made. Failures are thrown as PreconditionException
     * without being declared; callers make them catchable with an unreachable throw.
     */
    public final void validateState(Context context) {
        // The checks run in order and the first failure wins: null context, empty sdkHash, m equal
        // to 1, consent i not true, and finally missing usage access while bl is false. A device
        // without usage access still passes when bl is true.
        try {
            if (context == null) {
                throw PlaytimeException.Errors.CONTEXT_IS_NULL.getThrowable();
            }
            String sdkHash = this.sdkHash;
            if (sdkHash == null || sdkHash.isEmpty()) {
                throw PlaytimeException.Errors.INVALID_SDK_HASH.getThrowable();
            }
            if (((Integer) prefs.get("m", Integer.class, Integer.valueOf(0))).intValue() == 1) {
                throw ErrorCode.FRAUDED_USER.toException();
            }
            if (!((Boolean) prefs.get("i", Boolean.class, Boolean.FALSE)).booleanValue()) {
                throw PlaytimeException.Errors.TOS_NOT_GIVEN.getThrowable();
            }
            if (!PlaytimeHelper.hasUsagePermission(context) && !((Boolean) prefs.get("bl", Boolean.class, Boolean.FALSE)).booleanValue()) {
                throw PlaytimeException.Errors.USAGE_PERMISSION_NOT_GIVEN.getThrowable();
            }
        } catch (Throwable thrown) {
            // Each failure leaves through sneakyThrow unchanged, so callers can catch the original
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
