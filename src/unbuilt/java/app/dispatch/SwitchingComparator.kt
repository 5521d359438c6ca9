/*
 * Provides one Comparator that serves many unrelated orderings, chosen by an integer kind fixed at
 * construction. Each compare call casts both arguments to the type its kind expects, then either
 * compares their fields directly or passes them to a static comparison function on a library type.
 * Some kinds reuse others: kind 4 builds kind 8 and kind 9 instances to find and compare the
 * largest item of each list. The only outside state any kind reads is ClarityHelper.excluded,
 * which kind 13 checks on every call.
 */
package app.dispatch

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.android.LayoutIntrinsicsKt
import androidx.constraintlayout.core.utils.GridCore
import androidx.core.content.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.media3.datasource.cache.CacheSpan
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.extractor.metadata.mp4.SlowMotionData
import ads.network.BlockedAd
import app.guard.ClarityHelper
import app.metrics.Sample
import app.playback.Clip
import app.ranking.Bucket
import app.ranking.Choice
import app.ranking.Group
import app.ranking.Item
import app.ranking.Ranking
import app.records.Entry
import app.reporting.Ignorable
import com.applovin.impl.c8
import com.applovin.impl.d8
import com.google.common.collect.ComparisonChain
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import com.yandex.div.core.state.DivStatePath
import io.privonor.joshi.LinkedHashTreeMapKt
import java.io.File
import java.util.Collections
import java.util.Comparator

class SwitchingComparator(val kind: Int) : Comparator<Any> {
    /**
     * The kind never changes after construction, so one instance always applies the same rule;
     * arguments of the wrong type for that kind throw ClassCastException at the casts.
     */
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> {
            val l = a as Candidate
            val r = b as Candidate
            // Operands are swapped so higher priority sorts first; for example priorities 5 and 3
            // give 3.compareTo(5), which is negative, putting the 5 first. Ties fall back to name,
            // then id, both ascending.
            var v = r.priority.compareTo(l.priority)
            if (v == 0) {
                v = l.name.compareTo(r.name)
                if (v == 0) v = l.id.compareTo(r.id)
            }
            v
        }
        1 -> {
            val l = a as Candidate
            val r = b as Candidate
            // Unlike kind 0, every key here runs from r to l, so rank, name and id all sort
            // descending.
            var v = r.rank.compareTo(l.rank)
            if (v == 0) {
                v = r.name.compareTo(l.name)
                if (v == 0) v = r.id.compareTo(l.id)
            }
            v
        }
        2 -> {
            val l = a as io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwww
            val r = b as io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwww
            // Subtracting the left value from the right one puts larger values first.
            r.Wwwwwwwwwwwwwwwwwwwwwwwww - l.Wwwwwwwwwwwwwwwwwwwwwwwww
        }
        3 -> {
            val l = a as List<Choice>
            val r = b as List<Choice>
            // Only the first element of each list is compared, so both lists must be non-empty or
            // the index throws.
            l[0].compareTo(r[0])
        }
        4 -> {
            val l = a as List<Item>
            val r = b as List<Item>
            // ComparisonChain stops at the first non-zero step: first each list's largest item
            // under kind 8, then the shorter list, then each list's largest item under kind 9.
            // Collections.max throws on an empty list.
            ComparisonChain.start()
                .compare(Collections.max(l, SwitchingComparator(8)), Collections.max(r, SwitchingComparator(8)), SwitchingComparator(8))
                .compare(l.size, r.size)
                .compare(Collections.max(l, SwitchingComparator(9)), Collections.max(r, SwitchingComparator(9)), SwitchingComparator(9))
                .result()
        }
        5 -> {
            val l = a as List<Bucket>
            val r = b as List<Bucket>
            Collections.max(l).compareTo(Collections.max(r))
        }
        6 -> {
            val l = a as List<Group>
            val r = b as List<Group>
            l[0].weight.compareTo(r[0].weight)
        }
        7 -> {
            val l = a as Int
            val r = b as Int
            // -1 sorts before every other value
            when {
                l == -1 && r == -1 -> 0
                l == -1 -> -1
                r == -1 -> 1
                else -> l - r
            }
        }
        8 -> {
            val l = a as Item
            val r = b as Item
            // Builds a chain of tie-breakers where compareFalseFirst sorts false before true. The
            // two wrapper calls each take the chain built so far and a pair of values, startTime
            // and then position, before the chain continues.
            val result = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    ComparisonChain.start()
                        .compareFalseFirst(l.hidden, r.hidden),
                    l.startTime, r.startTime)
                    .compare(l.endTime, r.endTime)
                    .compare(l.duration, r.duration)
                    .compareFalseFirst(l.size, r.size)
                    .compare(l.count, r.count)
                    .compareFalseFirst(l.active, r.active)
                    .compareFalseFirst(l.visible, r.visible)
                    .compareFalseFirst(l.enabled, r.enabled),
                l.position, r.position)
                .compareFalseFirst(l.locked, r.locked)
                .compareFalseFirst(l.archived, r.archived)
            // Rank is added as a final tie-breaker only when the left item is both locked and
            // archived; the right item's flags are not consulted.
            val ready = if (l.locked && l.archived) result.compare(l.rank, r.rank) else result
            ready.result()
        }
        9 -> {
            val l = a as Item
            val r = b as Item
            // The direction comes from the left item alone: natural order when it is both visible
            // and hidden, reversed otherwise. That direction then applies to both groupId and
            // order.
            val cmp = if (l.visible && l.hidden) Ranking.natural else Ranking.natural.reverse()
            ComparisonChain.start()
                .compare(l.groupId, r.groupId, cmp)
                .compare(l.order, r.order, cmp)
                .result()
        }
        10 -> {
            val l = a as Clip
            val r = b as Clip
            // Sorts clips by ascending start time.
            l.startMs - r.startMs
        }
        11 -> {
            val l = a as Clip
            val r = b as Clip
            // Sorts clips by ascending gain.
            l.gain.compareTo(r.gain)
        }
        12 -> {
            val l = a as Sample
            val r = b as Sample
            val lt = l.timestamp
            val rt = r.timestamp
            when {
                // Two null timestamps tie; a null timestamp on the left sorts first;
                // otherwise newer timestamps come first.
                lt == null && rt == null -> 0
                lt == null -> -1
                rt == null -> 1
                else -> rt.compareTo(lt)
            }
        }
        13 -> {
            val l = a as Sample
            val r = b as Sample
            // skipped entirely once this class has been marked as failing
            if (ClarityHelper.excluded.contains(Ignorable::class.java)) 0
            else try {
                val lt = l.timestamp
                val rt = r.timestamp
                when {
                    lt == null && rt == null -> 0
                    lt == null -> -1
                    rt == null -> 1
                    else -> rt.compareTo(lt)
                }
            } catch (e: Throwable) {
                ClarityHelper.logException(Ignorable::class.java, e)
                0
            }
        }
        14 -> {
            val l = a as Entry
            val r = b as Entry
            val lt = l.timestamp
            val rt = r.timestamp
            // Uses the same rule as kind 12: two nulls tie, a null on the left sorts first, and
            // otherwise newer timestamps come first.
            when {
                lt == null && rt == null -> 0
                lt == null -> -1
                rt == null -> 1
                else -> rt.compareTo(lt)
            }
        }
        15 -> {
            val l = a as BlockedAd
            val r = b as BlockedAd
            // sort by campaign_id then ad_id
            val byCid = l.campaignId.compareTo(r.campaignId)
            if (byCid != 0) byCid else l.adId.compareTo(r.adId)
        }
        // Kinds 16 through 25 and kind 28 cast both arguments and leave the whole ordering to the
        // named type's static comparison function.
        16 -> LayoutNode.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(a as LayoutNode, b as LayoutNode)
        17 -> LayoutIntrinsicsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(a as Pair<Int, Float>, b as Pair<Int, Float>)
        18 -> GridCore.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(a as String, b as String)
        19 -> LeastRecentlyUsedCacheEvictor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(a as CacheSpan, b as CacheSpan)
        20 -> SlowMotionData.Segment.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(a as SlowMotionData.Segment, b as SlowMotionData.Segment)
        21 -> c8.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(a as d8, b as d8)
        22 -> com.google.android.exoplayer2.metadata.mp4.SlowMotionData.Segment.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            a as com.google.android.exoplayer2.metadata.mp4.SlowMotionData.Segment,
            b as com.google.android.exoplayer2.metadata.mp4.SlowMotionData.Segment)
        23 -> com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            a as com.google.android.exoplayer2.upstream.cache.CacheSpan,
            b as com.google.android.exoplayer2.upstream.cache.CacheSpan)
        // Kinds 24 and 25 both compare files but call two different functions on
        // CrashlyticsReportPersistence, so they can order the same files differently.
        24 -> CrashlyticsReportPersistence.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(a as File, b as File)
        25 -> CrashlyticsReportPersistence.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(a as File, b as File)
        26 -> {
            val l = a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Www
            val r = b as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Www
            // Applies the same helper to each element but passes r's result first, which reverses
            // that helper's natural order.
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(r)
                .compareTo(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(l))
        }
        27 -> {
            val l = a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Wwwwwwwwwwwwwwwwwww
            val r = b as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.Wwwwwwwwwwwwwwwwwww
            // Uses the same descending rule as kind 26, applied to a field of each element rather
            // than the element itself.
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(r.Wwwwwwwwwwwwwwwwwwwwwwwwwww)
                .compareTo(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(l.Wwwwwwwwwwwwwwwwwwwwwwwwwww))
        }
        28 -> DivStatePath.Companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(a as DivStatePath, b as DivStatePath)
        else -> LinkedHashTreeMapKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(a, b)
    }
}
