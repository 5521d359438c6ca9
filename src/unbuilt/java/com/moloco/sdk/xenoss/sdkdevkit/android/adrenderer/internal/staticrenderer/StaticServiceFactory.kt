/*
 * Dispatches on an integer id, fixed at construction, to one of many no-argument factories behind
 * a single function type. Each call to invoke evaluates the chosen branch again, so branches that
 * construct objects or state holders return a new one per call. Ids 2, 5, 9, 10, 17, 18, 19 and 23
 * only return Unit, and any id outside 0 to 25 returns a new empty LinkedHashMap. Callers get Any?
 * back and must cast it to the type their id produces.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer

import androidx.compose.runtime.mutableStateOf
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.service_locator.NetworkServiceLocator
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.ErrorTemplate1
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.ErrorTemplate2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.ErrorTemplate3
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.ErrorTemplate4
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.ErrorTemplate5
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.ErrorTemplate6
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.ErrorTemplate7
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.ErrorTemplate8
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.ErrorTemplate9
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.ErrorTemplate10
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.ErrorTemplate11
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.ErrorTemplate12
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.ErrorTemplate13
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.ErrorTemplate14
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.ErrorTemplate15
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.ErrorTemplate16
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.ErrorTemplate17
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.ErrorTemplate18
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.ErrorTemplate19
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.ErrorTemplate20
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.ErrorTemplate21
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.ErrorTemplate22
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.ErrorTemplate23
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.ErrorTemplate24
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastVisibilityStatusTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.BackPressHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.core.CoreService
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.NonPersistentTransport
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpRequest
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.nonPersistentTransport
import component.DefaultComponent
import timezone.TimeZoneHolder
import kotlin.time.AbstractLongTimeSource

/**
 * Shared no-argument lambdas; [id] selects which one [invoke] runs.
 */
internal class StaticServiceFactory(val id: Int) : () -> Any? {

    /**
     * The id never changes after construction, so an instance returns the same kind of value on
     * every call. For example, an instance built with 6 yields a fresh float state starting at 0
     * each time.
     */
    override fun invoke(): Any? = when (id) {
        0 -> {
            // The callback is read at call time, so a null callback is skipped. Its result is
            // dropped, and Unit is returned either way.
            StaticAdActivity.callback?.invoke()
            Unit
        }

        // Keys come from each template's key(), and if two templates report the same key,
        // associateBy keeps the later one in this list. The map is rebuilt on every call.
        1 -> listOf(
            ErrorTemplate1, ErrorTemplate2, ErrorTemplate3, ErrorTemplate4, ErrorTemplate5,
            ErrorTemplate6, ErrorTemplate7, ErrorTemplate8, ErrorTemplate9, ErrorTemplate10,
            ErrorTemplate11, ErrorTemplate12, ErrorTemplate13, ErrorTemplate14, ErrorTemplate15,
            ErrorTemplate16, ErrorTemplate17, ErrorTemplate18, ErrorTemplate19, ErrorTemplate20,
            ErrorTemplate21, ErrorTemplate22, ErrorTemplate23, ErrorTemplate24
        ).associateBy { it.key() }

        2 -> Unit

        3 -> VastVisibilityStatusTracker()

        // Any exception from the locator propagates here, unlike id 13, which falls back.
        4 -> VastRenderer(NetworkServiceLocator.persistentTransport())

        5 -> Unit

        6 -> mutableStateOf(0f)

        7 -> mutableStateOf(true)

        8 -> mutableStateOf(true)

        9 -> Unit

        10 -> Unit

        11 -> BackPressHandler.create()

        12 -> CoreService()

        // Any Exception while obtaining the persistent transport is logged as a warning and
        // replaced by the shared nonPersistentTransport. Either way the result is wrapped in
        // PersistentHttpRequest, so callers get the same type on both paths.
        13 -> {
            val transport: PersistentTransport = try {
                NetworkServiceLocator.persistentTransport()
            } catch (e: Exception) {
                MolocoLogger.warn(
                    "BestAttemptHttpRequest",
                    "Failed to create PersistentHttpRequest, invoking NonPersistendHttpRequest",
                    e
                )
                nonPersistentTransport
            }
            PersistentHttpRequest(transport)
        }

        // Builds a new transport around the locator's HTTP client on each call, with no fallback
        // if the locator throws.
        14 -> NonPersistentTransport(NetworkServiceLocator.httpClient())

        15 -> io.flutter.plugins.sharedpreferences.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(1)

        16 -> io.ktor.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2()

        17 -> Unit

        18 -> Unit

        19 -> Unit

        20 -> {
            // Reading the time zone initializes its holder; the value itself is not used.
            val zone = TimeZoneHolder.timeZone
            // Returns the current wall-clock time in milliseconds since the epoch, boxed as Any?.
            System.currentTimeMillis()
        }

        21 -> CharDirectionality.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()

        // This constant zero is the branch selected by the secondary constructor.
        22 -> 0L

        23 -> Unit

        24 -> DefaultComponent()

        25 -> io.ktor.utils.io.Wwwwwwwwwwwwwwwwwwwwwwwwwww(false)

        else -> LinkedHashMap<Any?, Any?>()
    }

    /**
     * The time source argument is ignored and the instance is fixed to id 22, so invoke returns
     * 0L.
     */
    constructor(source: AbstractLongTimeSource) : this(22)
}
