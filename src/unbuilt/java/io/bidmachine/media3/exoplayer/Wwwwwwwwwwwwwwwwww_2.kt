/*
 * Runs one deferred action on a single target object, where the integer code fixed at construction
 * chooses how the target is cast and which routine runs on it. Depending on the code, it generates
 * an audio session ID and posts it to a handler, delivers a player message to its target and marks
 * it processed, fails a network request with a timeout, resets a bandwidth estimator after a
 * network-type change, purges collected instances and posts a release task again, dispatches an
 * update, or expires an inactive state. The target must have the type its code expects, or the
 * cast throws ClassCastException. Every code outside 0 to 26 falls to the inactivity-timer branch.
 */
package io.bidmachine.media3.exoplayer

import android.content.Context
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import audio.AudioManagers
import bandwidth.NetworkTypeListener
import channel.ChannelCodec
import channel.MessageChannel
import com.google.common.base.Ascii
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout
import identity.IdentifierTask
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import monitor.ExpiryState
import monitor.InactivityTimer
import playback.AudioSessionState
import tasks.IndexedReply
import tasks.IndexedTask
import updates.UpdateController
import updates.UpdateFlags
import util.ListenerEntry
import util.Logger
import util.Platform
import util.TaskHandler
import webview.InstanceManager
import webview.InstanceManagerApi
import webview.InstanceReference
import yads.ae
import yads.id2
import yads.iu1
import yads.jq1
import yads.k00
import yads.ka2
import yads.m43
import yads.m51
import yads.n43
import yads.oc2
import yads.ok0
import yads.sp2
import yads.vh3
import yads.vi
import yads.w62
import yads.wb0
import yads.y62
import yads.yb3
import yads.yh0
import yads.yo1
import yads.zo1

/**
 * Runnable that performs one of several tasks on its target object, selected by the action index.
 */
class Wwwwwwwwwwwwwwwwww_2(@JvmField val Wwwwwwwwwww: Any, @JvmField val Wwwwwwwwwwww: Int) : Runnable {
    /**
     * Builds the runnable for delivering a player message: the action code is fixed at 1 and the
     * message becomes the target.
     */
    constructor(wackyTrackUnitListAdapter: Wwwwww_2?, windowPlacementInfo: PlayerMessage) : this(
        Wwwwwwwwwww = windowPlacementInfo,
        Wwwwwwwwwwww = 1
    )

    override fun run() {
        // Each branch first casts the target to the type its code expects and returns after its
        // work, so a mismatched target throws ClassCastException before any work runs.
        when (Wwwwwwwwwwww) {
            0 -> {
                (Wwwwwwwwwww as Wwwwwwwwwwww_2).run {
                    val state: AudioSessionState = Kkkk
                    val context = Wwwwwww
                    val apiLevel = Platform.apiLevel
                    // Asks the context's audio manager for a fresh session ID and stores it in the
                    // shared state before posting, so the posted task receives the same ID as the
                    // state holds.
                    state.audioSessionId = AudioManagers.getAudioManager(context).generateAudioSessionId()
                    (state.handler as TaskHandler).run {
                        // The new ID is handed to the state's handler, which must be a
                        // TaskHandler, as an IndexedTask with code 24 carrying the state and the
                        // ID.
                        post(
                            IndexedTask(
                                24,
                                state,
                                state.audioSessionId,
                            )
                        )
                    }
                }
                return
            }

            1 -> {
                (Wwwwwwwwwww as PlayerMessage).run {
                    try {
                        synchronized(this) { }
                        // A canceled message is dropped without calling its target and without
                        // being marked processed.
                        if (isCanceled) return@run
                        try {
                            target.handleMessage(
                                type,
                                payload
                            )
                        } finally {
                            // Sits in finally so the message is marked processed whether or not
                            // the target's handleMessage throws.
                            markAsProcessed(true)
                        }
                    } catch (exoPlaybackException: ExoPlaybackException) {
                        Logger.error(
                            "ExoPlayerImplInternal",
                            "Unexpected error delivering message on external thread.",
                            exoPlaybackException
                        )
                        // Playback errors are logged and rethrown wrapped in RuntimeException;
                        // other exceptions from the target pass through without this log.
                        throw RuntimeException(exoPlaybackException)
                    }
                }
                return
            }

            2 -> {
                (Wwwwwwwwwww as com.facebook.internal.Wwwwwww_2).run {
                    Wwwwwwwwwwwwwwwwww()
                }
                return
            }

            3 -> {
                (Wwwwwwwwwww as io.bidmachine.util.network.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).run {
                    // Reports the request as failed, with a TimeoutException as the cause.
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        true, io.bidmachine.util.network.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                            TimeoutException("NetworkRequest timeout reached")
                        )
                    )
                }
                return
            }

            4 -> {
                (Wwwwwwwwwww as io.flutter.plugin.platform.Wwwwwwwwwwww_2).run {
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwww(false)
                }
                return
            }

            5 -> {
                (Wwwwwwwwwww as CompletableDeferred<*>).run {
                    ae.a(this)
                }
                return
            }

            6 -> {
                (Wwwwwwwwwww as id2).run {
                    id2.a(this)
                }
                return
            }

            7 -> {
                (Wwwwwwwwwww as iu1).run {
                    iu1.a(this)
                }
                return
            }

            8 -> {
                (Wwwwwwwwwww as k00).run {
                    iu1.a(this)
                }
                return
            }

            9 -> {
                (Wwwwwwwwwww as jq1).run {
                    jq1.a(this)
                }
                return
            }

            10 -> {
                (Wwwwwwwwwww as ka2).run {
                    ka2.a(this)
                }
                return
            }

            11 -> {
                (Wwwwwwwwwww as n43).run {
                    m43.a(this)
                }
                return
            }

            12 -> {
                (Wwwwwwwwwww as m51).run {
                    m51.a(this)
                }
                return
            }

            13 -> {
                (Wwwwwwwwwww as oc2).run {
                    oc2.a(this)
                }
                return
            }

            14 -> {
                (Wwwwwwwwwww as ok0).run {
                    ok0.a(this)
                }
                return
            }

            15 -> {
                (Wwwwwwwwwww as sp2).run {
                    b()
                }
                return
            }

            16 -> {
                (Wwwwwwwwwww as vh3).run {
                    vh3.a(this)
                }
                return
            }

            17 -> {
                (Wwwwwwwwwww as vi).run {
                    b()
                }
                return
            }

            18 -> {
                (Wwwwwwwwwww as y62).run {
                    w62.a(this)
                }
                return
            }

            19 -> {
                (Wwwwwwwwwww as wb0).run {
                    d()
                }
                return
            }

            20 -> {
                (Wwwwwwwwwww as yb3).run {
                    yb3.a(this)
                }
                return
            }

            21 -> {
                (Wwwwwwwwwww as Ref.ObjectRef<*>).run {
                    yh0.b(this)
                }
                return
            }

            22 -> {
                (Wwwwwwwwwww as zo1).run {
                    yo1.a(this)
                }
                return
            }

            23 -> {
                (Wwwwwwwwwww as ViewPagerFixedSizeLayout).run {
                    requestLayout()
                }
                return
            }

            24 -> {
                (Wwwwwwwwwww as ListenerEntry).run {
                    // If the referenced listener is gone (get() returned null), the network change
                    // is ignored.
                    val listener = listenerRef.get() as NetworkTypeListener?
                    if (listener == null) {
                        return@run
                    }
                    val currentNetworkType = observer.getNetworkType()
                    with(listener.estimator) {
                        // The estimator is locked so the whole reset below runs without
                        // interleaving with other code that holds the same lock.
                        synchronized(this) {
                            val previousNetworkType = networkType
                            // Acts only when no type was recorded yet (0) or resets are enabled,
                            // and then only if the type changed or no country is known. Example:
                            // previous 2, current 2, resets on, country known, so nothing happens;
                            // previous 0, current 5, so it proceeds.
                            if ((previousNetworkType == 0 || resetOnNetworkChange) &&
                                (previousNetworkType != currentNetworkType || countryCode == null)
                            ) {
                                networkType = currentNetworkType
                                // Types 0, 1 and 8 record the new type but keep the current
                                // estimate, counters and samples.
                                if (currentNetworkType != 1 && currentNetworkType != 0 && currentNetworkType != 8) {
                                    // The country is looked up only while unknown; if the
                                    // telephony service is missing or reports an empty ISO code,
                                    // the default locale's country is used.
                                    if (countryCode == null) {
                                        val apiLevel = Platform.apiLevel
                                        // Prefer the network's country, fall back to the default locale.
                                        countryCode = context?.getSystemService(
                                            Context.TELEPHONY_SERVICE
                                        )?.let { (it as TelephonyManager).run { networkCountryIso } }
                                            ?.let { if (TextUtils.isEmpty(it)) null else Ascii.toUpperCase(it) }
                                            ?: Ascii.toUpperCase(Locale.getDefault().country)
                                    }
                                    // Seeds the estimate from the initial value for the new
                                    // network type before anything is reported.
                                    bitrateEstimate = initialBitrateEstimate(currentNetworkType)
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    // Reports the sample collected so far with the new estimate;
                                    // the elapsed time is 0 when no stream is active. Example: 2
                                    // active streams, sample started at 10,000 ms, now 10,750 ms,
                                    // so 750 ms is reported with the bytes counted so far.
                                    notifyBandwidthSample(
                                        if (activeStreamCount > 0) (elapsedRealtime - sampleStartTime).toInt() else 0,
                                        sampleBytesTransferred,
                                        bitrateEstimate
                                    )
                                    // Starts a new sample at the current time and zeroes every
                                    // counter, so later estimates are built only from traffic on
                                    // the new network.
                                    sampleStartTime = elapsedRealtime
                                    sampleBytesTransferred = 0L
                                    totalElapsedTime = 0L
                                    totalBytesTransferred = 0L
                                    // The sample window is emptied as well, so no sample taken on
                                    // the old network weighs on later estimates.
                                    sampleWindow.run {
                                        samples.clear()
                                        sortOrder = -1
                                        nextSampleIndex = 0
                                        totalWeight = 0
                                    }
                                }
                            }
                        }
                    }
                }
                return
            }

            25 -> {
                (Wwwwwwwwwww as InstanceManager).run {
                    // A stopped manager neither drains the queue nor posts releaseTask again.
                    if (stopped) return@run
                    // Drains every reference queued at this moment; poll() does not block and
                    // returns null once the queue is empty, which ends the loop.
                    while (true) {
                        val reference = referenceQueue.poll() as InstanceReference?
                        if (reference == null) {
                            break
                        } else {
                            ((referenceIds as MutableMap<Any?, Any?>).remove(reference) as Long?)?.let { identifier ->
                                weakInstances.remove(identifier)
                                // Reaching here means the reference still mapped to an identifier;
                                // both instance maps drop that identifier, and because the mapping
                                // was removed first, the same reference is not handled twice.
                                strongInstances.remove(identifier)
                                val api = apiHolder.Wwwwwwwwwwww as InstanceManagerApi
                                val callback = IdentifierTask(identifier, 4)
                                // Sends the identifier over the message channel to the
                                // removeStrongReference handler; the reply goes to an
                                // IdentifierTask with code 4, wrapped in an IndexedReply with code
                                // 11.
                                MessageChannel(
                                    api.messenger,
                                    "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference",
                                    InstanceManagerApi.codec.value as ChannelCodec,
                                    null
                                ).send(Collections.singletonList(identifier), IndexedReply(callback, 11))
                            }
                        }
                    }
                    // Posts releaseTask after releaseInterval, so the queue keeps being drained
                    // periodically while the manager is not stopped.
                    handler.postDelayed(
                        releaseTask,
                        releaseInterval
                    )
                }
                return
            }

            26 -> {
                (Wwwwwwwwwww as UpdateController).run {
                    // Dispatches for the current key first and then notifies, so listeners are
                    // told of the change only after the dispatch has run.
                    dispatch(
                        currentKey(),
                        1028,
                        UpdateFlags(0x10)
                    )
                    notifier.notifyChanged()
                }
                return
            }

            else -> {
                (Wwwwwwwwwww as InactivityTimer).run {
                    // Expires only after at least 300000 ms (five minutes): 299,999 ms returns
                    // with no change, while 300,000 ms marks the owner's state expired.
                    if (elapsedMs < 300000L) {
                        return@run
                    }
                    with(owner.state as ExpiryState) {
                        expired = true
                    }
                    // Resets the count, so expiry is set again only after another full period has
                    // been counted.
                    elapsedMs = 0L
                }
                return
            }
        }
    }
}
