/*
 * Event task settings whose generated equality compares all four properties, stateGroups included.
 */
package io.bidmachine.rendering.model

internal data class EventTaskParams(

    val eventTaskType: EventTaskType,
    val target: String,
    val value: Any?,
    val stateGroups: List<Any>

)
