package app.cookie

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.geometry.Offset
import com.google.ads.mediation.moloco.MolocoInterstitialAd
import com.google.ads.mediation.moloco.MolocoNativeAd
import com.google.ads.mediation.moloco.MolocoRewardedAd
import com.inmobi.media.Wa
import com.inmobi.media.X5
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.NativeAd
import com.moloco.sdk.publisher.RewardedInterstitialAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.a.b
import java.io.File
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlin.coroutines.CoroutineContext

/**
 * Two-argument function that runs one of several bodies, chosen by [caseId],
 * against the captured [`$this`] value.
 */
class MultiCaseFunction(
    val `$this`: Any?,
    val caseId: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Each branch casts the captured receiver and both arguments to the types its case expects, so
     * a value of the wrong type throws at the cast before any work is done. Side-effect cases
     * return Unit, and the others return whatever their delegated call returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Any caseId not matched below falls into the else branch, including negative values and
        // values above 14, and that branch requires a SafeCollector receiver.
        when (caseId) {
            // Passes the name and its list of values to the builder held by the receiver and
            // discards any result.
            0 -> {
                val instance = `$this` as ValuesCollector
                val p0 = arg1 as String
                val p1 = arg2 as List<String>

                instance.builder.recordValues(p0, p1)
                return Unit
            }

            // Cases 1 and 2 have the same shape: the receiver, a nullable string and a nullable
            // map go to a static helper on the receiver's class. Null arguments pass the casts
            // because both target types are nullable.
            1 -> {
                val instance = `$this` as Wa
                val p0 = arg1 as String?
                val p1 = arg2 as Map<String, Any?>?

                return Wa.a(instance, p0, p1)
            }

            2 -> {
                val instance = `$this` as X5
                val p0 = arg1 as String?
                val p1 = arg2 as Map<String, Any?>?

                return X5.a(instance, p0, p1)
            }

            // The changed-object set and the snapshot go to a static helper together with the
            // observer. This is the (Set<Any>, Snapshot) argument pair that a snapshot apply
            // observer receives.
            3 -> {
                val instance = `$this` as SnapshotStateObserver
                val p0 = arg1 as Set<Any>
                val p1 = arg2 as Snapshot

                return SnapshotStateObserver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(instance, p0, p1)
            }

            // In cases 4 to 6 the ad object may be null, but the error argument is cast to a
            // non-null type, so a null error fails the cast.
            4 -> {
                val instance = `$this` as MolocoInterstitialAd
                val p0 = arg1 as InterstitialAd?
                val p1 = arg2 as MolocoAdError.AdCreateError

                return MolocoInterstitialAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(instance, p0, p1)
            }

            5 -> {
                val instance = `$this` as MolocoNativeAd
                val p0 = arg1 as NativeAd?
                val p1 = arg2 as MolocoAdError.AdCreateError

                return MolocoNativeAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(instance, p0, p1)
            }

            6 -> {
                val instance = `$this` as MolocoRewardedAd
                val p0 = arg1 as RewardedInterstitialAd?
                val p1 = arg2 as MolocoAdError.AdCreateError

                return MolocoRewardedAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(instance, p0, p1)
            }

            // Cases 7 and 8 differ only in the log tag. The attempt number and the URL are both
            // read from fields on render.visibility.
            7 -> {
                val p0 = arg1 as io.ktor.client.plugins.Wwww_2

                MolocoLogger.info(
                    "ChunkedMediaDownloader",
                    "Retry attempt #" + render.visibility.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww + " for " +
                        render.visibility.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.url,
                )
                return Unit
            }

            8 -> {
                val p0 = arg1 as io.ktor.client.plugins.Wwww_2

                MolocoLogger.info(
                    "LegacyMediaDownloader",
                    "Retry attempt #" + render.visibility.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww + " for " +
                        render.visibility.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.url,
                )
                return Unit
            }

            // The receiver is a ProducerScope, so the helper is given the channel side of a
            // producing flow along with the destination file and the progress value.
            9 -> {
                val receiver = `$this` as ProducerScope<Any?>
                val dest = arg1 as File
                val progress =
                    arg2 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2

                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b.a.a(receiver, dest, progress)
            }

            10 -> {
                val instance =
                    `$this` as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.Wwwwwwwwwwwwwwwwwwwwwwww
                val p0 = arg1 as Offset
                val p1 = arg2 as Offset

                return b.a(instance, p0, p1)
            }

            11 -> {
                val instance =
                    `$this` as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                val p0 = arg1 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val p1 = arg2 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a.a.c.a

                // First passes p0 to a method on the nested object, then removes p1 from a
                // collection held by that same object.
                val state = instance.Kkkkkkkkkkkkk
                state.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(p0)
                state.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.remove(p1)
                return Unit
            }

            // The receiver is itself a function that is called once for each header value it
            // should merge.
            12 -> {
                val merge = `$this` as com.moloco.sdk.internal.Wwwwwwwwwwwwwwwwwwwwwwwww
                val name = arg1 as String
                val values = arg2 as List<String>
                // Content-Length and Content-Type are skipped here
                if (name == "Content-Length" || name == "Content-Type") return Unit
                // These headers are passed one value at a time instead of joined
                if (io.ktor.client.engine.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.contains(name)) {
                    // For names in the set, each value gets its own merge call, so an empty list
                    // produces no call.
                    for (value in values) {
                        merge(name, value)
                    }
                } else {
                    // Other names are joined into one value. For example, Accept ["a","b"] gives
                    // "a,b" and Cookie ["x=1","y=2"] gives "x=1; y=2". An empty list produces one
                    // call with an empty string.
                    merge(name, values.joinToString(if (name == "Cookie") "; " else ","))
                }
                return Unit
            }

            13 -> {
                // Wraps a delay function of (request, response code) so that the Retry-After
                // header can raise the result but never lower it.
                val delayBlock = `$this` as Function2<Any?, Any?, Any?>
                val request = arg1 as io.ktor.client.plugins.Wwwwww_2
                val response = arg2 as Int

                // Retry-After is given in seconds
                return maxOf(
                    (delayBlock(request, response) as Number).toLong(),
                    request
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                        ?.getHeaders()
                        ?.get("Retry-After")
                        ?.toLongOrNull()
                        ?.let { it * 1000 } ?: 0L
                )
            }

            14 -> {
                // Same pattern as case 0: a tag and a list of strings are handed to the receiver's
                // onFields.
                val instance = `$this` as ValueMap.Builder
                val tag = arg1 as String
                val body = arg2 as List<String>

                instance.onFields(tag, body)
                return Unit
            }

            else -> {
                // This is a fold step over the elements of an emitting context. count holds the
                // running total of elements that match the collector's own context.
                val instance = `$this` as SafeCollector<Any?>
                val count = arg1 as Int
                val element = arg2 as CoroutineContext.Element

                val key = element.key
                val collectJob = instance.collectContext[key]
                // A non-Job element matches only when the collector's context holds the very same
                // instance under that key.
                if (key !== Job) {
                    // Int.MIN_VALUE poisons the fold, because later count + 1 steps cannot bring
                    // the total back up to a small non-negative value.
                    return (if (element !== collectJob) Int.MIN_VALUE else count + 1)
                }
                // A Job element is allowed to differ from the collector's job, as long as it
                // reaches that job by walking up through scope coroutines.
                val expectedParentJob = collectJob as Job?
                var unwrappedJob = element as Job?
                // Walk up through scope coroutines until the collector's job or another job is reached
                while (true) {
                    if (unwrappedJob == null) break
                    if (unwrappedJob === expectedParentJob) break
                    if (unwrappedJob !is ScopeCoroutine<*>) break
                    // Steps to the parent through the job's ChildHandle. A null handle or parent
                    // ends the walk on the next pass.
                    unwrappedJob = (JobSupport.Wwwwwwwwwww.get(unwrappedJob) as ChildHandle?)?.parent
                }
                // The walk stopped at a job other than the expected one, or at null while a job
                // was expected, so the emission came from another coroutine.
                if (unwrappedJob !== expectedParentJob) {
                    error(
                        "Flow invariant is violated:" +
                            "\n\t\tEmission from another coroutine is detected." +
                            "\n\t\tChild of $unwrappedJob, expected child of $expectedParentJob." +
                            "\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited." +
                            "\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
                    )
                }
                // The Job key is counted only when the collector's context has a job. When both
                // jobs are null the check passes and the count stays the same.
                return (if (expectedParentJob != null) count + 1 else count)
            }
        }
    }
}
