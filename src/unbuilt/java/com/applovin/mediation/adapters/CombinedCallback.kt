/*
 * Routes one two-argument callback to one of four jobs chosen by kind. Kinds 0 and 1 hand a Moloco
 * banner or native-ad creation result, together with four captured values, to
 * MolocoMediationAdapter handlers and return whatever those return. Kinds 2 and above parse zip
 * extra-field timestamps. For those, invoke takes a header id or tag and a size, reads from the
 * captured source, writes the timestamps into captured Ref.ObjectRef holders and returns Unit.
 */
package com.applovin.mediation.adapters

import source.ExtraFieldSource
import source.NtfsFieldSource

import android.app.Activity

import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener
import com.applovin.mediation.adapter.listeners.MaxNativeAdAdapterListener
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.moloco.sdk.publisher.Banner
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.NativeAd

import java.io.IOException

import kotlin.jvm.internal.Ref

/**
 * Shared two-argument callback. [kind] selects the behaviour:
 * 0 = banner created, 1 = native ad created,
 * 2 = zip extended timestamp extra field, anything else = zip NTFS extra field.
 */
class CombinedCallback : Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction. Every value other than 0, 1 and 2 falls through to the NTFS branch.
     */
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(
        adapter: MolocoMediationAdapter,
        listener: MaxNativeAdAdapterListener,
        parameters: MaxAdapterResponseParameters,
        activity: Activity
    ) {
        // This constructor stores the values in the same order that the kind 1 branch casts them
        // back.
        kind = 1
        first = adapter
        second = listener
        third = parameters
        fourth = activity
    }

    /**
     * The parameter order puts fourth before third. Callers must follow that order, because kind 0
     * reads fourth as the listener and third as the parameters, and kind 2 reads fourth as the
     * accessed ref and third as the created ref.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            // o is the created banner and o1 the creation error. Each is cast as nullable, so
            // either may be null.
            0 -> return MolocoMediationAdapter.onBannerCreated(
                first as MolocoMediationAdapter?,
                second as MaxAdFormat?, fourth as MaxAdViewAdapterListener?,
                third as MaxAdapterResponseParameters?, o as Banner?, o1 as MolocoAdError.AdCreateError?
            )
            1 -> return MolocoMediationAdapter.onNativeAdCreated(
                first as MolocoMediationAdapter?,
                second as MaxNativeAdAdapterListener?, third as MaxAdapterResponseParameters?,
                fourth as Activity?, o as NativeAd?, o1 as MolocoAdError.AdCreateError?
            )
            2 -> {
                val source = first as ExtraFieldSource
                val modifiedRef = second as Ref.ObjectRef<Any?>
                val accessedRef = fourth as Ref.ObjectRef<Any?>
                val createdRef = third as Ref.ObjectRef<Any?>
                val headerId = o as Int
                val dataSize = o1 as Long
                // 21589 is the extended timestamp extra field header id
                if (headerId == 21589) {
                    // Starts with 1 for the flags byte. Each timestamp present adds 4, so flags
                    // 0b011 gives 5, then 9, and with bit 4 set the check below needs 13.
                    var requiredSize = 1L
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val flags = source.readByte()
                    val hasModified = (flags.toInt() and 1) == 1
                    val hasAccessed = (flags.toInt() and 2) == 2
                    val hasCreated = (flags.toInt() and 4) == 4
                    if (hasModified) {
                        requiredSize = 5L
                    }
                    if (hasAccessed) {
                        requiredSize += 4L
                    }
                    if (dataSize < (if (hasCreated) requiredSize + 4L else requiredSize)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // The reads follow bit order (modified, accessed, created), so each present
                    // value lands in its own ref.
                    if (hasModified) {
                        modifiedRef.element = source.readIntLe()
                    }
                    if (hasAccessed) {
                        accessedRef.element = source.readIntLe()
                    }
                    if (hasCreated) {
                        createdRef.element = source.readIntLe()
                    }
                }
                return Unit
            }
            else -> {
                val modifiedRef = first as Ref.ObjectRef<Any?>
                val source = second as NtfsFieldSource
                val accessedRef = fourth as Ref.ObjectRef<Any?>
                val createdRef = third as Ref.ObjectRef<Any?>
                val attributeTag = o as Int
                val attributeSize = o1 as Long
                // Other tags leave the refs alone and read nothing from the source.
                if (attributeTag == 1) {
                    // A non-null modified ref means tag 1 was already handled, so a second
                    // occurrence is rejected before anything is overwritten.
                    if (modifiedRef.element != null) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
                    }
                    if (attributeSize != 24L) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    }
                    // The three longs are read in modified, accessed, created order.
                    modifiedRef.element = source.readLongLe()
                    accessedRef.element = source.readLongLe()
                    createdRef.element = source.readLongLe()
                }
                return Unit
            }
        }
    }
}
