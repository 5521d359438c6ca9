/*
 * Runs an ad event through a chain of checks before acting on it. The event type is first offered
 * to the animator, which may claim it. Otherwise the handlers registered for that event type are
 * kept only if they have no state groups or their groups match the current event state. Each
 * remaining handler's task type then picks an action on dispatch or on the AdPhase listener.
 * Errors thrown inside one task are logged and the loop moves on to the next handler.
 */
package io.bidmachine.rendering.internal.event

import app.velmetro.AdEventHandler
import android.content.Context
import android.text.TextUtils
import com.moloco.sdk.internal.publisher.PublisherLog
import io.bidmachine.rendering.internal.controller.AdPhase
import io.bidmachine.rendering.internal.controller.SetupResultCallback
import io.bidmachine.rendering.model.EventTaskType
import io.bidmachine.rendering.model.EventType
import app.launch.UriLauncher

/**
 * The event type is inserted at index 0 so the interceptor sees it with the arguments, while the
 * tasks get the original args without it.
 */
internal fun EventDispatchCoroutine.dispatch(args: Array<out Any?>, eventType: EventType) {
	val list = args.toMutableList()
	list.add(0, eventType)

	// A running animation may swallow the event before any task sees it
	val animator = dispatcherAnimator
	// When interceptEvent returns true, no handler for this event runs at all.
	if (animator.interceptEvent(list)) return

	dispatchTasks(args, eventType)
}

// Uses the task value, falling back to the first event argument
private fun getOpenUrl(value: Any?, args: Array<out Any?>): String? {
    var url = value?.toString()
    // For example, a null or "" value with args of one element uses that element's string form,
    // but a value of " " is not empty, so it is kept and later rejected by the isNullOrBlank
    // checks.
    if (TextUtils.isEmpty(url) && args.isNotEmpty()) {
        url = args[0]?.toString()
    }
    return url
}

private inline fun EventDispatchCoroutine.dispatchTasks(args: Array<out Any?>, eventType: EventType) {
    val originalList = handlers[eventType]
    // A missing or empty handler list for this event type means nothing happens.
    if (originalList.isNullOrEmpty()) return

    // A handler with state groups runs only when isCurrentState accepts the string forms of those
    // groups.
    val filteredList = originalList.filter { handler ->
        handler.stateGroups.isEmpty() || handler.stateGroups
            .map { it.toString() }
            .let { eventSource.eventState.isCurrentState(it) }
    }

    for (handler in filteredList) {
        val taskType = handler.eventTaskType
        val source = handler.target
        val value = handler.value
        val eTyp = eventType
        // Each handler gets its own array copy, so a task that changes its array does not change
        // what the next handler receives.
        val pArg = args.copyOf()

        @Suppress("UNCHECKED_CAST")
        val eventHandler = dispatch.target as AdEventHandler<Context>
        try {
            when (taskType) {
                EventTaskType.Track -> dispatch.track(eTyp, taskType, value)
                EventTaskType.Open -> {
                    val url = getOpenUrl(value, pArg)
                    // A blank URL logs an error and skips both onOpen and the launch.
                    if (url.isNullOrBlank()) AdEventHandler.logError(eTyp, taskType, "open url")
                    else {
                        dispatch.log(eTyp, taskType, "%s", url)
                        val phase = eventHandler.delegate as AdPhase
                        phase.listener?.onOpen()
                        // The listener hears onOpen before the launch, and the launch result goes
                        // to a callback built from the same phase.
                        UriLauncher.launch(eventHandler.target, url, SetupResultCallback(phase))
                    }
                }
                EventTaskType.NotifyOpen -> {
                    val url = getOpenUrl(value, pArg)
                    if (url.isNullOrBlank()) AdEventHandler.logError(eTyp, taskType, "notify open url")
                    else {
                        dispatch.log(eTyp, taskType, "%s", url)
                        (eventHandler.delegate as AdPhase).listener?.onNotify()
                        val phase = eventHandler.delegate as AdPhase
                        phase.listener?.onOpen()
                        UriLauncher.launch(eventHandler.target, url, SetupResultCallback(phase))
                    }
                }
                EventTaskType.Skip -> dispatch.skip(eTyp, taskType)
                EventTaskType.Close -> dispatch.close(eTyp, taskType)
                EventTaskType.Mute -> dispatch.mute(eTyp, taskType, source, pArg.copyOf())
                EventTaskType.UnMute -> dispatch.unmute(eTyp, taskType, source, pArg.copyOf())
                EventTaskType.Repeat -> dispatch.repeat(eTyp, taskType, source)
                EventTaskType.Show -> dispatch.show(eTyp, taskType, source, pArg.copyOf())
                EventTaskType.Hide -> dispatch.hide(eTyp, taskType, source, pArg.copyOf())
                EventTaskType.Progress -> dispatch.progress(eTyp, taskType, source, pArg.copyOf())
                EventTaskType.Schedule -> dispatch.schedule(eTyp, taskType, source, value)
                EventTaskType.Start -> dispatch.start(eTyp, taskType, source, value)
                EventTaskType.LockVisibility -> dispatch.lockVisibility(eTyp, taskType, source, value, pArg.copyOf())
                EventTaskType.UnlockVisibility -> dispatch.unlockVisibility(eTyp, taskType, source)
                EventTaskType.SimulateClick -> dispatch.simulateClick(eTyp, taskType, source)
                EventTaskType.OpenPrivacySheet -> {
                    val privacyValue = value?.toString()
                    if (privacyValue.isNullOrBlank()) AdEventHandler.logError(eTyp, taskType, "value")
                    else {
                        val privacySheetParams = ParamsParser.parsePrivacySheet(privacyValue)
                        // A blank value and a value that does not parse both log the same "value"
                        // error, so the log alone does not tell them apart.
                        if (privacySheetParams == null) AdEventHandler.logError(eTyp, taskType, "value")
                        else {
                            dispatch.log(eTyp, taskType, "%s", privacyValue)
                            (eventHandler.delegate as AdPhase).listener?.showPrivacySheet(privacySheetParams)
                        }
                    }
                }
                EventTaskType.ToggleStateGroups -> dispatch.toggleStateGroups(eTyp, taskType, value)
                EventTaskType.Expand -> {
                    dispatch.log(eTyp, taskType, null)
                    (eventHandler.delegate as AdPhase).listener?.expand()
                }
                EventTaskType.Collapse -> {
                    dispatch.log(eTyp, taskType, null)
                    (eventHandler.delegate as AdPhase).listener?.collapse()
                }
                else -> {}
            }
        } catch (e: Throwable) {
            PublisherLog.logError(e)
        }
    }
}
