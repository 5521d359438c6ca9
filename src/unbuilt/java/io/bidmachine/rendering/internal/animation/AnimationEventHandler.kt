/*
 * Plays registered animation signals on ad views, and runs the given start and finish callbacks
 * straight away when a view has no signal. Signals are stored in a concurrent map keyed by view
 * id. registerView adds a signal and runs its begin step, while finishAnimation, cancelAnimation
 * and cancelAll remove entries. Each non-suspending entry point launches a coroutine in the
 * lifecycle scope on the provider's dispatcher, then hands off to animateView (begin and end) or
 * animateViewSuspend (end only). Work that touches a view, such as reading an element's view or
 * waiting for layout, is switched to the main dispatcher.
 */
package io.bidmachine.rendering.internal.animation

import android.view.View
import androidx.core.view.doOnLayout
import io.bidmachine.rendering.internal.AdElement
import io.bidmachine.rendering.internal.AdPhase
import io.bidmachine.rendering.internal.CompletionCallback
import io.bidmachine.rendering.internal.DispatcherProvider
import io.bidmachine.rendering.internal.controller.PhaseAction
import io.bidmachine.rendering.internal.state.LifecycleScope
import io.bidmachine.rendering.model.AnimationEventType
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import ad.rendering.AdElementView

internal class AnimationEventHandler(
    lifecycleScope: LifecycleScope,
    private val dispatcherProvider: DispatcherProvider
) {

    private val scope: CoroutineScope = lifecycleScope
    /**
     * Keyed by View.id, so registering a second view with the same id replaces the earlier signal,
     * and any lookup gets whichever signal was stored last under that id.
     */
    private val registeredViews = ConcurrentHashMap<Int, AccessibilitySignal>()

    fun playAnimation(
        element: AdElement,
        animationType: AnimationEventType,
        isReverse: Boolean,
        onStart: Runnable?,
        onFinish: Runnable?
    ) {
        scope.launch(dispatcherProvider.dispatcher()) {
            animateView(resolveView(element), animationType, isReverse, false, onStart, onFinish)
        }
    }

    // Looks up the signal registered for the view and runs both its start and end steps.
    suspend fun animateView(
        view: View,
        animationType: AnimationEventType,
        isReverse: Boolean,
        waitForView: Boolean,
        onStart: Runnable?,
        onFinish: Runnable?
    ) {
        // The map is read once per call, so if a removal or cancelAll has already run, the null
        // branch fires the callbacks directly, start before finish, with no animation.
        when (val signalReceiver = registeredViews[view.id]) {
            null -> playAnimationCallbacks(onStart, onFinish)
            else -> {
                if (waitForView) {
                    withContext(dispatcherProvider.mainDispatcher) {
                        // Suspends until the view has been laid out, so begin and end are only
                        // called on a laid-out view.
                        view.awaitLayout()
                    }
                }
                signalReceiver.begin(view, animationType)
                signalReceiver.end(view, animationType, onStart, onFinish, isReverse)
            }
        }
    }

    private fun playAnimationCallbacks(onStart: Runnable?, onFinish: Runnable?) {
        onStart?.run()
        onFinish?.run()
    }

    suspend fun registerView(
        view: View,
        signal: AccessibilitySignal,
        type: AnimationEventType,
        waitForView: Boolean
    ) {
        // The signal is stored before the layout wait, so an animateView call that arrives during
        // the wait already finds it.
        registeredViews[view.id] = signal
        if (waitForView) {
            withContext(dispatcherProvider.mainDispatcher) {
                view.awaitLayout()
            }
        }
        // begin also runs here at registration, and animateView runs it again before end.
        signal.begin(view, type)
    }

    fun notifyEvent(
        type: AdPhase,
        animationType: AnimationEventType,
        onFinish: CompletionCallback
    ) {
        scope.launch(dispatcherProvider.dispatcher()) {
            // Only the end step runs, and with no registered signal the completion callback runs
            // at once.
            animateViewSuspend(
                view = type.view,
                animationType = animationType,
                isReverse = false,
                waitForView = false,
                onStart = null,
                onFinish = onFinish
            )
        }
    }

    // Like animateView, but only runs the end step of the registered signal.
    suspend fun animateViewSuspend(
        view: View,
        animationType: AnimationEventType,
        isReverse: Boolean,
        waitForView: Boolean,
        onStart: Runnable?,
        onFinish: Runnable?
    ) {
        when (val signalReceiver = registeredViews[view.id]) {
            null -> playAnimationCallbacks(onStart, onFinish)
            else -> {
                if (waitForView) {
                    withContext(dispatcherProvider.mainDispatcher) {
                        view.awaitLayout()
                    }
                }
                signalReceiver.end(view, animationType, onStart, onFinish, isReverse)
            }
        }
    }

    fun dispatchEvent(adPhase: AdPhase, animEvent: AnimationEventType) {
        scope.launch(dispatcherProvider.dispatcher()) {
            // No callbacks are passed, so the caller gets no notice when the end step completes.
            animateViewSuspend(
                view = adPhase.view,
                animationType = animEvent,
                isReverse = false,
                waitForView = false,
                onStart = null,
                onFinish = null
            )
        }
    }

    fun finishAnimation(adPhase: AdPhase) {
        scope.launch(dispatcherProvider.dispatcher()) {
            // The removal happens inside a launched coroutine, so it may not be done when this
            // function returns, and a lookup that runs before it can still find the signal.
            registeredViews.remove(adPhase.view.id)
        }
    }

    fun cancelAnimation(phase: AdElement) {
        scope.launch(dispatcherProvider.dispatcher()) {
            // The element's view is read on the main dispatcher first, and the entry under that
            // view's id is then removed.
            registeredViews.remove(resolveView(phase).id)
        }
    }

    fun playAnimation(view: AdElementView, isReverse: Boolean, animationType: AnimationEventType) {
        scope.launch(dispatcherProvider.dispatcher()) {
            // The view's own start and end handlers serve as the callbacks.
            animateView(view, animationType, isReverse, false, view.onAnimationStart, view.onAnimationEnd)
        }
    }

    fun playAnimation(
        phase: AdElement,
        animationType: AnimationEventType,
        startCallback: PhaseAction? = null,
        finishCallback: PhaseAction? = null
    ) {
        scope.launch(dispatcherProvider.dispatcher()) {
            animateView(
                view = resolveView(phase),
                animationType = animationType,
                isReverse = false,
                waitForView = false,
                onStart = startCallback,
                onFinish = finishCallback
            )
        }
    }

    fun cancelAll() {
        scope.launch(dispatcherProvider.dispatcher()) {
            // Drops every signal, so later animation calls fall back to running their callbacks
            // directly until views are registered again.
            registeredViews.clear()
        }
    }

    // The element's view may only be touched on the main dispatcher.
    private suspend fun resolveView(element: AdElement): View =
        withContext(dispatcherProvider.mainDispatcher) {
            element.view
        }

}

private suspend fun View.awaitLayout() {
    // doOnLayout runs its action at once if the view is already laid out with no pending layout
    // request, and otherwise on the next layout, so the coroutine resumes exactly once in either
    // case.
    suspendCancellableCoroutine<Unit> { continuation ->
        doOnLayout {
            continuation.resume(Unit)
        }
    }
}
