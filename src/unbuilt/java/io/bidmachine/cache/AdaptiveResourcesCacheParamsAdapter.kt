/*
 * Collects metadata about cached resources that an ad's adaptive rendering configuration refers
 * to, and returns it as a nested map of request parameters. The public getCacheParams first
 * rebuilds RenderingParams from the protobuf Rendering stored under "rendering_configuration",
 * turning orientation, cache type, phases, events and tasks into rendering model types. The
 * private overloads then walk that model from the top down: rendering params to phases (common
 * phase first), phases to ad and control elements, and elements to URLs. The metadata for those
 * URLs is fetched from the ResourcesCache in parallel on a scope the adapter keeps. A missing
 * configuration, a missing cache, no metadata or any Exception yields an empty map.
 */
package io.bidmachine.cache

import adparams.NetworkParams
import com.facebook.internal.Wwwwwww_2
import com.moloco.sdk.internal.ilrd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import io.bidmachine.ads.networks.adaptiverendering.RenderingMapper
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.rendering.internal.RenderingDefaults
import io.bidmachine.rendering.model.AnimationEventType
import io.bidmachine.rendering.model.CacheType
import io.bidmachine.rendering.model.ElementParams
import io.bidmachine.rendering.model.ElementSource
import io.bidmachine.rendering.model.EventTaskParams
import io.bidmachine.rendering.model.EventTaskType
import io.bidmachine.rendering.model.EventType
import io.bidmachine.rendering.model.MethodParams
import io.bidmachine.rendering.model.MultiUrlSource
import io.bidmachine.rendering.model.Orientation
import io.bidmachine.rendering.model.PhaseParams
import io.bidmachine.rendering.model.RenderingParams
import io.bidmachine.rendering.model.SourceBackgroundContent
import io.bidmachine.rendering.model.ViewabilityConfig
import io.bidmachine.util.ColorUtils
import io.bidmachine.util.DispatcherProvider
import io.bidmachine.util.UrlUtils
import io.bidmachine.util.cache.ResourceMetaData
import io.bidmachine.util.cache.ResourcesCache
import io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
import java.util.EnumMap
import java.util.LinkedList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.SupervisorJob
import logging.RenderingLogger

/**
 * Whether any cache parameters are produced depends on the optional provider: when the provider is
 * null or returns null, the result is empty. The provider is invoked afresh on every public
 * getCacheParams call, so each call uses whatever cache it returns at that moment.
 */
internal class AdaptiveResourcesCacheParamsAdapter(
    private val provider: (() -> ResourcesCache?)?,
) : CacheParamsAdapter<NetworkParams> {

    /**
     * Fetched once at construction and used only to build the coroutine scope below.
     */
    private val dispatcher: CoroutineDispatcher = DispatcherProvider.getDispatcher()

    /**
     * Created on the first metadata lookup and kept for the adapter's lifetime. With
     * SupervisorJob, one failing lookup does not cancel the other lookups in the scope. awaitAll
     * still rethrows the first failure to the caller, and the outer catch in the public method
     * then turns it into an empty map.
     */
    private val coroutineScope: CoroutineScope by lazy { CoroutineScope(dispatcher + SupervisorJob()) }

    /**
     * Returns metadata for each distinct URL an element refers to, in the order the URLs were
     * first added. URLs for which the cache returns null are dropped.
     */
    private suspend fun getMetaData(
        element: ElementParams,
        cache: ResourcesCache,
    ): List<ResourceMetaData> {
        // A set removes duplicates, so a URL that is both the primary URL and an entry of a
        // multi-URL source is queried once. URLs from multi-URL sources and from the background
        // are added without the validity check that primary and secondary URLs get.
        val urls = buildSet {
            // Only a source that is a MultiUrlSource adds URLs here; other kinds of source add
            // nothing.
            element.source?.let { source ->
                ((source.Wwwwwwwwwwww as ElementSource) as? MultiUrlSource)?.let { multiUrlSource ->
                    addAll(multiUrlSource.urls)
                }
            }
            // Primary and secondary URLs are added only when UrlUtils accepts them as valid.
            element.primaryUrl?.takeIf { UrlUtils.isValidUrl(it) }?.let { add(it) }
            element.secondaryUrl?.takeIf { UrlUtils.isValidUrl(it) }?.let { add(it) }
            (element.appearance.background?.content as? SourceBackgroundContent)?.let { content ->
                val backgroundSource = (content.sourceHolder.value as Wwwwwww_2).Wwwwwwwwwwww as ElementSource
                (backgroundSource as? MultiUrlSource)?.let { multiUrlSource ->
                    addAll(multiUrlSource.urls)
                }
            }
        }

        // Each URL is looked up in its own coroutine, so the lookups run concurrently on the
        // adapter's dispatcher. awaitAll keeps the results in URL order. For example, three URLs
        // where the second has no cache entry yield a two-item list.
        return urls
            .map { url ->
                coroutineScope.async {
                    cache.getMetaData(url)
                }
            }
            .awaitAll()
            .filterNotNull()
    }

    /**
     * Produces one map for each pair of element and cached resource, tagged with the element name
     * and the phase sequence. An element with two cached URLs gives two entries, and an element
     * with none gives nothing. Durations are truncated to whole milliseconds, and the time values
     * of createdAt and lastUsedAt are used for the two timestamps.
     */
    private suspend fun getCacheParams(
        elements: List<ElementParams>,
        phase: Int,
        cache: ResourcesCache,
    ): List<Map<String, Any?>> {
        // Elements are handled one after another; only the URLs inside a single element are
        // fetched concurrently.
        return elements.flatMap { element: ElementParams ->
            getMetaData(element, cache)
                .map { metaData: ResourceMetaData ->
                    mapOf(
                        "view" to element.name,
                        "phase" to phase,
                        "cache" to mapOf(
                            "size" to metaData.size,
                            "mime" to metaData.mimeType,
                            "asset_usage_frequency" to metaData.usageCount,
                            "created_at" to metaData.createdAt.time,
                            "last_used_at" to metaData.lastUsedAt.time,
                            "ping" to metaData.ping.inWholeMilliseconds,
                            "download_time" to metaData.downloadTime.inWholeMilliseconds,
                        )
                    )
                }
        }
    }

    /**
     * Entries for ad elements come before entries for control elements, and all of them carry the
     * same phase sequence.
     */
    private suspend fun getCacheParams(
        phase: PhaseParams,
        cache: ResourcesCache,
    ): List<Map<String, Any?>> {
        return buildList {
            addAll(getCacheParams(phase.adElements, phase.sequence, cache))
            addAll(getCacheParams(phase.controlElements, phase.sequence, cache))
        }
    }

    /**
     * Entries from the common phase come first, then those of the ordered phases in list order.
     * During parsing below, the common phase is the one whose sequence is -1.
     */
    private suspend fun getCacheParams(
        renderingParams: RenderingParams,
        cache: ResourcesCache,
    ): List<Map<String, Any?>> {
        return buildList {
            renderingParams.commonPhase?.let { phase ->
                addAll(getCacheParams(phase, cache))
            }
            addAll(renderingParams.phases.flatMap { phase -> getCacheParams(phase, cache) })
        }
    }

    /**
     * Returns an empty map when there is no provider, when the provider returns null, or when no
     * element has cached metadata. Otherwise the map has the single key
     * "adaptive_resources_cache", which holds the list of entries.
     */
    private suspend fun getCacheParams(renderingParams: RenderingParams): Map<String, Any> {
        val cacheParams = provider?.invoke()?.let { cache ->
            getCacheParams(renderingParams, cache)
        }
        return buildMap {
            if (!cacheParams.isNullOrEmpty()) {
                put("adaptive_resources_cache", cacheParams)
            }
        }
    }

    /**
     * Rebuilds RenderingParams from the network params and passes it on to the metadata
     * collection. Any Exception thrown while parsing or looking up, including a failed cast or a
     * failed cache lookup, is caught here and gives an empty map instead.
     */
    override suspend fun getCacheParams(params: NetworkParams): Map<String, Any> {
        return try {
            // Without a Rendering object under "rendering_configuration" nothing can be derived,
            // so the method returns before any parsing.
            if (params.getParam("rendering_configuration", null) as? Rendering == null) {
                return emptyMap()
            }

            val valueParser = params.valueParser as Wwwwwww_2
            // Builds the rendering model from the protobuf configuration; the viewability settings
            // are read from separate params.
            val renderingParams = (params.getParam("rendering_configuration", null) as? Rendering)?.let { rendering ->
                val pixelThreshold =
                    valueParser.Wwwwwwwwwwwwwwww(params.getParam("viewability_pixel_threshold", null)) ?: 0.5f
                // Both viewability flags default to false, both as the getParam default and when
                // parsing yields null.
                val ignoreWindowFocus = valueParser.Wwwwwwwwwwwwwwwww(
                    params.getParam("viewability_ignore_window_focus", false),
                    false
                ) ?: false
                val ignoreOverlap = valueParser.Wwwwwwwwwwwwwwwww(
                    params.getParam("viewability_ignore_overlap", false),
                    false
                ) ?: false

                val viewability = ViewabilityConfig(pixelThreshold, ignoreWindowFocus, ignoreOverlap)
                // One mapper context is shared by every view component of every phase.
                val mapperContext = Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(15)
                val phases = LinkedList<PhaseParams>()
                val customParams = HashMap<String, String>()

                // ORIENTATION_SYSTEM maps to null, and so does an invalid value. Only invalid or
                // unrecognized values are logged, so a null orientation can mean either the system
                // setting or bad input.
                val orientation = rendering.orientation?.let { protoOrientation ->
                    when (protoOrientation) {
                        Rendering.Orientation.ORIENTATION_PORTRAIT -> Orientation.Portrait
                        Rendering.Orientation.ORIENTATION_LANDSCAPE -> Orientation.Landscape
                        Rendering.Orientation.ORIENTATION_SYSTEM -> null
                        Rendering.Orientation.ORIENTATION_INVALID,
                        Rendering.Orientation.UNRECOGNIZED -> {
                            RenderingLogger.logInvalidValue { "Invalid orientation: $protoOrientation" }
                            null
                        }
                        else -> {
                            RenderingLogger.logUnknownValue { "Unknown orientation: $protoOrientation" }
                            null
                        }
                    }
                }
                val background = RenderingMapper.mapBackground(rendering.background)
                customParams.clear()
                // The top-level custom params are copied entry by entry into the map that
                // RenderingParams receives.
                rendering.customParamsMap?.let { customParams.putAll(it) }

                // An invalid or unrecognized cache type becomes null here and is replaced by
                // RenderingDefaults.CACHE_TYPE when RenderingParams is built.
                val cacheType = rendering.cacheType?.let { protoCacheType ->
                    when (protoCacheType) {
                        Rendering.CacheType.CACHE_TYPE_FULL_LOAD -> CacheType.FullLoad
                        Rendering.CacheType.CACHE_TYPE_PARTIAL_LOAD -> CacheType.PartialLoad
                        Rendering.CacheType.CACHE_TYPE_STREAM_LOAD -> CacheType.StreamLoad
                        Rendering.CacheType.CACHE_TYPE_INVALID,
                        Rendering.CacheType.UNRECOGNIZED -> {
                            RenderingLogger.logInvalidValue { "Invalid cache type: $protoCacheType" }
                            null
                        }
                        else -> {
                            RenderingLogger.logUnknownValue { "Unknown cache type: $protoCacheType" }
                            null
                        }
                    }
                }

                // Phases are sorted by sequence on a mutable copy. sortBy is stable, so phases
                // with equal sequence keep their original order. For example, sequences 2, -1, 0
                // are processed as -1, 0, 2.
                val sortedPhases = rendering.phasesList.toMutableList().apply { sortBy { it.sequence } }
                // Holds the phase whose sequence is -1. If several phases have that sequence, each
                // one overwrites the previous, so the last one processed is kept.
                var commonPhase: PhaseParams? = null
                for (phase in sortedPhases) {
                    // Null phases and default-instance phases are skipped, so an empty phase
                    // message produces no PhaseParams.
                    val phaseParams = if (phase != null && phase != Rendering.Phase.getDefaultInstance()) {
                        val sequence = phase.sequence
                        val adElements = ArrayList<ElementParams>()
                        val controlElements = ArrayList<ElementParams>()
                        val methods = ArrayList<MethodParams>()
                        val events = HashMap<String, MutableMap<EventType, MutableList<EventTaskParams>>>()
                        val phaseCustomParams = HashMap<String, String>()
                        val animations = EnumMap<AnimationEventType, Any>(AnimationEventType::class.java)
                        val stateGroups = ArrayList<String>()

                        val phaseBackground = RenderingMapper.mapBackground(phase.background)
                        animations.clear()
                        animations.putAll(LinkedHashMap(RenderingMapper.mapAnimations(phase.animationsList)))
                        stateGroups.clear()
                        stateGroups.addAll(ArrayList(phase.stateGroupsList))
                        phaseCustomParams.clear()
                        phase.customParamsMap?.let { phaseCustomParams.putAll(it) }
                        // -16777216 is opaque black
                        val backgroundColor = ColorUtils.parseColor(phase.backgroundColor) ?: -16777216

                        // Components for which the mapper returns null are dropped, so the element
                        // lists can be shorter than the protobuf lists.
                        for (component in phase.adsList) {
                            RenderingMapper.mapViewComponent(component, mapperContext)?.let { adElements.add(it) }
                        }
                        for (component in phase.controlsList) {
                            RenderingMapper.mapViewComponent(component, mapperContext)?.let { controlElements.add(it) }
                        }
                        for (event in phase.eventsList) {
                            // An event is kept only if it is not the default instance and its name
                            // maps to an EventType. An unknown name is logged and the whole event,
                            // with its tasks, is discarded.
                            val eventParams = if (event != null && event != Rendering.Phase.Event.getDefaultInstance()) {
                                val eventType = event.name?.let { eventName ->
                                    when (eventName) {
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_IMPRESSION -> EventType.OnImpression
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_CLICK -> EventType.OnClick
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_PROGRESS -> EventType.OnProgress
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_NAVIGATE -> EventType.OnNavigate
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_MUTE -> EventType.OnMute
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_UNMUTE -> EventType.OnUnMute
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_PAUSE -> EventType.OnPause
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_RESUME -> EventType.OnResume
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_SKIP -> EventType.OnSkip
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_CLOSE -> EventType.OnClose
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_START -> EventType.OnStart
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_FIRST_QUARTILE -> EventType.OnFirstQuartile
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_MIDPOINT -> EventType.OnMidpoint
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_THIRD_QUARTILE -> EventType.OnThirdQuartile
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_COMPLETE -> EventType.OnComplete
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_USE_CUSTOM_CLOSE -> EventType.OnUseCustomClose
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_SCHEDULED -> EventType.OnScheduled
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_EXPAND -> EventType.OnExpand
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_COLLAPSE -> EventType.OnCollapse
                                        else -> {
                                            RenderingLogger.logUnknownValue { "Unknown event name: $eventName" }
                                            null
                                        }
                                    }
                                }
                                if (eventType != null) {
                                    val tasks = ArrayList<EventTaskParams>()
                                    // Tasks that are default instances or have unknown names are
                                    // dropped one by one; the remaining tasks keep their protobuf
                                    // order.
                                    for (task in event.tasksList) {
                                        val taskParams = if (task != null && task != Rendering.Phase.Event.Task.getDefaultInstance()) {
                                            val taskType = task.name?.let { taskName ->
                                                when (taskName) {
                                                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_START -> EventTaskType.Start
                                                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_MUTE -> EventTaskType.Mute
                                                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNMUTE -> EventTaskType.UnMute
                                                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_TRACK -> EventTaskType.Track
                                                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_CLOSE -> EventTaskType.Close
                                                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_SKIP -> EventTaskType.Skip
                                                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_OPEN -> EventTaskType.Open
                                                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_SHOW -> EventTaskType.Show
                                                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_HIDE -> EventTaskType.Hide
                                                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_PROGRESS -> EventTaskType.Progress
                                                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_SCHEDULE -> EventTaskType.Schedule
                                                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_LOCK_VISIBILITY -> EventTaskType.LockVisibility
                                                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNLOCK_VISIBILITY -> EventTaskType.UnlockVisibility
                                                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_NOTIFY_OPEN -> EventTaskType.NotifyOpen
                                                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_SIMULATE_CLICK -> EventTaskType.SimulateClick
                                                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_PRIVACY_SHEET -> EventTaskType.OpenPrivacySheet
                                                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPEAT -> EventTaskType.Repeat
                                                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_TOGGLE_STATE_GROUPS -> EventTaskType.ToggleStateGroups
                                                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_EXPAND -> EventTaskType.Expand
                                                    Rendering.Phase.Event.Task.TaskName.TASK_NAME_COLLAPSE -> EventTaskType.Collapse
                                                    else -> {
                                                        RenderingLogger.logUnknownValue { "Unknown task name: $taskName" }
                                                        null
                                                    }
                                                }
                                            }
                                            if (taskType != null) {
                                                // toList copies the state groups into a new list for
                                                // the task.
                                                EventTaskParams(taskType, task.target, task.value, task.stateGroupsList.toList())
                                            } else {
                                                null
                                            }
                                        } else {
                                            null
                                        }
                                        if (taskParams != null) {
                                            tasks.add(taskParams)
                                        }
                                    }
                                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(eventType, event.source, tasks)
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                            // Events are grouped first by source and then by type. When several
                            // events share a source and type, their tasks are appended to one list
                            // in event order. An event whose tasks were all dropped adds nothing,
                            // not even an empty source entry. For example, two OnClick events from
                            // source "a" with tasks [Open] and [Track] give events["a"][OnClick] =
                            // [Open, Track].
                            if (eventParams != null) {
                                val tasks = eventParams.Wwwwwwwwww as ArrayList<EventTaskParams>
                                if (tasks.isNotEmpty()) {
                                    val source = eventParams.Wwwwwwwww as String
                                    val tasksByType = events.getOrPut(source) {
                                        EnumMap<EventType, MutableList<EventTaskParams>>(EventType::class.java)
                                    }
                                    val eventType = eventParams.Wwwwwwwwwww_3 as EventType
                                    tasksByType.getOrPut(eventType) { ArrayList() }.addAll(tasks)
                                }
                            }
                        }
                        // Only the name is carried over from each protobuf method entry.
                        for (component in phase.methodsList) {
                            methods.add(MethodParams(component.name))
                        }
                        PhaseParams(
                            sequence,
                            phaseBackground,
                            backgroundColor,
                            adElements,
                            controlElements,
                            methods,
                            events,
                            phaseCustomParams,
                            animations,
                            stateGroups
                        )
                    } else {
                        null
                    }
                    // Phases rejected above add nothing. Every other phase either becomes the
                    // common phase or joins the ordered list, which stays in sequence order
                    // because sortedPhases was sorted.
                    if (phaseParams != null) {
                        // The phase with sequence -1 is kept apart from the ordered phases
                        if (phase.sequence == -1) {
                            commonPhase = phaseParams
                        } else {
                            phases.add(phaseParams)
                        }
                    }
                }

                // This RenderingParams is used only to drive the metadata collection below; the
                // method returns the collected map, not this model.
                RenderingParams(
                    cacheType ?: RenderingDefaults.CACHE_TYPE,
                    phases,
                    viewability,
                    commonPhase,
                    orientation,
                    background,
                    customParams
                )
            }

            // A null model at this point also yields an empty map.
            renderingParams?.let { getCacheParams(it) } ?: emptyMap()
        } catch (e: Exception) {
            // The exception is not logged, so the caller simply receives no cache parameters.
            emptyMap()
        }
    }
}
