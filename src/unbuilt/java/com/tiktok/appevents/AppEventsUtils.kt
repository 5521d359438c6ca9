/*
 * Collects unrelated top-level helpers that share only a few global variables. writeMetadata and
 * readResponse write and read the same line-based layout for cached response metadata.
 * dispatchCues and dispatchCueAt turn a subtitle timeline into timed chunks around a playback
 * position. attachTracker and trackActivity attach and detach one layout observer per activity
 * hash code, and every step is routed through Safe.Guard. The remaining functions show an ad
 * dialog, start a native ad load, register Flutter message channels, build login tokens from
 * result bundles, capture deep links and hash URLs.
 */
package com.tiktok.appevents

import adrequest.FormatRequest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import coil3.network.NetworkHeaders
import coil3.network.NetworkResponse
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.AuthenticationToken
import com.facebook.FacebookException
import com.facebook.appevents.internal.AppEventUtility
import com.facebook.internal.Utility
import com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Wwwwwwwwwwwww_2
import com.opera.ads.config.a_2
import cue.CueEntry
import cue.CuePair
import app.dispatch.RewardedLoadTask
import app.ads.lifecycle.AppForegroundTracker
import app.ads.fullscreen.FullscreenAdComponents
import io.bidmachine.rendering.model.Kkkkkkkk_2
import io.bidmachine.rendering.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import java.io.UnsupportedEncodingException
import java.net.URI
import java.security.MessageDigest
import java.util.Date
import java.util.Locale
import messaging.BasicMessageChannel
import messaging.BinaryMessenger
import app.ads.nativead.NativeAdHolder
import app.ads.nativead.NativeAdListener
import org.json.JSONException
import org.json.JSONObject
import output.CueSink
import stream.BufferedSink
import stream.BufferedSource
import subtitle.ChunkHolder
import subtitle.CueTimeline
import subtitle.PlaybackState
import ads.config.WebViewSupport
import tasks.TaskRunner
import tracking.ActivityLifecycleObserver
import webview.ScrollReply
import webview.ScrollReplyHandler
import webview.StandardMessageCodec

const val DEFAULT_FLAGS: Int = 0

/**
 * Writes the status code, request time and response time on one line each, then the total number
 * of header values, then one "key:value" line per value. readResponse reads these fields back in
 * the same order, so any change here must be mirrored there.
 */
fun writeMetadata(metadata: NetworkResponse, sink: BufferedSink) {
  with(metadata) {
    sink.writeDecimalLong(code.toLong())
    sink.writeByte('\n'.code)
    sink.writeDecimalLong(requestMillis.toLong())
    sink.writeByte('\n'.code)
    sink.writeDecimalLong(responseMillis.toLong())
    sink.writeByte('\n'.code)

    val entries = headers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.entries
    // Counts values, not keys, because each value gets its own line. For example, {a:[x,y], b:[z]}
    // gives 3.
    var varyLines = 0L
    for (entry in entries) {
      varyLines += entry.value.size.toLong()
    }
    sink.writeDecimalLong(varyLines)
    sink.writeByte('\n'.code)

    for (entry in entries) {
      entry.value.forEach { value ->
        sink.writeUtf8(entry.key)
        sink.writeUtf8(":")
        sink.writeUtf8(value)
        sink.writeByte('\n'.code)
      }
    }
  }
}

var lastUrl = ""
/**
 * handleDeepLink overwrites this on every call, even when the intent is null or does not match.
 */
var lastIntent: Intent? = null
var userSettings: RewardedLoadTask? = null
var isLoggingEnabled: Boolean? = null

/**
 * Emits the cue active at the current position as a chunk that ends at the next event, then every
 * later event as a whole chunk. When seeking, it also emits the earlier events. Example: event
 * times [0,100,200,300], position 150, next index 2: it emits (150, duration 50), then events 2
 * and 3. When seeking it also emits event 0, then (100, duration 50), so the span 100–200 is split
 * at the position.
 */
fun dispatchCues(
  timeline: CueTimeline,
  state: PlaybackState,
  consumer: CueSink,
) {
  val currentPositionUs = state.positionUs
  // -9223372036854775807L marks an unset position; -1 means there is no later event.
  var nextEventIndex = 0
  if (currentPositionUs != -9223372036854775807L) {
    nextEventIndex = timeline.getNextEventTimeIndex(currentPositionUs)
    // Treats "no later event" as past the end, so the forward loop below runs zero times.
    if (nextEventIndex == -1) {
      nextEventIndex = timeline.eventTimeCount
    }
    // An event starting exactly at the position is stepped back to, so the loop emits it whole
    // instead of as a zero-length partial chunk. For example, at position 200 the index becomes 2.
    if (nextEventIndex > 0 && timeline.getEventTime(nextEventIndex - 1) == currentPositionUs) {
      nextEventIndex--
    }
  }
  var dispatchedEvent = false
  if (currentPositionUs != -9223372036854775807L && nextEventIndex < timeline.eventTimeCount) {
    val liveCue = timeline.getCues(currentPositionUs)
    val nextEventTimeUs = timeline.getEventTime(nextEventIndex)
    // The strict comparison keeps the partial chunk's duration positive.
    if (liveCue.isNotEmpty() && state.positionUs < nextEventTimeUs) {
      consumer.accept(ChunkHolder(liveCue, state.positionUs, nextEventTimeUs - state.positionUs))
      dispatchedEvent = true
    }
  }
  for (i in nextEventIndex..<timeline.eventTimeCount) {
    dispatchCueAt(timeline, i, consumer)
  }
  // Also dispatch the events before the current position.
  if (state.isSeeking) {
    // The event that starts the live span is not emitted whole. Its part before the position is
    // emitted separately below, so the backward loop stops one event earlier.
    if (dispatchedEvent) {
      nextEventIndex--
    }
    for (i in 0..<nextEventIndex) {
      dispatchCueAt(timeline, i, consumer)
    }
    if (dispatchedEvent) {
      val liveCue = timeline.getCues(currentPositionUs)
      consumer.accept(
        ChunkHolder(
          liveCue,
          timeline.getEventTime(nextEventIndex),
          currentPositionUs - timeline.getEventTime(nextEventIndex),
        ),
      )
    }
  }
}

/**
 * Builds a CuePair from a two-element list, in argument order.
 */
fun pairAsList(e1: CueEntry, e2: CueEntry) = CuePair(listOf(e1, e2))

/**
 * Detaches the observer registered for this activity's hash code. The map entry is removed, and
 * the global layout listener is removed if the observer was attached. If the guard blocks the
 * observer class or this instance, the function returns early. Throwables are reported to
 * Safe.Guard instead of propagating.
 */
fun trackActivity(a: Activity) {
  val key = a.hashCode()
  val observers = ActivityLifecycleObserver.observers
  // The map is only read while the guard does not block the observer class.
  var guardedObservers: HashMap<Int, ActivityLifecycleObserver>? = null
  if (!Safe.Guard.disabled.contains(ActivityLifecycleObserver::class.java)) {
    try {
      guardedObservers = ActivityLifecycleObserver.observers
    } catch (t: Throwable) {
      Safe.Guard.report(ActivityLifecycleObserver::class.java, t)
    }
  }
  // The entry is removed before any guard check, so the map drops the observer even when detaching
  // is skipped.
  guardedObservers?.remove(key)?.let { observer ->
    if (Safe.Guard.disabled.contains(ActivityLifecycleObserver::class.java)) {
      return
    }
    try {
      if (Safe.Guard.disabled.contains(observer)) {
        return@let
      }
      try {
        // getAndSet(false) makes removal happen at most once, even if this function runs twice. It
        // also lets attachTracker attach again afterwards.
        if (observer.attached.getAndSet(false)) {
          AppEventUtility.getRootView(observer.activityRef.get())?.let { contentView ->
            val viewTreeObserver = contentView.viewTreeObserver
            // Methods on a ViewTreeObserver that is no longer alive throw, so the listener is only
            // removed from a live one.
            if (viewTreeObserver.isAlive) {
              viewTreeObserver.removeOnGlobalLayoutListener(observer)
            }
          }
        }
      } catch (t: Throwable) {
        Safe.Guard.report(observer, t)
      }
    } catch (t: Throwable) {
      Safe.Guard.report(ActivityLifecycleObserver::class.java, t)
    }
  }
}

/**
 * Reuses or creates one observer per activity hash code through getOrPut. getAndSet(true) ensures
 * the layout listener is added, and onAttached called, only on the transition from detached to
 * attached. A later trackActivity resets that flag.
 */
fun attachTracker(a: Activity) {
  val codedActivity = a.hashCode()
  val observers = ActivityLifecycleObserver.observers
  // The map is only read while the guard does not block the observer class.
  var guardedObservers: HashMap<Int, ActivityLifecycleObserver>? = null
  if (!Safe.Guard.disabled.contains(ActivityLifecycleObserver::class.java)) {
    try {
      guardedObservers = ActivityLifecycleObserver.observers
    } catch (e: Throwable) {
      Safe.Guard.report(ActivityLifecycleObserver::class.java, e)
    }
  }
  // Returns when the guard blocked reading the map or the read threw.
  val track = guardedObservers?.getOrPut(codedActivity) { ActivityLifecycleObserver(a) } ?: return
  if (Safe.Guard.disabled.contains(ActivityLifecycleObserver::class.java)) {
    return
  }
  try {
    if (Safe.Guard.disabled.contains(track)) {
      return
    }
    try {
      if (!track.attached.getAndSet(true)) {
        AppEventUtility.getRootView(track.activityRef.get())?.let { contentView ->
          val viewTreeObserver = contentView.viewTreeObserver
          if (viewTreeObserver.isAlive) {
            viewTreeObserver.addOnGlobalLayoutListener(track)
            track.onAttached()
          }
        }
      }
    } catch (t: Throwable) {
      Safe.Guard.report(track, t)
    }
  } catch (t: Throwable) {
    Safe.Guard.report(ActivityLifecycleObserver::class.java, t)
  }
}

/**
 * Keeps at most one dialog, held through a weak reference. A dialog already showing with equal
 * params (by equals) is returned unchanged. Otherwise the old one is dismissed and a new one is
 * stored and shown. The new dialog is returned even if show() threw; the throwable is passed to
 * Wwwwwwwwwwwwwwwww_2.
 */
fun showAdView(context: Context, params: Kkkkkkkk_2): Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
  var sheetDialog = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwww.get()
  if (sheetDialog != null && sheetDialog.isShowing) {
    if (sheetDialog.Wwwwwwwwwwww == params) {
      return sheetDialog
    }
    sheetDialog.dismiss()
  }
  sheetDialog = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(context, params)
  Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwww = java.lang.ref.WeakReference(sheetDialog)
  try {
    sheetDialog.show()
  } catch (t: Throwable) {
    Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(t)
  }
  return sheetDialog
}

/**
 * Registers seven channels by name, all sharing one codec: the api's codec when provided,
 * otherwise a StandardMessageCodec. Each handler gets the api and a number from 0 to 6 in channel
 * order, so adding or reordering channels must keep names and numbers paired. With a null api,
 * every channel's handler is set to null.
 */
public fun setupScrollChannels(
  binaryMessenger: BinaryMessenger,
  api: ScrollReply?,
) {
  val codec = api?.codecProvider?.codec() ?: StandardMessageCodec()
  BasicMessageChannel(
    binaryMessenger,
    "dev.flutter.pigeon.webview_flutter_android.View.scrollTo",
    codec,
    null,
  )
    .let { channel ->
      if (api != null) {
        channel.setMessageHandler(ScrollReplyHandler(api, 0))
      } else {
        channel.setMessageHandler(null)
      }
    }
  BasicMessageChannel(
    binaryMessenger,
    "dev.flutter.pigeon.webview_flutter_android.View.scrollBy",
    codec,
    null,
  )
    .let { channel ->
      if (api != null) {
        channel.setMessageHandler(ScrollReplyHandler(api, 1))
      } else {
        channel.setMessageHandler(null)
      }
    }
  BasicMessageChannel(
    binaryMessenger,
    "dev.flutter.pigeon.webview_flutter_android.View.getScrollPosition",
    codec,
    null,
  )
    .let { channel ->
      if (api != null) {
        channel.setMessageHandler(ScrollReplyHandler(api, 2))
      } else {
        channel.setMessageHandler(null)
      }
    }

  BasicMessageChannel(
    binaryMessenger,
    "dev.flutter.pigeon.webview_flutter_android.View.setVerticalScrollBarEnabled",
    codec,
    null,
  )
    .let { channel ->
      if (api != null) {
        channel.setMessageHandler(ScrollReplyHandler(api, 3))
      } else {
        channel.setMessageHandler(null)
      }
    }

  BasicMessageChannel(
    binaryMessenger,
    "dev.flutter.pigeon.webview_flutter_android.View.setHorizontalScrollBarEnabled",
    codec,
    null,
  )
    .let { channel ->
      if (api != null) {
        channel.setMessageHandler(ScrollReplyHandler(api, 4))
      } else {
        channel.setMessageHandler(null)
      }
    }

  BasicMessageChannel(
    binaryMessenger,
    "dev.flutter.pigeon.webview_flutter_android.View.setOverScrollMode",
    codec,
    null,
  )
    .let { channel ->
      if (api != null) {
        channel.setMessageHandler(ScrollReplyHandler(api, 5))
      } else {
        channel.setMessageHandler(null)
      }
    }

  BasicMessageChannel(
    binaryMessenger,
    "dev.flutter.pigeon.webview_flutter_android.View.setInsetListenerToSetInsetsToZero",
    codec,
    null,
  )
    .let { channel ->
      if (api != null) {
        channel.setMessageHandler(ScrollReplyHandler(api, 6))
      } else {
        channel.setMessageHandler(null)
      }
    }
}

/**
 * Reads back the layout written by writeMetadata. Each line is read with no length limit. A status
 * or time line that is not numeric throws NumberFormatException. Header keys are trimmed and
 * lowercased with Locale.ROOT, so the result does not depend on the device locale. Repeated keys
 * collect their values in read order. For example, "Content-Type: text/html" becomes key
 * "content-type" with value " text/html", leading space kept. The response has no body.
 */
fun readResponse(source: BufferedSource): NetworkResponse {
  val statusLine = source.readUtf8LineStrict(Long.MAX_VALUE)

  val code = statusLine.toInt()

  val sentRequestMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
  val receivedResponseMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()

  val headers = mutableMapOf<String, MutableList<String>>()
  val headerCount = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
  for (i in 0 until headerCount) {
    val line = source.readUtf8LineStrict(Long.MAX_VALUE)
    val index = line.indexOf(':')
    // A header line without a colon throws IllegalArgumentException and stops the whole read.
    require(index != -1) { "Unexpected header: $line" }
    val key = line.substring(startIndex = 0, endIndex = index).trim()
    val value = line.substring(startIndex = index + 1)
    headers.getOrPut(key.lowercase(Locale.ROOT)) { ArrayList() }.add(value)
  }

  return NetworkResponse(
    code,
    sentRequestMillis,
    receivedResponseMillis,
    NetworkHeaders(headers.toMap()),
    null,
    null)
}

/**
 * Emits the cues at one event as a chunk lasting until the next event. For times [0,100,250] and
 * index 1, the duration is 150. Empty cue lists and non-positive durations emit nothing. A
 * non-empty last event throws, because no following event bounds it.
 */
fun dispatchCueAt(
  timeline: CueTimeline,
  eventIndex: Int,
  consumer: CueSink,
) {
  val eventTimeUs = timeline.getEventTime(eventIndex)
  val cues = timeline.getCues(eventTimeUs)
  if (cues.isEmpty()) {
    return
  }
  if (eventIndex == timeline.eventTimeCount - 1) {
    throw IllegalStateException()
  }
  val durationUs = timeline.getEventTime(/* index= */ eventIndex + 1) - timeline.getEventTime(eventIndex)
  if (durationUs > 0) {
    consumer.accept(ChunkHolder(cues, eventTimeUs, durationUs))
  }
}

/**
 * Does nothing unless WebViewSupport finds both a model and an ad for this reply and message. The
 * holder is built from the application context. The task must be set on adModel before dispatch()
 * runs it.
 */
fun startRequest(context: Context, message: String?, reply: NativeAdListener) {
  val callback = a_2.REGULAR
  if (WebViewSupport.findModel(reply) == null || WebViewSupport.findAd(reply, message) == null) return
  AppForegroundTracker.attachContext(context)
  val nativeAd = NativeAdHolder(context.applicationContext, message, callback)
  val controller = nativeAd.adModel
  controller.task = TaskRunner(RewardedLoadTask(26, reply, nativeAd))
  nativeAd.adModel.dispatch()
}

/**
 * Expects exactly two dot-separated parts, Base64-decodes the second, parses it as JSON and
 * returns its user_id. For "sig.payload" only "payload" is decoded, while "a.b.c" has three parts
 * and fails. A wrong part count, invalid JSON or a missing user_id all end in the second
 * FacebookException.
 */
fun parseUserIdFromSignedRequest(str: String?): String {
  if ((str == null) || (str.length == 0)) {
      throw FacebookException(
          "Authorization response does not contain the signed_request"
      );
    }

    try {
      val arr: Array<String> =
         str.split(".").toTypedArray()
      if (arr.size == 2) {
        val data: ByteArray? = Base64.decode(arr[1], Base64.DEFAULT)
        val payload = String(data!!, Charsets.UTF_8)
        val jsonObject = JSONObject(payload)
        return jsonObject.getString("user_id")
      }
    } catch (ex: UnsupportedEncodingException) {
    } catch (ex: JSONException) {
    }

    throw FacebookException("Failed to retrieve user_id from signed_request")
}

/**
 * Returns null when the id_token or the nonce is missing or empty. Constructor failures are
 * rethrown as FacebookException, keeping the message and cause.
 */
fun createAuthenticationToken(bundle: Bundle, expectedNonce: String?): AuthenticationToken? {
  val idTokenString = bundle.getString("id_token")
 
 if (idTokenString.isNullOrEmpty() || expectedNonce.isNullOrEmpty()) return null
  
 try {
    return AuthenticationToken(idTokenString, expectedNonce)
  } catch (ex: Exception) {
    throw FacebookException(ex.message, ex)
  }
}

/**
 * Returns null when access_token is absent or empty. Granted permissions default to the requested
 * ones and are replaced by comma-split granted_scopes when that is non-empty. For example,
 * "email,public_profile" gives two entries. Denied and expired lists stay null when their keys are
 * absent or empty. The user id comes from signed_request, so a missing or unparsable
 * signed_request throws instead of returning null. The last-refresh time is set to now.
 */
fun createAccessToken(
    requestedPermissions: Collection<String?>?,
    bundle: Bundle,
    accessTokenSource: AccessTokenSource,
    applicationId: String
): AccessToken? {
    // Now is passed as the base date for expires_in.
    val expiresIn: Date? = Utility.getBundleLongAsDate(bundle, "expires_in", Date())
    val tokenString: String? = bundle.getString("access_token")

    if (tokenString == null) {
      return null
    }
    // The epoch is passed as the base date here.
    val dataAccessExpirationTime: Date? = Utility.getBundleLongAsDate(bundle, "data_access_expiration_time", Date(0L))

    var grantedPermissions: Collection<String?>? = requestedPermissions
    var declinedPermissions = bundle.getString("granted_scopes")
    if (declinedPermissions != null && declinedPermissions.length > 0) {
      grantedPermissions = ArrayList<String>(declinedPermissions.split(","))
    }

    declinedPermissions = bundle.getString("denied_scopes")
    var declinedPermissionsList: ArrayList<String>? = null
    if (declinedPermissions != null && declinedPermissions.length > 0) {
      declinedPermissionsList = ArrayList<String>(declinedPermissions.split(","))
    }

    var expiredPermissions = bundle.getString("expired_scopes")
    var expiredPermissionList: ArrayList<String>? = null
    if (expiredPermissions != null && expiredPermissions.length > 0) {
      expiredPermissionList = ArrayList<String>(expiredPermissions.split(","))
    }

    if (Utility.isNullOrEmpty(tokenString) ) {
        return null
    }
    val graphDomain: String? = bundle.getString("graph_domain")
    val userId = parseUserIdFromSignedRequest(bundle.getString("signed_request"))

    return AccessToken(
            tokenString,
            applicationId,
            userId,
            grantedPermissions,
            declinedPermissionsList,
            expiredPermissionList,
            accessTokenSource,
            expiresIn,
            Date(),
            dataAccessExpirationTime,
            graphDomain)
}

/**
 * Reads the platform extra keys. Returns null when the token or the user id is missing or empty.
 * Permissions are passed on as stored, possibly null, and the declined and expired lists are
 * always null. The base date for both expiry fields is the epoch.
 */
fun createAccessTokenFromPlatformBundle(
  bundle: Bundle,
  accessTokenSource: AccessTokenSource,
  applicationId: String
): AccessToken? {
  val expires: Date? = Utility.getBundleLongAsDate(
          bundle, "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH", Date(0))
  val permissions: ArrayList<String>? = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
  val token: String? = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN")
  val dataExpirationTime: Date? = Utility.getBundleLongAsDate(
          bundle, "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME", Date(0L))

  if (token.isNullOrEmpty()) {
    return null
  }

  val userId = bundle.getString("com.facebook.platform.extra.USER_ID")
  if (userId.isNullOrEmpty()) {
    return null
  }

  val graphDomain = bundle.getString("graph_domain")
  return AccessToken(
          token,
          applicationId,
          userId,
          permissions,
          null,
          null,
          accessTokenSource,
          expires,
          Date(),
          dataExpirationTime,
          graphDomain)
}

/**
 * Matches the URI's scheme and host exactly, and requires ACTION_VIEW. On a match it stores the
 * full URL under "url" in private preferences with a synchronous commit, but only if the URL is
 * not blank. It then clears the intent's data, so a later call with the same intent returns false.
 * It returns true on a match even when nothing was stored.
 */
fun handleDeepLink(intent: Intent?, scheme: String?, host: String?, context: Context): Boolean {
  lastIntent = intent
  val intentUrl = intent?.data
  if (intentUrl != null) {
    val action = intent?.action ?: ""
    if ((intentUrl.scheme == scheme) && (intentUrl.host == host) &&
      (Intent.ACTION_VIEW == action)
    ) {
      val url = intentUrl.toString()
      if (url.isNotBlank()) {
        val prefs = context.getSharedPreferences("deepLinkPrefs", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString("url", url)
        editor.commit()
      }
      intent?.setData(null)
      return true
    }
  }
  return false
}

/**
 * Rebuilds the URI without its query and hashes the result, so URLs that differ only in their
 * query give the same hash. The fragment is kept. A malformed URL throws URISyntaxException. The
 * 16 digest bytes become 32 characters: for each byte, the high nibble and then the low nibble
 * index the shared table.
 */
fun hashUrlMd5(url: String): String {
    val base = URI(url)
    val normalized = URI(base.scheme, base.authority, base.path, null, base.fragment)
    val digest = MessageDigest.getInstance("MD5")
    val bytes = digest.digest(normalized.toString().toByteArray(Charsets.UTF_8))
    return buildString(bytes.size * 2) {
        for (b in bytes) {
            append(Wwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww[(b.toInt() and 0xFF) ushr 4])
            append(Wwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww[b.toInt() and 0x0F])
        }
    }
}

/**
 * Returns the shared entry for this request's format, creating and storing it on first use. Later
 * calls with an equal format get the same instance.
 */
fun getFormatState(request: FormatRequest): FullscreenAdComponents {
  val formats = FullscreenAdComponents.formats
  val config = request.config
  val format = config.format
  val isFullscreen = format.fullscreen
  var state = formats[format]
  if (state == null) {
      state = FullscreenAdComponents()
      formats[format] = state
  }
  return state
}
