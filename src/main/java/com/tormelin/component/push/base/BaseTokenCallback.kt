/*
 * Receives a push token together with an integer push type code.
 */
package com.tormelin.component.push.base

interface BaseTokenCallback {
    fun realReportToken(token: String, pushType: Int)
}
