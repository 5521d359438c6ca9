/*
 * Bundles several unrelated roles into one object, chosen by the constructor and recorded in
 * trackHandlerId. The three untyped fields and the boolean flag take a meaning that depends on
 * that role, and each method casts them assuming the matching constructor ran; a mismatch ends in
 * a ClassCastException. The roles include an extractor output that wraps type-3 tracks in cached
 * TrackSession objects, and two disk-cache editors that hand out entry paths and close once.
 * Others are an HTML ad bridge that fires a first-load callback and starts an OMID session, a VAST
 * error-URL collector and a spatializer state holder. A static helper builds a rotation matrix in
 * the x–z plane.
 */
package app.media2

import android.content.Context
import android.media.AudioManager
import android.opengl.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.SparseArray
import android.webkit.WebView
import app.ads.AdController
import app.ads.HtmlAdController
import app.ads.data.AdData
import app.ads.data.HtmlAdData
import app.ads.omid.OmidHtmlAdSession
import app.ads.omid.OmidHtmlSession
import app.gesture.GestureDetector2
import app.io.Source
import app.media.audio.AudioManagers
import app.media.extractor.ExtractorOutput
import app.media.extractor.SampleOutput
import app.media.extractor.SeekMap
import app.media.subtitle.TrackListener
import app.media.subtitle.TrackSession
import app.media.util.Assertions
import app.media.util.Clock
import app.media.util.HandlerWrapper
import app.media.util.Util
import com.iab.omid.library.opera.Omid
import com.opera.ads.c.`d$g`
import io.bidmachine.iab.vast.tags.AdContentTag
import kotlin.math.sqrt

/**
 * Shared holder whose meaning of the fields depends on [trackHandlerId], chosen by the constructor.
 */
class AdMediaSession : OmidHtmlSession, ExtractorOutput {
    /**
     * Role selector: 0 spatializer, 2 HTML ad, 3 and 4 disk editors, 5 playback helper, 6
     * error-URL list, 7 track wrapper; the Int constructor stores whatever value it is given.
     */
    @JvmField
    val trackHandlerId: Int

    /**
     * Per role: spatializer, first-load callback, cache entry, application context, URL list,
     * wrapped ExtractorOutput, or a 16-float matrix.
     */
    @JvmField
    val delegateOutput: Any?

    @JvmField
    var shouldSkipWrite: Any? = null

    /**
     * Per role: spatializer listener, ad controller, owning cache, handler, last VAST error,
     * gesture detector, or the SparseArray of TrackSessions keyed by track id.
     */
    @JvmField
    var eventHandler: Any? = null

    /**
     * Per role: immersive audio reported, first load already fired, editor closed, flush pending,
     * or a track of type other than 3 requested.
     */
    @JvmField
    var omidSessionState: Boolean = false

    /**
     * The flag stays false here, so the first attachWebView call is the one that fires
     * onFirstLoad.
     */
    constructor(onFirstLoad: `d$g`?, adData: HtmlAdData?, controller: HtmlAdController?) {
        trackHandlerId = 2
        delegateOutput = onFirstLoad
        shouldSkipWrite = adData
        eventHandler = controller
    }

    /**
     * Id 6 gets an empty URL list with the flag already true. Every other id gets two 4x4 float
     * matrices and a gesture detector, with the flag left false.
     */
    constructor(id: Int) {
        trackHandlerId = id
        when (id) {
            6 -> {
                delegateOutput = ArrayList<String>()
                omidSessionState = true
            }

            else -> {
                delegateOutput = FloatArray(16)
                shouldSkipWrite = FloatArray(16)
                eventHandler = GestureDetector2()
            }
        }
    }

    /**
     * Role 7 forwards to output and wraps type-3 tracks. Each wrapper gets listener, and the
     * wrappers are cached in the SparseArray.
     */
    constructor(output: ExtractorOutput?, listener: TrackListener?) {
        trackHandlerId = 7
        delegateOutput = output
        shouldSkipWrite = listener
        eventHandler = SparseArray<TrackSession>()
    }

    constructor(
        context: Context,
        looper: Looper,
        playbackLooper: Looper,
        listener: io.bidmachine.media3.exoplayer.Wwwwwwwwwwwwwww_2,
        clock: Clock
    ) {
        // The second handler runs on playbackLooper and is passed into the helper object along
        // with this instance.
        trackHandlerId = 5
        delegateOutput = context.applicationContext
        eventHandler = clock.createHandler(looper, null)
        shouldSkipWrite = io.bidmachine.media3.exoplayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
            this,
            clock.createHandler(playbackLooper, null),
            listener
        )
    }

    constructor(
        cache: coil.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww?,
        entry: coil.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2?
    ) {
        // The two-slot BooleanArray records which entry indices getSegment has handed out, so
        // index must be 0 or 1.
        trackHandlerId = 3
        eventHandler = cache
        delegateOutput = entry
        shouldSkipWrite = BooleanArray(2)
    }

    constructor(
        cache: coil3.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww?,
        entry: coil3.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2?
    ) {
        trackHandlerId = 4
        eventHandler = cache
        delegateOutput = entry
        shouldSkipWrite = BooleanArray(2)
    }

    /**
     * Role 0 keeps every field null and the flag false when context or the audio manager is
     * missing, or when spatialization is disabled.
     */
    constructor(context: Context?, trackSelector: TrackSelector?) {
        trackHandlerId = 0
        val manager: AudioManager? = if (context == null) {
            null
        } else {
            AudioManagers.getAudioManager(context)
        }
        if (manager != null && context != null && !Util.isSpatializerDisabled(context)) {
            val spatializer = manager.spatializer
            delegateOutput = spatializer
            // An immersiveAudioLevel of 0 means no immersive output; any other level sets the
            // flag.
            omidSessionState = spatializer.immersiveAudioLevel != 0
            val listener = SpatializerStateListener(trackSelector)
            eventHandler = listener
            // Must run on a thread that has a Looper, because state-change callbacks are delivered
            // through a Handler on it.
            val looper: Looper = Assertions.checkNotNull(Looper.myLooper())
            val handler = Handler(looper)
            shouldSkipWrite = handler
            spatializer.addOnSpatializerStateChangedListener(
                androidx.emoji2.text.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(handler),
                listener
            )
        } else {
            delegateOutput = null
            omidSessionState = false
            shouldSkipWrite = null
            eventHandler = null
        }
    }

    /**
     * Posts at most one task per pending flag; clearing the flag makes repeat calls no-ops until
     * it is set again.
     */
    fun flushPending() {
        val handler = eventHandler as HandlerWrapper
        if (!omidSessionState) {
            return
        }
        handler.post(com.google.android.material.bottomappbar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(this, 28))
        omidSessionState = false
    }

    override fun seekMap(seekMap: SeekMap) {
        (delegateOutput as ExtractorOutput).seekMap(seekMap)
    }

    /**
     * Throws once commit has closed the editor. It marks the index as written and returns that
     * path from the entry, all under the cache's lock.
     */
    fun getSegment(index: Int): Source {
        return when (trackHandlerId) {
            3 -> {
                val cache = eventHandler as coil.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                synchronized(cache) {
                    if (omidSessionState) {
                        throw IllegalStateException("editor is closed")
                    }
                    (shouldSkipWrite as BooleanArray)[index] = true
                    val path = (delegateOutput as coil.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww[index] as Source
                    val fileSystem = cache.Kkkkkkkkkkkkkkkkkkkkk
                    // Create the file if it does not exist yet
                    if (!fileSystem.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(path)) {
                        coil.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            fileSystem.Wwwwwwwwwwwwwwwwwww(path, false)
                        )
                    }
                    path
                }
            }

            else -> {
                val cache = eventHandler as coil3.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                synchronized(cache.Wwwww) {
                    if (omidSessionState) {
                        throw IllegalStateException("editor is closed")
                    }
                    (shouldSkipWrite as BooleanArray)[index] = true
                    val path = (delegateOutput as coil3.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww[index] as Source
                    val fileSystem = cache.Kkkkkkkkkkkkkkkkkkkk
                    // Unlike the role-3 branch, this helper receives the path and file system on
                    // every call with no existence check here.
                    coil3.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(path, fileSystem)
                    path
                }
            }
        }
    }

    /**
     * Closing is one-shot: a second commit, or a getSegment after commit, throws "editor is
     * closed".
     */
    fun commit(success: Boolean) {
        when (trackHandlerId) {
            3 -> {
                val cache = eventHandler as coil.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                synchronized(cache) {
                    if (omidSessionState) {
                        throw IllegalStateException("editor is closed")
                    }
                    // The cache is told of the outcome only while the entry still names this
                    // editor as current; a detached editor just closes.
                    if ((delegateOutput as coil.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwww == this) {
                        coil.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(cache, this, success)
                    }
                    omidSessionState = true
                }
            }

            else -> {
                val cache = eventHandler as coil3.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                synchronized(cache.Wwwww) {
                    if (omidSessionState) {
                        throw IllegalStateException("editor is closed")
                    }
                    if ((delegateOutput as coil3.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwwwww == this) {
                        coil3.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(cache, this, success)
                    }
                    omidSessionState = true
                }
            }
        }
    }

    /**
     * Replaces the stored error even when the tag has no error URLs. Requires the role-6
     * constructor, since the resolved URLs go into its list.
     */
    fun appendErrorUrls(tag: AdContentTag, error: io.bidmachine.iab.vast.Wwwwwwwwwwwwwwwwwwwwwwwwww) {
        eventHandler = error
        val params = Bundle()
        params.putInt("params_error_code", error.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
        val list: List<String>? = tag.errorUrlList
        if (list != null && !list.isEmpty()) {
            for (url in list) {
                val resolved = io.bidmachine.iab.vast.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(params, url)
                // Empty resolutions are dropped; duplicates are kept in order.
                if (!TextUtils.isEmpty(resolved)) {
                    (delegateOutput as ArrayList<String>).add(resolved)
                }
            }
        }
    }

    override fun attachWebView(view: WebView) {
        val controller: AdController = eventHandler as HtmlAdController
        val adData: AdData = shouldSkipWrite as HtmlAdData
        // The flag makes onFirstLoad run once per instance, however many WebViews are attached.
        if (!omidSessionState) {
            omidSessionState = true
            (delegateOutput as `d$g`).invoke()
        }
        // A session is created only once per controller. Later calls see controller.omidSession
        // already set.
        if (adData.omidLazy != null && controller.omidSession == null) {
            val context: Context = controller.context
            if (!Omid.isActive()) {
                Omid.activate(context)
            }
            // Impression URL wins over click URL. For example, impression null and click "c" gives
            // "c"; both null gives null.
            val customReferenceData: String? =
                arrayOf(adData.impressionUrl, adData.clickUrl).filterNotNull().firstOrNull()
            controller.omidSession = OmidHtmlAdSession(view, customReferenceData, adData.omidLazy)
        }
    }

    /**
     * Forwards first. Cached wrappers are marked ready only if some non-type-3 track was
     * requested.
     */
    override fun endTracks() {
        val array = eventHandler as SparseArray<*>
        (delegateOutput as ExtractorOutput).endTracks()
        if (omidSessionState) {
            for (i in 0 until array.size()) {
                (array.valueAt(i) as TrackSession).readyToUseState = true
            }
        }
    }

    /**
     * Only type 3 is wrapped; any other type goes straight to the wrapped output and sets the
     * flag.
     */
    override fun track(trackId: Int, trackType: Int): SampleOutput {
        val sparseArray = eventHandler as SparseArray<TrackSession>
        val extractorOutput = delegateOutput as ExtractorOutput
        if (trackType != 3) {
            omidSessionState = true
            return extractorOutput.track(trackId, trackType)
        }
        // Repeated calls with the same id return the same wrapper, so the wrapped output's track()
        // runs once per type-3 id.
        val trackSession = sparseArray.get(trackId)
        if (trackSession != null) {
            return trackSession
        }
        val created = TrackSession(
            extractorOutput.track(trackId, trackType),
            shouldSkipWrite as TrackListener
        )
        sparseArray.put(trackId, created)
        return created
    }

    companion object {
        @JvmStatic
        fun buildOrientationMatrix(matrix: FloatArray, rotation: FloatArray) {
            Matrix.setIdentityM(matrix, 0)
            val z = rotation[10]
            val x = rotation[8]
            // If both components are 0, the length is 0 and the four written entries become NaN.
            val length = sqrt(x * x + z * z)
            val cos = rotation[10] / length
            matrix[0] = cos
            val sin = rotation[8]
            matrix[2] = sin / length
            matrix[8] = -sin / length
            matrix[10] = cos
        }
    }
}
