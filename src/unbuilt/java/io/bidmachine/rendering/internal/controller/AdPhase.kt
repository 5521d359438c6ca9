/*
 * Manages one phase of a rendered ad. It creates the ad and control elements described by the
 * registry's phase model and schedules a load task for each. It also builds the phase's view tree
 * and drives show, hide and teardown. `load()` fills `adElements` and `controlElements`
 * asynchronously, and `attachViews`, `show`, `hide` and `destroy` then walk those lists. Calls
 * that touch views or renderers are posted to the UI thread. Phase-wide flags (`visible`,
 * `showInitiated`, `finished`) live in `stateHolder`, and `runElementAction` reads them to choose
 * between animating an action and running it directly.
 */
package io.bidmachine.rendering.internal.controller

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import callbacks.AdElementListener
import common.LoadElementTask
import common.Logger
import common.UiThread
import common.ViewElement
import elements.AdElementFactory
import elements.BaseAdElement
import fetch.FetchState
import io.bidmachine.ads.networks.adaptiverendering.measurer.OMHtmlMeasurer
import io.bidmachine.ads.networks.adaptiverendering.measurer.OMVideoMeasurer
import io.bidmachine.rendering.internal.AdElement
import io.bidmachine.rendering.internal.AdPhaseRegistry
import io.bidmachine.rendering.internal.AdRenderer
import io.bidmachine.rendering.internal.ElementAction
import io.bidmachine.rendering.internal.ParamsAwareView
import io.bidmachine.rendering.internal.TargetController
import io.bidmachine.rendering.internal.animation.AnimationHandler
import io.bidmachine.rendering.internal.animation.Animator
import io.bidmachine.rendering.internal.animation.runAnimation
import io.bidmachine.rendering.internal.detector.jalverex.JalveRexDetector
import io.bidmachine.rendering.internal.event.AdElementHolder
import io.bidmachine.rendering.internal.state.AdPhaseScope
import io.bidmachine.rendering.internal.state.AdPhaseState
import io.bidmachine.rendering.internal.state.AdPhaseStateMachine.AdPhaseEvent
import io.bidmachine.rendering.internal.view.AdElementsLayout
import io.bidmachine.rendering.measurer.BaseCompositeMeasurer
import io.bidmachine.rendering.measurer.CompositeHtmlMeasurer
import io.bidmachine.rendering.measurer.CompositeVideoMeasurer
import io.bidmachine.rendering.measurer.HtmlMeasurer
import io.bidmachine.rendering.measurer.VideoMeasurer
import io.bidmachine.rendering.model.AdElementModel
import io.bidmachine.rendering.model.AdError
import io.bidmachine.rendering.model.AdPhaseModel
import io.bidmachine.rendering.model.AnimationEventType
import io.bidmachine.rendering.model.EventType
import io.bidmachine.util.DisplayUtils
import io.bidmachine.util.taskmanager.coroutine.CoroutineTaskManager
import kotlinx.coroutines.launch
import measurable.MeasurableAdElement
import cylalix.CylaLixState
import simple.SimpleAdElement
import tracking.TrackingHandler
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class AdPhase(
    context: Context,
    adModel: AdPhaseModel,
    @JvmField val targetObject: Any,
    @JvmField val logger: Logger,
    @JvmField val stateHolder: AdPhaseState,
    @JvmField val phaseCallback: AdPhaseCallback,
    animation: Animator
) {

    /**
     * Nullable observer of the phase; `destroy()` sets it back to null.
     */
    @JvmField
    var listener: AdPhaseListener? = null

    /**
     * Runs, prepares and cancels appear/disappear animations for elements, and is detached from
     * the registry in `destroy()`.
     */
    @JvmField
    val animationHolder = animation

    @JvmField
    val appContext: Context = context.applicationContext

    /**
     * Built on first access of `value`, with this phase passed to the factory.
     */
    @JvmField
    val viewFactoryLazy: Lazy<AdPhaseViewFactory> = lazy { AdPhaseViewFactory(this) }

    /**
     * Built on first access from the application context and the phase model; `load`,
     * `createElements`, `attachViews` and `destroy` all reach it through `adRegistry`.
     */
    @JvmField
    val adRegistryLazy: Lazy<AdPhaseRegistry> = lazy { AdPhaseRegistry(appContext, adModel) }

    /**
     * Built from this phase and the caller's context rather than `appContext`; the renderer and
     * every per-element error callback receive this same instance.
     */
    @JvmField
    val errorReporter = com.moloco.sdk.internal.error.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(this, context)

    /**
     * Passed as the element listener for every element `load()` creates, and as the listener of
     * each element's detector.
     */
    @JvmField
    val eventDispatcher = ProgressUpdateTask(this)

    /**
     * One shared instance; every element's `TrackingHandler` is built from it.
     */
    @JvmField
    val fetchState: Lazy<FetchState> = lazy { FetchState(adModel) }

    /**
     * Receives `appContext` and the shared `errorReporter`.
     */
    @JvmField
    val rendererLazy: Lazy<AdRenderer> = lazy { AdRenderer(appContext, errorReporter) }

    /**
     * Combines the phase scope's base context with the main dispatcher; context `plus` replaces
     * any dispatcher already present, so tasks run here use the main dispatcher.
     */
    @JvmField
    val scope = CoroutineTaskManager(stateHolder.scope().baseContext + stateHolder.dispatcherProvider.main())

    /**
     * Holds one entry per created element, keyed by the element, so `destroy()` can cancel every
     * submitted load task.
     */
    @JvmField
    val pendingLoads = ConcurrentHashMap<BaseAdElement, LoadElementTask>()

    /**
     * Copy-on-write, so the loops in show, hide and destroy iterate a snapshot while
     * `destroyAdElement` removes entries from this same list.
     */
    @JvmField
    val adElements = CopyOnWriteArrayList<AdElement>()

    /**
     * Control elements are kept apart from ad elements so they get their own layout in
     * `attachViews`, which is added above the ads layout.
     */
    @JvmField
    val controlElements = CopyOnWriteArrayList<AdElement>()

    /**
     * Searched by model name in `findTarget`; each entry is removed and destroyed in `destroy()`.
     */
    @JvmField
    val targetObjects = CopyOnWriteArrayList<TargetController>()

    /**
     * Supplies the context and environment handed to every new element.
     */
    @JvmField
    val elementFactoryLazy: Lazy<AdElementFactory> = lazy { AdElementFactory(appContext) }

    /**
     * Reading this forces creation of the renderer, so `destroy()` creates one if it never
     * existed.
     */
    val rendererState: AdRenderer
        get() = rendererLazy.value

    val adRegistry: AdPhaseRegistry
        get() = adRegistryLazy.value

    /**
     * Proceeds only when `markShown()` returns true. Both element lists are then shown with Appear
     * animations, and `OnImpression` is dispatched to the renderer's view.
     */
    fun onShown() {
        if (!stateHolder.markShown()) {
            return
        }
        PhaseLogger.log(logger, "AdPhase - onShown", false)
        showAdElements(adElements, true)
        showAdElements(controlElements, true)
        rendererState.view.dispatch(EventType.OnImpression)
    }

    /**
     * Posts `onPhaseShow` to the UI thread for every list entry and renderer that is an
     * `AdRenderer`. Elements are shown directly only if the phase is already visible.
     */
    fun show() {
        PhaseLogger.log(logger, "AdPhase - performShow", false)
        for (element in adElements) {
            if (element !is AdRenderer) continue
            UiThread.post { element.onPhaseShow() }
        }
        for (element in controlElements) {
            if (element !is AdRenderer) continue
            UiThread.post { element.onPhaseShow() }
        }
        for (target in targetObjects) {
            if (target !is AdRenderer) continue
            UiThread.post { target.onPhaseShow() }
        }
        val renderer = rendererState
        if (renderer is AdRenderer) {
            UiThread.post { renderer.onPhaseShow() }
        }
        val state = stateHolder
        // When the phase is not visible, elements are left untouched here.
        if (state.visible.get()) {
            showAdElements(adElements, false)
            showAdElements(controlElements, false)
        }
        // From this point `runElementAction` starts routing element actions through animations,
        // until `finished` is set.
        state.showInitiated.set(true)
        state.onEvent(AdPhaseEvent.ShowInitiated)
    }

    /**
     * Returns immediately. Creation runs on the main dispatcher of the phase scope, with ad
     * elements built and queued for loading before controls.
     */
    fun load() {
        PhaseLogger.log(logger, "AdPhase - load", false)
        val state = stateHolder
        state.scope().launch(state.dispatcherProvider.main()) {
            val phaseModel = adRegistry.phaseModel
            adElements.addAll(createElements(phaseModel.adElements, eventDispatcher))
            controlElements.addAll(createElements(phaseModel.controls, eventDispatcher))
        }
    }

    /**
     * Every entry must be a `BaseAdElement`, because of the unchecked cast. With animation,
     * `show()` runs when the Appear animation starts; otherwise the runnable is passed straight to
     * the helper below.
     */
    fun showAdElements(elements: CopyOnWriteArrayList<AdElement>, animated: Boolean) {
        PhaseLogger.log(logger, "Show AdElements, animated: $animated", false)

        for (adElement in elements) {
            PhaseLogger.log(
                logger,
                "Show AdElement - ${(adElement as BaseAdElement).model.name}, animated: $animated",
                false
            )

            val task = Runnable { adElement.show() }
            if (animated) {
                animationHolder.runAnimation(
                    adElement,
                    AnimationEventType.Appear,
                    onAnimationStartAction = task
                )
                // Skips the direct path so `show()` is not run twice.
                continue
            }
            io.bidmachine.media3.container.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(task)
        }
    }

    /**
     * A blank name returns null. The lists are searched in order (ad elements, controls, target
     * objects), ignoring case, and the first match wins. The renderer is tried last and must match
     * exactly: "Close" finds an element named "close" but not a renderer named "close".
     */
    fun findTarget(name: String): Any? {
        if (name.isBlank()) {
            return null
        }
        val element = adElements.firstOrNull { (it as BaseAdElement).model.name.equals(name, ignoreCase = true) }
            ?: controlElements.firstOrNull { (it as BaseAdElement).model.name.equals(name, ignoreCase = true) }
            ?: targetObjects.firstOrNull { it.model.name.equals(name, ignoreCase = true) }
        if (element != null) {
            return element
        }
        if (rendererState.name() == name) {
            return rendererState
        }
        return null
    }

    /**
     * Pending loads are cancelled before their elements are destroyed. Elements, registry, targets
     * and renderer are then torn down, and finally the listener is cleared and the state released.
     */
    fun destroy() {
        PhaseLogger.log(logger, "AdPhase - destroy", false)
        PhaseLogger.log(logger, "Cancel loading AdElements", false)
        for ((_, task) in pendingLoads) {
            scope.cancel(task, true)
        }
        pendingLoads.clear()
        destroyAdElements(adElements)
        destroyAdElements(controlElements)
        PhaseLogger.log(logger, "Destroy AdPhase", false)
        animationHolder.detach(adRegistry)
        // Captured in a local so the posted lambda destroys this registry instance.
        val registry = adRegistry
        UiThread.post { registry.destroy() }
        val targets = targetObjects
        PhaseLogger.log(logger, "Destroy TargetObjects", false)
        for (target in targets) {
            // Removing from `targets` inside this loop works because iteration runs over the
            // copy-on-write snapshot.
            destroyTargetObject(target, targets)
        }
        targets.clear()
        // The renderer is in no list, so nothing is removed.
        destroyTargetObject(rendererState, null)
        listener = null
        stateHolder.release()
    }

    /**
     * Returns true only when both a content view and a container view exist. Only then are the
     * click listener, enabled state, layout and the Appear animation setup applied.
     */
    fun prepareElementView(element: BaseAdElement, animated: Boolean): Boolean {
        val view = element.contentView()
        var prepared = false
        if (view != null) {
            val params = element.params
            val padding = params.padding
            if (padding != null) {
                val left = padding.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val bottom = padding.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val right = padding.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                val top = padding.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                // If all four sides are 0, no wrapper is made and the content view stays
                // unwrapped.
                if (left != 0.0f || top != 0.0f || right != 0.0f || bottom != 0.0f) {
                    // Wraps the content view so the configured padding can be applied around it
                    val layout = FrameLayout(element.context)
                    layout.id = View.generateViewId()
                    // Padding values are in dp and are converted to pixels for the device.
                    layout.setPadding(
                        DisplayUtils.dpToPx(layout.context, left),
                        DisplayUtils.dpToPx(layout.context, top),
                        DisplayUtils.dpToPx(layout.context, right),
                        DisplayUtils.dpToPx(layout.context, bottom)
                    )
                    // -1 is `MATCH_PARENT`, so the content fills the padded wrapper.
                    layout.addView(view, FrameLayout.LayoutParams(-1, -1))
                    element.wrapperView = layout
                }
            }
            val containerView = element.containerView()
            if (containerView != null) {
                // A fresh id and a tag holding the element's model name are set on every
                // preparation.
                containerView.id = View.generateViewId()
                containerView.tag = element.model.name
                val clickable = params.clickable
                // A null `clickable` counts as false; the element itself handles the click.
                if (clickable != null && clickable) {
                    containerView.setOnClickListener(element)
                }
                val enabled = params.enabled
                if (enabled != null) {
                    element.setEnabled(enabled)
                }
                // A `ParamsAwareView` applies the params itself. Any other view is laid out from
                // the element's positioning.
                if (view is ParamsAwareView) {
                    view.applyParams(params)
                } else {
                    element.applyLayout(view, element.positioning)
                }
                prepared = true
            }
        }
        if (prepared) {
            animationHolder.prepare(element, animated, AnimationEventType.Appear)
        }
        return prepared
    }

    /**
     * `isFinishing` is passed on as the animated flag. A finishing hide plays Disappear
     * animations; any other hide hides elements directly.
     */
    fun hide(isFinishing: Boolean) {
        PhaseLogger.log(logger, "AdPhase - performHide, isFinishing: $isFinishing", false)
        for (element in adElements) {
            if (element !is AdRenderer) continue
            UiThread.post { element.onPhaseHide() }
        }
        for (element in controlElements) {
            if (element !is AdRenderer) continue
            UiThread.post { element.onPhaseHide() }
        }
        for (target in targetObjects) {
            if (target !is AdRenderer) continue
            UiThread.post { target.onPhaseHide() }
        }
        val renderer = rendererState
        if (renderer is AdRenderer) {
            UiThread.post { renderer.onPhaseHide() }
        }
        hideAdElements(adElements, isFinishing)
        hideAdElements(controlElements, isFinishing)
    }

    /**
     * With animation, `hide()` runs when the Disappear animation ends, so the element stays in
     * place while it animates out. Entries must be `BaseAdElement`s.
     */
    fun hideAdElements(elements: CopyOnWriteArrayList<AdElement>, animated: Boolean) {
        PhaseLogger.log(logger, "Hide AdElements, animated: $animated", false)

        for (adElement in elements) {
            PhaseLogger.log(
                logger,
                "Hide AdElement - ${(adElement as BaseAdElement).model.name}, animated: $animated",
                false
            )

            val task = Runnable { adElement.hide() }
            if (animated) {
                animationHolder.runAnimation(
                    adElement,
                    AnimationEventType.Disappear,
                    onAnimationEndAction = task
                )
                continue
            }
            io.bidmachine.media3.container.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(task)
        }
    }

    /**
     * `destroyAdElement` removes each entry during the loop; `clear()` then guarantees the list is
     * empty.
     */
    fun destroyAdElements(elements: CopyOnWriteArrayList<AdElement>) {
        PhaseLogger.log(logger, "Destroy AdElements", false)
        for (adElement in elements) {
            destroyAdElement(adElement, elements)
        }
        elements.clear()
    }

    /**
     * Forwards the error to `phaseCallback` only when `markFailed(false)` returns true.
     */
    fun onAdError(error: AdError) {
        if (!stateHolder.markFailed(false)) {
            return
        }
        phaseCallback.onFailure(this, error)
    }

    /**
     * The list is out-projected, so removal needs the unchecked cast. `destroy()` always runs
     * later on the UI thread, even when `from` is null.
     */
    fun destroyTargetObject(target: AdRenderer, from: CopyOnWriteArrayList<out AdRenderer>?) {
        PhaseLogger.log(logger, "Destroy TargetObject - ${target.name()}", false)
        if (from != null) {
            @Suppress("UNCHECKED_CAST")
            (from as MutableCollection<AdRenderer>).remove(target)
        }
        UiThread.post { target.destroy() }
    }

    /**
     * Any running animation on the element is cancelled before it is removed and its destroy is
     * posted.
     */
    fun destroyAdElement(adElement: AdElement, from: CopyOnWriteArrayList<AdElement>?) {
        PhaseLogger.log(logger, "Destroy AdElement - ${(adElement as BaseAdElement).model.name}", false)
        animationHolder.cancel(adElement)
        from?.remove(adElement)
        UiThread.post { adElement.destroy() }
    }

    /**
     * Clears the registry and builds a fresh root `FrameLayout` holding an ads layout and then a
     * controls layout. The root is inserted at index 0 of `parent`, behind its existing children.
     */
    fun attachViews(container: ViewGroup, parent: ViewGroup) {
        val registry = adRegistry
        val context = parent.context
        registry.clear()
        val layout = FrameLayout(context)
        layout.id = View.generateViewId()
        val background = registry.background
        // A registry background takes priority; otherwise the model's background color is used.
        if (background != null) {
            background.applyTo(registry.loader, layout)
        } else {
            val color = registry.phaseModel.backgroundColor
            try {
                // Any exception from conversion or `setBackgroundColor` is ignored, leaving the
                // root without a background color.
                layout.setBackgroundColor(color.toInt())
            } catch (e: Throwable) {
            }
        }
        registry.rootView = layout

        val adsLayout = AdElementsLayout(context)
        val adsContainerId = View.generateViewId()
        // The generated id is stored in the registry; the controls layout gets no id.
        registry.adsContainerId = adsContainerId
        adsLayout.id = adsContainerId
        adsLayout.tag = "ads"
        for (adElement in adElements) {
            registry.addElement(context, container, adsLayout, adElements, adElement)
        }
        // `rootView` was just set above, so this add always happens.
        registry.rootView?.addView(adsLayout, DisplayUtils.matchParentLayoutParams())

        val controlsLayout = AdElementsLayout(context)
        controlsLayout.tag = "controls"
        for (control in controlElements) {
            registry.addElement(context, container, controlsLayout, controlElements, control)
        }
        // Added after the ads layout, so controls are drawn on top of ads in the `FrameLayout`.
        registry.rootView?.addView(controlsLayout, DisplayUtils.matchParentLayoutParams())

        parent.addView(registry.rootView, 0, DisplayUtils.matchParentLayoutParams())
    }

    /**
     * Builds every element first, then starts the loads in a second pass, so load tasks only begin
     * once all elements of this call exist.
     */
    fun createElements(
        models: ArrayList<AdElementModel>,
        elementListener: AdElementListener
    ): ArrayList<BaseAdElement> {
        val elements = ArrayList<BaseAdElement>(models.size)
        for (model in models) {
            PhaseLogger.log(logger, "Create AdElement - ${model.name}", false)
            val factory = elementFactoryLazy.value
            val name = model.name
            val eventHolder = createAdElementHolder(name)
            var measurer: BaseCompositeMeasurer<*>? = null
            val jalveRexConfig = model.jalveRexConfig
            // A detector exists only when the model has a config; it uses the phase-wide timeout
            // and always reports to `eventDispatcher`, not to `elementListener`.
            val detector = if (jalveRexConfig != null) {
                JalveRexDetector(
                    adRegistry.phaseModel.jalveRexTimeout,
                    name,
                    jalveRexConfig,
                    eventDispatcher
                )
            } else {
                null
            }
            val measurers = model.measurers
            val measurement = model.measurement
            // Ordinal mapping: 0 and 1 give `MeasurableAdElement` with 0 and 1; 2, 3, 5 and 4 give
            // `SimpleAdElement` with 1, 2, 3 and 0. Any other ordinal throws
            // `NoWhenBranchMatchedException`.
            val element: BaseAdElement = when (model.type.ordinal) {
                0 -> {
                    // Measurers are considered only when `measurement` is present and the list is
                    // non-empty.
                    if (measurement != null && measurers != null && !measurers.isEmpty()) {
                        val htmlMeasurers = ArrayList<HtmlMeasurer>()
                        for (config in measurers) {
                            val htmlMeasurer: OMHtmlMeasurer? = try {
                                // A measurer is added only for vendor "om" (case-ignored) while
                                // `CylaLixState` is activated; for vendors "OM" and "x", one
                                // measurer results. Failures are dropped.
                                if (config.vendor.equals("om", ignoreCase = true) && CylaLixState.activated.get()) {
                                    OMHtmlMeasurer()
                                } else {
                                    null
                                }
                            } catch (e: Throwable) {
                                null
                            }
                            if (htmlMeasurer != null) {
                                htmlMeasurers.add(htmlMeasurer)
                            }
                        }
                        // With no usable measurer the element gets a null `measurer`.
                        if (!htmlMeasurers.isEmpty()) {
                            measurer = CompositeHtmlMeasurer(htmlMeasurers)
                        }
                    }
                    MeasurableAdElement(
                        factory.context, targetObject, factory.environment, model,
                        elementListener, eventHolder, detector, measurer, 0
                    )
                }
                1 -> {
                    if (measurement != null && measurers != null && !measurers.isEmpty()) {
                        val videoMeasurers = ArrayList<VideoMeasurer>()
                        for (config in measurers) {
                            var videoMeasurer: OMVideoMeasurer? = null
                            try {
                                // Vendor and params go to the helper; a thrown error or a null
                                // result adds nothing.
                                videoMeasurer = com.moloco.sdk.internal.scheduling.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwww(
                                    config.vendor,
                                    config.params
                                )
                            } catch (e: Throwable) {
                            }
                            if (videoMeasurer != null) {
                                videoMeasurers.add(videoMeasurer)
                            }
                        }
                        // The composite is built only if at least one video measurer was created.
                        if (!videoMeasurers.isEmpty()) {
                            measurer = CompositeVideoMeasurer(videoMeasurers)
                        }
                    }
                    MeasurableAdElement(
                        factory.context, targetObject, factory.environment, model,
                        elementListener, eventHolder, detector, measurer, 1
                    )
                }
                2 -> SimpleAdElement(
                    factory.context, targetObject, factory.environment, model,
                    elementListener, eventHolder, detector, 1
                )
                3 -> SimpleAdElement(
                    factory.context, targetObject, factory.environment, model,
                    elementListener, eventHolder, detector, 2
                )
                5 -> SimpleAdElement(
                    factory.context, targetObject, factory.environment, model,
                    elementListener, eventHolder, detector, 3
                )
                4 -> SimpleAdElement(
                    factory.context, targetObject, factory.environment, model,
                    elementListener, eventHolder, detector, 0
                )
                else -> throw NoWhenBranchMatchedException()
            }
            elements.add(element)
        }
        for (element in elements) {
            PhaseLogger.log(logger, "Load AdElement - ${element.model.name}", false)
            val task = LoadElementTask(element)
            // The task is registered before `execute`, so `destroy()` can cancel it even if it is
            // still running.
            pendingLoads[element] = task
            try {
                scope.execute(task)
            } catch (e: Throwable) {
                val message = e.message ?: "Unknown error"
                elementListener.onAdElementFailed(element, AdError(message))
            }
        }
        return elements
    }

    /**
     * Each element gets its own holder. Its animation handler resolves target names through
     * `findTarget`, so a target can be another element, a target object or the renderer.
     */
    fun createAdElementHolder(name: String): AdElementHolder {
        val trackingHandler = TrackingHandler(fetchState.value)
        val animationHandler = AnimationHandler(animationHolder) { targetName -> findTarget(targetName) }
        val errorCallback = com.moloco.sdk.internal.error.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
            19,
            errorReporter,
            name
        )
        val state = stateHolder
        val phaseScope = state.scope()
        // Events are looked up by element name in the phase model.
        val events = adRegistry.phaseModel.elementEvents[name]
        val dispatcherProvider = state.dispatcherProvider
        return AdElementHolder(
            name,
            trackingHandler,
            animationHandler,
            errorCallback,
            phaseScope,
            dispatcherProvider,
            events
        )
    }

    /**
     * Uses the logger's text, so log lines and `toString` identify the phase the same way.
     */
    override fun toString(): String = logger.toString()

    companion object {

        // The `phase` argument is not used; the scope always comes from `target`.
        @JvmStatic
        fun scopeOf(phase: AdPhase, target: AdPhase): AdPhaseScope = target.stateHolder.scope()

        @JvmStatic
        fun logTargetState(phase: AdPhase, eventName: String, targetName: String, state: String) {
            // Logs with the flag true, unlike the phase's own lifecycle logs.
            PhaseLogger.log(phase.logger, "EventTask - $eventName, target object ($targetName) not $state", true)
        }

        @JvmStatic
        fun logTargetNotFound(phase: AdPhase, eventName: String, targetName: String) {
            PhaseLogger.log(phase.logger, "EventTask - $eventName, target object ($targetName) not found", true)
        }

        /**
         * Runs the action through the appear/disappear animation of an ad element while the phase
         * is being shown, otherwise runs it right away.
         */
        @JvmStatic
        fun runElementAction(
            phase: AdPhase,
            element: ViewElement,
            appear: Boolean,
            immediately: Boolean,
            action: ElementAction
        ) {
            // Any element that is not an `AdElement` always runs the action directly.
            if (element is AdElement) {
                val state = phase.stateHolder
                // Animation applies only between show initiation and finish.
                if (state.showInitiated.get() && !state.finished.get()) {
                    val type = if (appear) AnimationEventType.Appear else AnimationEventType.Disappear
                    // Appear runs the action when the animation starts, and Disappear runs it when
                    // the animation ends, matching `showAdElements` and `hideAdElements`.
                    val onStart = if (appear) action else null
                    val onEnd = if (appear) null else action
                    phase.animationHolder.animate(element, type, immediately, onStart, onEnd)
                    return
                }
            }
            action.run()
        }
    }
}
